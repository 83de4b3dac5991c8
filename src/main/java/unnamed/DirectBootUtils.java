/*
 * Tracks whether the current device user has been unlocked, caching the answer in a volatile flag.
 * Once the user is seen as unlocked, the flag latches true and later calls return false without
 * taking the class lock or touching UserManager. A UserManager obtained from the passed Context is
 * cached between calls and dropped again after unlock or after a failure.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils
{
    public static volatile boolean unlocked;
    public static UserManager userManager;
    private static final String TAG = "DirectBootUtils";
    
    static {
        // isSupported is always true, so the flag starts false and the first call always checks
        // the UserManager.
        DirectBootUtils.unlocked = (true ^ isSupported());
    }
    
    private DirectBootUtils() {
    }
    
    public static boolean isUserUnlockedWithRetry(final Context context) {
        // Returns true only when the user is found running and still locked, or when both attempts
        // threw. Every other path leaves unlocked set and returns false.
        if (isSupported() && !DirectBootUtils.unlocked) {
            boolean unlockedNow = true;
            synchronized (DirectBootUtils.class) {
                // Checked again under the lock because another thread may have latched the flag
                // while this one waited.
                if (DirectBootUtils.unlocked) {
                    return false;
                }
                // At most two attempts. A NullPointerException drops the cached manager, so the
                // second attempt fetches a fresh one from the context.
                for (int i = 1; i <= 2; ++i) {
                    if (DirectBootUtils.userManager == null) {
                        DirectBootUtils.userManager = (UserManager)context.getSystemService((Class)UserManager.class);
                    }
                    final UserManager userManager = DirectBootUtils.userManager;
                    // Without a UserManager service, the user is treated as unlocked.
                    if (userManager == null) {
                        unlockedNow = true;
                        break;
                    }
                    try {
                        // A user that is not running also counts as unlocked. Only a running user
                        // whose unlock check is false counts as locked.
                        if (userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle())) {
                            unlockedNow = true;
                            break;
                        }
                        unlockedNow = false;
                        break;
                    }
                    catch (NullPointerException ex) {
                        Log.w(DirectBootUtils.TAG, "Failed to check if user is unlocked.", (Throwable)ex);
                        DirectBootUtils.userManager = null;
                        unlockedNow = false;
                        continue;
                    }
                }
                // Releases the cached manager and latches the flag once unlock is seen. A locked
                // result keeps both, so the next call rechecks.
                if (unlockedNow) {
                    DirectBootUtils.userManager = null;
                }
                if (unlockedNow) {
                    DirectBootUtils.unlocked = true;
                }
                return unlockedNow ^ true;
            }
        }
        return false;
    }
    
    public static boolean isSupported() {
        return true;
    }
}
