/*
 * Wraps a DialogInterface so that button callbacks get a MessageDialog and a DialogButton instead
 * of the raw platform int.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A shown message dialog as the older screens' button callbacks receive it. The callbacks are
 * DialogInterface.OnClickListeners, so DialogUtils wires them to the dialog's buttons directly.
 */
public class MessageDialog {

    public final DialogInterface dialog;

    public MessageDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        // Does nothing when built without a dialog, so a callback can always call dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A pressed button of the dialog. */
    public interface ButtonCallback extends DialogInterface.OnClickListener {

        void onClick(MessageDialog dialog, DialogButton which);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            // Bridges the platform callback. Each click wraps the dialog anew, maps the platform's
            // button int through DialogButton.fromWhich, and calls the two-argument form that
            // implementers write.
            onClick(new MessageDialog(dialog), DialogButton.fromWhich(which));
        }
    }
}
