/*
 * Cancellation exception that records the cancelled job and an optional cause.
 * CoroutineDebug.isEnabled() decides stack capture and copying: when off, the trace stays empty
 * and createCopy returns null; when on, the trace is filled and a copy takes this exception as its
 * cause. Equality and hash combine message, job and cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements CopyableThrowable<JobCancellationException> {
    /**
     * Transient, so the job is not written when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // Skipping null leaves the cause unset; Throwable allows initCause only once, so it can
        // still be set later.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public JobCancellationException createCopy() {
        if (!CoroutineDebug.isEnabled()) {
            // With debugging off, no copy is made.
            return null;
        }
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // The copy keeps message and job, and takes this exception as its cause, so the original
        // trace stays reachable.
        return new JobCancellationException(message, this, this.job);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Intrinsics.areEqual(((JobCancellationException) obj).job, this.job) && Intrinsics.areEqual(((JobCancellationException) obj).getCause(), getCause());
    }

    @Override
    public Throwable fillInStackTrace() {
        if (CoroutineDebug.isEnabled()) {
            return super.fillInStackTrace();
        }
        // Skips stack capture and sets an empty trace instead.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // Example: message hash m, job hash j and no cause give (m * 31 + j) * 31.
        return (((message.hashCode() * 31) + this.job.hashCode()) * 31) + (getCause() != null ? getCause().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the job to the standard class-and-message text.
        return super.toString() + "; job=" + this.job;
    }
}
