/*
 * Represents the outcome of a channel operation as a bare object: any value means success, the
 * Failed marker means failure, and Closed, a Failed that carries a cause, means the channel
 * closed. The static helpers work on that bare object directly, while a ChannelResult instance
 * only boxes it to supply equals, hashCode and toString. Companion builds the three kinds of bare
 * object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Shared marker for a failure without a cause; failure() always hands out this one instance.
     */
    public static final Failed FAILED = new Failed();
    public final Object value;

    public static final Failed getFailed() {
        return FAILED;
    }

    /**
     * Null and every non-Failed object count as success; a Closed counts as failure because it
     * extends Failed.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failed);
    }

    public static final Object getOrNull(Object obj) {
        if (obj instanceof Failed) {
            return null;
        }
        return obj;
    }

    /**
     * Only a Closed yields its cause. The plain FAILED marker and success values give null, and so
     * does a Closed made with a null cause.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (!(obj instanceof Closed)) {
            return null;
        }
        return ((Closed) obj).cause;
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public static <T> Object constructorImpl(Object obj) {
        return obj;
    }

    /**
     * Compares a bare value with the value boxed in another ChannelResult. A bare, unboxed second
     * argument is never equal, even when it is the same object.
     */
    public static boolean equals_impl0(Object value1, Object value2) {
        if (!(value2 instanceof ChannelResult)) {
            return false;
        }
        return Intrinsics.areEqual(value1, ((ChannelResult) value2).getValue());
    }

    public static int hashCode_impl(Object value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public static String toString_impl(Object value) {
        if (value instanceof Closed) {
            return ((Closed) value).toString();
        }
        // Covers success values and FAILED alike: 42 prints "Value(42)" and FAILED prints
        // "Value(Failed)".
        return "Value(" + value + ')';
    }

    public static final ChannelResult of(Object obj) {
        return new ChannelResult(obj);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl0(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <E> Object success(E e) {
            return ChannelResult.constructorImpl(e);
        }

        public final <E> Object closed(Throwable th) {
            return ChannelResult.constructorImpl(new Closed(th));
        }

        public final <E> Object failure() {
            return ChannelResult.constructorImpl(ChannelResult.getFailed());
        }

        private Companion() {
        }
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Closed results are equal when their causes are equal or both null.
            if ((obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }
}
