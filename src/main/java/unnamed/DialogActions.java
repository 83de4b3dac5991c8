/*
 * Namespace only: the private constructor blocks instances, and Listener is a plain named subtype
 * of DialogInterface.OnClickListener.
 */
package unnamed;

import android.content.DialogInterface;

/** Button listeners of the older screens' dialogs. */
public final class DialogActions {

    private DialogActions() {
    }

    /** The button a dialog was confirmed with (as a DialogInterface button constant). */
    public interface Listener extends DialogInterface.OnClickListener {
    }
}
