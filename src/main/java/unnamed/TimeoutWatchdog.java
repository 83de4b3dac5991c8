/*
 * Thread that starts itself on construction and waits up to a timeout on a one-count latch. If the
 * wait expires or is interrupted, it calls c() on the target and records that the timeout fired.
 * The target is held weakly, so the watchdog does nothing once the target has been garbage
 * collected.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {

    /**
     * A weak reference, so a pending watchdog does not keep the target alive.
     */
    public final WeakReference<u1> target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    /**
     * Set only by onTimeout, and only when the target still exists.
     */
    public boolean timedOut;

    public TimeoutWatchdog(u1 target, long timeoutMillis) {

        this.target = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;

        // Started as the last step, after all fields are set, so run never sees them unset.
        start();
    }

    public final void onTimeout() {
        u1 target = this.target.get();
        if (target != null) {
            target.c();
            timedOut = true;
        }
    }

    @Override
    public final void run() {
        try {
            // await returns true when the latch reached zero in time. The local is therefore false
            // only when the wait expired, and that case calls onTimeout.
            boolean timedOut = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);

            if (!timedOut) {
                onTimeout();
            }

        } catch (InterruptedException ie) {
            // An interrupt counts the same as an expired wait.
            onTimeout();
        }
    }

}
