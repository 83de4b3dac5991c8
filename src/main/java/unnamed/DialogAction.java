/*
 * Maps the int that DialogInterface passes to button listeners onto three names.
 */
package unnamed;

import android.content.DialogInterface;

/** Which button of a dialog was pressed. */
public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE;

    /** From a DialogInterface button constant (BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE). */
    public static DialogAction fromWhich(int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                return POSITIVE;
            case DialogInterface.BUTTON_NEUTRAL:
                return NEUTRAL;
            // Any other value, BUTTON_NEGATIVE or a list item index, falls to NEGATIVE, so no
            // input throws.
            default:
                return NEGATIVE;
        }
    }
}
