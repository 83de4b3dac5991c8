/*
 * Adapts a platform dialog click listener to a typed callback: Callback's default onClick wraps
 * the clicked dialog in a DialogView and forwards it with DialogAction.POSITIVE.
 */
package unnamed;

import android.content.DialogInterface;

/** A shown choice dialog as its callback receives it. */
public class DialogView extends ConfirmDialog {

    public DialogView(DialogInterface dialog) {
        super(dialog);
    }

    /** The dialog was accepted; other buttons only close it. */
    public interface Callback extends DialogInterface.OnClickListener {

        void onClick(DialogView view, DialogAction action);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // A new wrapper is made for each positive press.
                onClick(new DialogView(dialog), DialogAction.POSITIVE);
            }
        }
    }
}
