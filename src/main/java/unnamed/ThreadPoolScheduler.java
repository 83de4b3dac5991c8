/*
 * Coroutine dispatcher backed by a CoroutineScheduler, which the constructor builds from the
 * stored core size, max size, idle time and name. dispatch and dispatchWithContext both hand
 * runnables to that scheduler, and close shuts it down.
 */
package unnamed;

public class ThreadPoolScheduler extends ExecutorCoroutineDispatcher {
    public CoroutineScheduler scheduler;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleTimeNanos;
    public final String schedulerName;

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Mask 6 sets the second and third default bits, so the null and false passed here are
        // replaced by those parameters' defaults.
        CoroutineScheduler.dispatch$default(this.scheduler, runnable, null, false, 6, null);
    }

    public ThreadPoolScheduler(int i, int i2, long j, String str, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i3 selects a default: 1 the core size, 2 the max size, 4 the idle time and 8
        // the name "CoroutineScheduler". For example, the 15 passed by the no-arg constructor
        // takes all four defaults.
        this((i3 & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : i,
                (i3 & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : i2,
                (i3 & 4) != 0 ? SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS : j,
                (i3 & 8) != 0 ? "CoroutineScheduler" : str);
    }

    public ThreadPoolScheduler(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        this.scheduler = createScheduler();
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    public ThreadPoolScheduler() {
        this(0, 0, 0L, null, 15, null);
    }

    public final void dispatchWithContext(Runnable runnable, TaskContext taskContext, boolean z) {
        this.scheduler.enqueue(runnable, taskContext, z);
    }
}
