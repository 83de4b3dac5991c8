/*
 * Static wrapper around android.util.Log that drops messages below a shared minimum level. The
 * numbers are Android priorities (3 debug, 4 info, 5 warn, 6 error), and each method checks
 * isLoggable before it writes.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    /**
     * A single mutable static read by every call and changed by setLevel and resetLevel without
     * synchronization.
     */
    public static int level = 3;

    private Logger() {
    }

    public static void debug(String tag, String message) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 3)) {
            Log.d(resolveTag, message);
        }
    }

    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 3)) {
            Log.d(resolveTag, message, throwable);
        }
    }

    public static void error(String tag, String message) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 6)) {
            Log.e(resolveTag, message);
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 6)) {
            Log.e(resolveTag, message, throwable);
        }
    }

    public static void info(String tag, String message) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 4)) {
            Log.i(resolveTag, message);
        }
    }

    public static boolean isDebugLoggable(String tag) {
        return isLoggable(resolveTag(tag), 3);
    }

    public static boolean isLoggable(String tag, int priority) {
        // Either test is enough. After setLevel(5), debug (3) fails the level test and prints only
        // if the system enables debug for that tag, while warn (5) always prints. Log.isLoggable
        // is asked only when the level test fails.
        return level <= priority || Log.isLoggable(tag, priority);
    }

    public static void resetLevel() {
        level = 3;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static String resolveTag(String tag) {
        // Returns the tag unchanged, so tags reach Log exactly as given.
        return tag;
    }

    public static void warn(String tag, String message) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 5)) {
            Log.w(resolveTag, message);
        }
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        String resolveTag = resolveTag(tag);
        if (isLoggable(resolveTag, 5)) {
            Log.w(resolveTag, message, throwable);
        }
    }
}
