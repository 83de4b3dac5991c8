/*
 * Immutable value holding a session id, the first session id, a session index and a start
 * timestamp, with field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    /**
     * Both id strings are rejected if null here, which lets hashCode call their hashCode without
     * null checks.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final String getFirstSessionId() {
        return this.firstSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionIndex() {
        return this.sessionIndex;
    }

    public final long getSessionStartTimestampUs() {
        return this.sessionStartTimestampUs;
    }

    /**
     * Equal only to another SessionDetails whose four fields all match; the strings are compared
     * with Intrinsics.areEqual, the index and timestamp with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionDetails.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    public int hashCode() {
        // Combines the fields in order with multiplier 31, consistent with equals; Long.hashCode
        // folds the timestamp as (int)(v ^ (v >>> 32)), so a timestamp of 5 contributes 5.
        return ((this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31
                + Integer.hashCode(this.sessionIndex)) * 31 + Long.hashCode(this.sessionStartTimestampUs);
    }

    public String toString() {
        // Produces, for example, SessionDetails(sessionId=a, firstSessionId=b, sessionIndex=0,
        // sessionStartTimestampUs=5).
        StringBuilder builder = new StringBuilder("SessionDetails(sessionId=");
        builder.append(this.sessionId);
        builder.append(", firstSessionId=");
        builder.append(this.firstSessionId);
        builder.append(", sessionIndex=");
        builder.append(this.sessionIndex);
        builder.append(", sessionStartTimestampUs=");
        builder.append(this.sessionStartTimestampUs);
        builder.append(')');
        return builder.toString();
    }
}
