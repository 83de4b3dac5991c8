/*
 * Activity lifecycle listener that keeps a weak reference to the most recently resumed activity.
 * It clears that reference when the same activity pauses or is destroyed. Because the reference is
 * weak, the tracker does not keep a finished activity from being collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Follows which of the app's activities is resumed (in front of the user), if any. */
public class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    /** The resumed activity, or null while none is. */
    public Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the tracked activity can clear the reference. If B resumes before A's pause
        // arrives, A's pause leaves B in place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy is handled like pause, so an activity destroyed while still tracked is also
        // cleared.
        onActivityPaused(activity);
    }
}
