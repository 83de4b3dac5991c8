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
    /** For each started activity: the intent that started it and the activity in front then. */
    public final List<Intent> intents = new ArrayList<>();
    public final List<Activity> callers = new ArrayList<>();
    public final List<Boolean> answered = new ArrayList<>();
    /** For each started activity: the request its result answers (a forwarded result answers its starter's). */
    final List<Intent> requests = new ArrayList<>();

    public static void installProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.branovio.expedienteunico.lifecycle-process");
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "com.branovio.expedienteunico.firebaseinitprovider");
    }

    /**
     * Starts the app as a new process would, with the notification permission already given as a
     * user would have: the tests share one JVM, so the app's static memory is emptied first.
     */
    public static TestApp launch(Class<? extends Activity> launcher) {
        clearStatics(unnamed.SessionStore.class);
        // Google sign-in keeps the signed-in account's store (on the last test's preferences) in memory.
        clearStatics(com.google.android.gms.auth.api.signin.internal.Storage.class);
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        installProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        TestApp app = new TestApp();
        app.start(new Intent(RuntimeEnvironment.getApplication(), launcher));
        return app;
    }

    static void clearStatics(Class<?> type) {
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!java.lang.reflect.Modifier.isStatic(modifiers) || java.lang.reflect.Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                Class<?> kind = field.getType();
                field.set(null, kind == boolean.class ? Boolean.FALSE : kind.isPrimitive() ? (Object) 0 : null);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity caller = front();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Activity open : started) {
                    open.finish();
                }
                caller = null;
            }
            Intent request = intent;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
                // The finishing activity that started it hands on the request it was started for.
                for (int i = started.size() - 1; i >= 0; i--) {
                    if (started.get(i).isFinishing() && !answered.get(i) && callers.get(i) != null) {
                        answered.set(i, true);
                        caller = callers.get(i);
                        request = requests.get(i);
                        break;
                    }
                }
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            intents.add(intent);
            requests.add(request);
            callers.add(caller);
            answered.add(false);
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
            deliverResults();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** Hands the result of each finished activity to the one that started it for a result. */
    void deliverResults() {
        for (int i = 0; i < started.size(); i++) {
            Activity activity = started.get(i);
            if (answered.get(i) || !activity.isFinishing() || callers.get(i) == null) {
                continue;
            }
            answered.set(i, true);
            try {
                shadowOf(callers.get(i)).receiveResult(requests.get(i), shadowOf(activity).getResultCode(),
                        shadowOf(activity).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // Started with startActivity: nobody waits for its result.
            }
        }
    }

    /** The alert dialog on top, if one is showing. */
    public static androidx.appcompat.app.AlertDialog shownDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()
                ? (androidx.appcompat.app.AlertDialog) dialog : null;
    }

    public static String message(androidx.appcompat.app.AlertDialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Types into a field of the activity in front. */
    public void type(int fieldId, String text) {
        ((android.widget.EditText) front().findViewById(fieldId)).setText(text);
    }

    /** Taps the list row of the activity in front that shows the text. */
    public void tapRow(String text) throws InterruptedException {
        android.view.View view = find(front().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        runUntil(200, () -> false);
    }

    /** Logs in from the login screen in front, as the user would, and waits for home to settle. */
    public com.branovio.expedienteunico.activities.HomeActivity logIn(String id, String password) throws InterruptedException {
        type(R.id.editTextUserIdNumber, id);
        type(R.id.editTextUserPassword, password);
        tap(R.id.buttonLogin);
        org.junit.Assert.assertTrue(runUntil(20000, () -> front() instanceof com.branovio.expedienteunico.activities.HomeActivity));
        runUntil(500, () -> false);
        return (com.branovio.expedienteunico.activities.HomeActivity) front();
    }

    /** Answers the last permission request of the activity in front, which must ask for this one, as allowed. */
    public void allowAskedPermission(String permission) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(front()).getLastRequestedPermission();
        org.junit.Assert.assertEquals(permission, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        front().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
    }

    /** Long-presses the list row of the activity in front that shows the text. */
    public void longPressRow(String text) throws InterruptedException {
        android.view.View view = find(front().getWindow().getDecorView(), text);
        while (view != null && !view.isLongClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performLongClick();
        runUntil(200, () -> false);
    }

    static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view of the activity in front, or a button of the dialog on top, and lets the app run. */
    public void tap(int viewId) throws InterruptedException {
        front().findViewById(viewId).performClick();
        runUntil(200, () -> false);
    }

    public void tapDialogButton(int which) throws InterruptedException {
        shownDialog().getButton(which).performClick();
        runUntil(200, () -> false);
    }

    /** Whether the screen in front shows the text. */
    public boolean shows(String text) {
        return find(front().getWindow().getDecorView(), text) != null;
    }

    /** The name and texts of the screen in front, for the failure messages. */
    public String screen() {
        StringBuilder out = new StringBuilder(front().getClass().getSimpleName());
        texts(front().getWindow().getDecorView(), out);
        return out.toString();
    }

    static void texts(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.append(" | ").append(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets the app run until the screen in front shows the text. */
    public void sees(String text) throws InterruptedException {
        if (!runUntil(10000, () -> shows(text))) {
            org.junit.Assert.fail("No \"" + text + "\" on " + screen());
        }
    }

    /** Lets the app run until the screen in front is of the type. */
    public void waitFor(Class<?> screen) throws InterruptedException {
        if (!runUntil(10000, () -> screen.isInstance(front()))) {
            org.junit.Assert.fail("No " + screen.getSimpleName() + " but " + screen());
        }
    }

    /** On the home screen in front: scrolls the menu to the cell, taps it and waits for its screen. */
    public void openCell(int title, Class<?> screen) throws InterruptedException {
        com.branovio.expedienteunico.activities.HomeActivity home =
                (com.branovio.expedienteunico.activities.HomeActivity) front();
        String text = home.getString(title);
        List<unnamed.ListItem> cells = home.moreFragment.adapter.getItems();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i) instanceof unnamed.WarningCellModel
                    && ((unnamed.WarningCellModel) cells.get(i)).getTitle().equals(text)) {
                home.moreFragment.recyclerView.scrollToPosition(i);
            }
        }
        runUntil(300, () -> false);
        tapRow(text);
        waitFor(screen);
    }

    /** Scrolls the list of the screen in front to its last row, as the user would to read it all. */
    public void scrollToEnd() throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = shownList(front().getWindow().getDecorView());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        runUntil(300, () -> false);
    }

    static androidx.recyclerview.widget.RecyclerView shownList(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = shownList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the tab of the screen in front that shows the title (tabs have no click listener of their own). */
    public void tapTab(int title) throws InterruptedException {
        android.view.View view = find(front().getWindow().getDecorView(), front().getString(title));
        while (!(view instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        runUntil(300, () -> false);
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
