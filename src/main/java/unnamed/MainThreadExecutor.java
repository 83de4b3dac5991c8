/*
 * Executor with a single instance that runs every submitted task on the main thread by posting it
 * to a Handler on the main looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor{

    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // post always queues, so even a call from the main thread runs the task later, not inline.
        mainHandler.post(command);
    }
}
