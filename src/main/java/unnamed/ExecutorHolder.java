/*
 * Holds the executor factory used process-wide. It starts as DefaultFactory, and because the field
 * is volatile, a replaced factory is seen by every thread that calls getFactory.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultFactory();
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    private ExecutorHolder() {
    }

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultFactory implements ExecutorFactory {
        private DefaultFactory() {
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorOptions options) {
            // Default executors have a single thread, so with the FIFO queue, tasks run one at a
            // time in submission order.
            return createExecutor(1, threadFactory, options);
        }

        @SuppressLint({"ThreadPoolCreation"})
        public ExecutorService createExecutor(int poolSize, ThreadFactory threadFactory, ExecutorOptions options) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // The core thread may time out, so after 60 idle seconds it ends and a new one starts
            // on the next task; the unbounded queue makes tasks wait rather than be rejected.
            executor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
