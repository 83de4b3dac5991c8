package com.branovio.expedienteunico;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as the system would: installs the manifest's providers that the app
 * relies on (Robolectric creates none), and starts each activity the app starts, in turn.
 */
public final class TestApp {

    /** Every activity started so far, in order. */
    public final List<Activity> started = new ArrayList<>();

    public static void installProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.branovio.expedienteunico.lifecycle-process");
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "com.branovio.expedienteunico.firebaseinitprovider");
    }

    /** Starts the app with the notification permission already given, as a user would have. */
    public static TestApp launch(Class<? extends Activity> launcher) {
        installProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        TestApp app = new TestApp();
        app.start(new Intent(RuntimeEnvironment.getApplication(), launcher));
        return app;
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for up to the given real time, starting the activities the app starts,
     * until the condition holds.
     */
    public boolean runUntil(long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    start(next);
                }
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** The last started activity that is still open. */
    public Activity front() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing() && !started.get(i).isDestroyed()) {
                return started.get(i);
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }
}
