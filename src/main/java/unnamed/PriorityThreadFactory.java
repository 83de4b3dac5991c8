/*
 * ThreadFactory that names each thread after a base name plus a running count and, inside the new
 * thread before the task runs, applies an Android thread priority and an optional StrictMode
 * policy.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/** ThreadFactory implementation that allows to set thread priority and name */
public class PriorityThreadFactory implements ThreadFactory {

    /**
     * Shared by every instance; Executors.defaultThreadFactory creates non-daemon threads at
     * normal Java priority, which this factory then names.
     */
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Per-factory counter starting at 0, so threadName "io" yields "io Thread #0", then "io Thread
     * #1".
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final String threadName;

    public PriorityThreadFactory(String threadName, int priority, @Nullable StrictMode.ThreadPolicy
                                  threadPolicy) {
        this.threadName = threadName;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    /**
     * Locale.ROOT keeps the number in ASCII digits whatever the device locale.
     */
    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = defaultFactory.newThread(
                () -> runWithPolicy(runnable)
        );
        thread.setName(
                String.format(
                        Locale.ROOT,
                        "%s Thread #%d",
                        threadName,
                        threadCount.getAndIncrement()
                )
        );
        return  thread;
    }

    /**
     * Runs on the new thread itself, because Process.setThreadPriority with no thread id and
     * StrictMode.setThreadPolicy both act on the calling thread.
     */
    private void runWithPolicy(Runnable r) {
        android.os.Process.setThreadPriority(priority);
        // A null policy leaves the thread's default StrictMode policy untouched.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        r.run();
    }
}
