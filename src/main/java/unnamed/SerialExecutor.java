/*
 * Runs submitted runnables one at a time, each on the Executor given with it. The first call marks
 * the executor active and hands its task off, while later calls only queue theirs under lock.
 * scheduleNext starts the next queued task or clears active when none are left, so it has to be
 * called after each task ends, or the queue stalls.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public class SerialExecutor {

  public boolean active;
  public final Object lock = new Object();
  public final Queue<SerialTask> tasks = new ArrayDeque<>();
  public final AtomicReference<Thread> threadRef = new AtomicReference<>();

  public void execute(Executor executor, Runnable runnable) {
    synchronized (lock) {
      if (active) {
        tasks.add(new SerialTask(executor, runnable));
        return;
      }
      active = true;
    }
    // The handoff happens outside the lock, so a slow executor.execute does not block callers that
    // are queueing.
    runOnExecutor(executor, runnable);
  }

  public final void scheduleNext() {
    SerialTask next;
    synchronized (lock) {
      if (tasks.isEmpty()) {
        active = false;
        return;
      }
      next = tasks.remove();
    }
    runOnExecutor(next.executor, next.runnable);
  }

  public final void runOnExecutor(Executor executor, Runnable runnable) {
    Runnable serialRunnable = new SerialRunnable(this, runnable);
    try {
      executor.execute(serialRunnable);
    } catch (RejectedExecutionException e) {
      scheduleNext();
    }
  }

}
