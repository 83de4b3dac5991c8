/*
 * Logger bound to one tag, whose isLoggable check controls every log method, with an optional
 * prefix added to each message. Each log method checks the level against the constructor tag but
 * writes under the tag its caller passes in.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;

public final class TaggedLogger {

    public final String tag;
    public final String prefix;

    public TaggedLogger(String str) {
        this(str, null);
    }

    public TaggedLogger(String str, String str2) {
        Preconditions.checkNotNull(str, "log tag cannot be null");
        // Tags longer than 23 characters fail here with an IllegalArgumentException, and a null
        // tag fails the check before it.
        Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, 23);
        this.tag = str;
        // Null and empty prefixes are both stored as null, so withPrefix leaves messages
        // unchanged.
        this.prefix = (str2 == null || str2.length() <= 0) ? null : str2;
    }

    /**
     * Always checks against the constructor's tag, never against the tag given to a log method.
     */
    public boolean isLoggable(int i) {
        return Log.isLoggable(this.tag, i);
    }

    public void debug(String tag, String msg) {
        // 3 equals Log.DEBUG.
        if (isLoggable(3)) {
            Log.d(tag, withPrefix(msg));
        }
    }

    public void error(String tag, String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg));
        }
    }

    public void errorWithCause(String tag, String msg, Throwable cause) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg), cause);
        }
    }

    public void verbose(String tag, String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, withPrefix(msg));
        }
    }

    public void warn(String tag, String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(msg));
        }
    }

    /**
     * With prefix "net: " and message "open", the result is "net: open". A null message with a
     * prefix becomes the prefix followed by "null", because concat uses String.valueOf.
     */
    public final String withPrefix(String str) {
        String str2 = this.prefix;
        if (str2 == null) {
            return str;
        }
        return str2.concat(str);
    }
}
