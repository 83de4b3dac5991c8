/*
 * Abstract delegate through which an activity or dialog routes its lifecycle, content view, action
 * bar, menu, title and theme calls; both factories build an AppCompatDelegateImpl. A static
 * registry holds weak references to delegates under one shared lock. Registering first removes any
 * entry for the same delegate, so each appears at most once, and every removal also prunes
 * references whose referents were collected. Night mode here is only a value of -100 returned by
 * both getters, while setLocalNightMode forwards its flag to VectorResources.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
    /**
     * Public and non-final, so getDefaultNightMode returns whatever was last assigned; it starts
     * at -100, the same value getLocalNightMode returns.
     */
    public static int defaultNightMode = -100;
    /**
     * Weak references let a registered activity or dialog be collected without unregistering;
     * every access in this class happens while holding lock.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<WeakReference<AppCompatDelegate>>();
    /**
     * Monitor shared by registerDelegate, unregisterDelegate and removeDelegate; Java monitors are
     * reentrant, so the nested lock in removeDelegate cannot deadlock.
     */
    public static final Object lock = new Object();

    public static AppCompatDelegate createDelegate(Activity activity, SessionListener callback) {
        return new AppCompatDelegateImpl(activity, callback);
    }

    public static AppCompatDelegate createDelegate(Dialog dialog, SessionListener callback) {
        return new AppCompatDelegateImpl(dialog, callback);
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static void registerDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            // Removing first keeps one entry per delegate: registering the same delegate twice
            // still leaves a single reference.
            removeDelegate(delegate);
            AppCompatDelegate.activeDelegates.add(new WeakReference<AppCompatDelegate>(delegate));
        }
    }

    public static void unregisterDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            removeDelegate(delegate);
        }
    }

    /**
     * Example: entries [A, cleared, B] with delegate A leave [B], since the matching entry and the
     * cleared one are both dropped.
     */
    public static void removeDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> i = AppCompatDelegate.activeDelegates.iterator();
            // Drops the given delegate and any cleared references
            while (i.hasNext()) {
                AppCompatDelegate activeDelegate = i.next().get();
                // With a null delegate, only cleared references match, so the call acts as a pure
                // cleanup.
                if(activeDelegate != delegate) {
                    if (activeDelegate != null) continue;
                }
                i.remove();
            }
            return;
        }
    }

    /**
     * Passes the flag to VectorResources.setVectorsEnabled; no night mode field is read or written
     * here.
     */
    public static void setLocalNightMode(boolean localNightMode) {
        VectorResources.setVectorsEnabled(localNightMode);
    }

    public abstract void addContentView(View contentView, ViewGroup.LayoutParams view);

    /**
     * No-op by default; subclasses that need the base context override it.
     */
    public void attachBaseContext(Context context) {
    }

    public abstract <T extends View> T findViewById(int id);

    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void onConfigurationChanged(Configuration config);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract void onPostResume();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setContentView(View v);

    public abstract void setContentViewLayout(View v, ViewGroup.LayoutParams params);

    /**
     * No-op by default, so getLocalNightMode keeps returning -100 unless a subclass overrides
     * both.
     */
    public void setLocalNightModeValue(int localNightMode) {
    }

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void setTitle(CharSequence title);

    public abstract void setTheme(int resId);

    public abstract void invalidateOptionsMenu();

    public abstract void onPanelClosed();
}
