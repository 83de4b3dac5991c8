/*
 * Wrapper over a DialogInterface whose dismiss and cancel do nothing when the dialog is null. It
 * has two listener interfaces that turn a raw button press into a ConfirmDialog and a typed button
 * value. An implementer writes only the typed onClick, and the default method converts the values
 * when Android calls the listener.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A shown dialog as the older screens' button callbacks receive it. The callbacks are
 * DialogInterface.OnClickListeners, so DialogUtils wires them to AlertDialog buttons directly.
 */
public class ConfirmDialog {

    public final DialogInterface dialog;

    public ConfirmDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /** A pressed button of the dialog, as the older appointment screens receive it. */
    public interface ButtonCallback extends DialogInterface.OnClickListener {

        void onClick(ConfirmDialog dialog, DialogButton which);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            // The int which goes through DialogButton.fromWhich, and Callback does the same with
            // DialogAction.fromWhich.
            onClick(new ConfirmDialog(dialog), DialogButton.fromWhich(which));
        }
    }

    /** A pressed button of the dialog. */
    public interface Callback extends DialogInterface.OnClickListener {

        void onClick(ConfirmDialog dialog, DialogAction which);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            onClick(new ConfirmDialog(dialog), DialogAction.fromWhich(which));
        }
    }
}
