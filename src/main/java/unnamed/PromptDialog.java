/*
 * Wraps a platform dialog so button callbacks receive it as a PromptDialog. The button position
 * arrives as a DialogButton instead of an int.
 */
package unnamed;

import android.content.DialogInterface;

/** A shown question dialog as its button callback receives it. */
public class PromptDialog extends ConfirmDialog {

    public PromptDialog(DialogInterface dialog) {
        super(dialog);
    }

    /** A pressed button of the dialog. */
    public interface ButtonCallback extends DialogInterface.OnClickListener {

        void onClick(PromptDialog dialog, DialogButton which);

        /**
         * Lets the callback be passed wherever a DialogInterface.OnClickListener is expected. Each
         * click wraps the dialog in a new PromptDialog and maps the int through
         * DialogButton.fromWhich.
         */
        @Override
        default void onClick(DialogInterface dialog, int which) {
            onClick(new PromptDialog(dialog), DialogButton.fromWhich(which));
        }
    }
}
