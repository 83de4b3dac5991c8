/*
 * Null-tolerant toast helpers. Every path ends in show, which ignores calls that have no context
 * or nothing to say.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short messages of the older screens. */
public final class ToastUtils {

    /**
     * Prevents instances; only the static methods are used.
     */
    private ToastUtils() {
    }

    /** A long toast; nothing when there is no context or no text. */
    public static void show(String message, Context context) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String message, Context context) {
        show(message, context);
    }

    /** The same toast with a string resource (used by the older help screen). */
    public static void showToast(int messageId, Context context) {
        if (context != null) {
            // The resource is resolved first, so an empty resource string also shows nothing; when
            // the context is missing, the look-up is skipped entirely.
            show(context.getString(messageId), context);
        }
    }
}
