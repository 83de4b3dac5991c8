/*
 * Runnable that captures an owner and a time in milliseconds and, when run, passes both to
 * TimedTaskOwner.runAt.
 */
package unnamed;

public final class TimedRunnable implements Runnable {
    public final TimedTaskOwner owner;
    public final long timeMillis;

    public TimedRunnable(TimedTaskOwner owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        TimedTaskOwner.runAt(this.owner, this.timeMillis);
    }
}
