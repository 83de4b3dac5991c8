/*
 * Holds per-client network options with defaults, all in public fields. The two getters fill in
 * fallbacks when a field was never set: a default cache policy, or a handler built on the main
 * looper.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkClientConfig {
    /**
     * One cached thread pool shared by every instance that does not set its own executor.
     */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    public CachePolicy cachePolicy;
    public boolean cacheEnabled;
    public boolean diskCacheEnabled = true;
    public ExecutorService executor = DEFAULT_EXECUTOR;
    public ThreadHandler handler;
    public boolean handlerEnabled = true;
    public List<ClassResolver> listeners;
    public boolean loggingEnabled = true;
    public boolean memoryCacheEnabled = true;
    public boolean retryEnabled;
    public boolean timeoutEnabled = true;
    public boolean verboseEnabled;

    public static Object getMainLooper() {
        // Returns null instead of throwing when the Looper call fails with a RuntimeException,
        // which lets getHandler fall back to null.
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public CachePolicy getCachePolicy() {
        CachePolicy current = this.cachePolicy;
        return current != null ? current : CachePolicy.Default.get();
    }

    /**
     * An explicit handler always wins; otherwise the result is null when Android is unavailable or
     * no main looper is found, else a new LooperHandler for the main thread on each call.
     */
    public ThreadHandler getHandler() {
        ThreadHandler current = this.handler;
        if (current != null) {
            return current;
        }
        if (!AndroidLogHandler.isAndroidAvailable()) {
            return null;
        }
        Object mainLooper = getMainLooper();
        if (mainLooper != null) {
            return new ThreadHandler.LooperHandler((Looper) mainLooper);
        }
        return null;
    }
}
