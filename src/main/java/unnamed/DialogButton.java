/*
 * The same mapping as DialogAction under a separate type, turning DialogInterface button constants
 * into names.
 */
package unnamed;

import android.content.DialogInterface;

/** Which button of a dialog was pressed (the older screens' callbacks receive it). */
public enum DialogButton {
    POSITIVE, NEUTRAL, NEGATIVE;

    /** From a DialogInterface button constant (BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE). */
    public static DialogButton fromWhich(int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                return POSITIVE;
            case DialogInterface.BUTTON_NEUTRAL:
                return NEUTRAL;
            // Whatever is neither positive nor neutral, BUTTON_NEGATIVE or an item index, becomes
            // NEGATIVE, so an unknown value never throws.
            default:
                return NEGATIVE;
        }
    }
}
