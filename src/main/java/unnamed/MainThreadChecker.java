/*
 * Returns true only when the calling thread's Looper is the main Looper; a thread without a Looper
 * gets null from myLooper and so returns false.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadChecker {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
