/*
 * Runs actions on the main thread, either at once or by posting them to a Handler bound to the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * Hands work over to the main thread, where the screens' views may be touched. The list
 * repositories deliver their results through it and the presenters show them through it.
 */
public class ActivityNavigator {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ActivityNavigator() {
    }

    /** Runs the action now when already on the main thread, otherwise posts it there. */
    public void runOnMainThread(Runnable action) {
        // On the main thread the action runs at once, before this method returns. From any other
        // thread it runs later, after the caller has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
