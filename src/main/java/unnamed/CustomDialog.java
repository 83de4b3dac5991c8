/*
 * Wraps a DialogInterface so that listeners get a CustomDialog and a DialogButton instead of a raw
 * interface and an int.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A shown dialog as the older (V2) screens' button listeners receive it. The listeners are
 * DialogClickListeners, so DialogUtils wires them to the dialog's buttons directly.
 */
public class CustomDialog {

    public final DialogInterface dialog;

    public CustomDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        // A wrapper built around a null dialog ignores dismiss instead of failing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A pressed button of the dialog. */
    public interface Listener extends DialogClickListener {

        void onClick(CustomDialog customDialog, DialogButton clickedButton);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            // A new wrapper is built for each click, and the raw which value is translated by
            // DialogButton.fromWhich. Implementers only write the two-argument CustomDialog form.
            onClick(new CustomDialog(dialog), DialogButton.fromWhich(which));
        }
    }
}
