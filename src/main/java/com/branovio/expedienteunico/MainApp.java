package com.branovio.expedienteunico;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.AppComponentFactory;
import unnamed.ApplicationModule;
import unnamed.AppWorkerFactory;
import unnamed.ContextHelper;
import unnamed.ResumedActivityTracker;
import unnamed.SessionStore;

/**
 * Application that also observes the process lifecycle, so inForeground follows whether any
 * activity of the app is visible.
 */
public class MainApp extends Application implements DefaultLifecycleObserver, androidx.work.Configuration.Provider {

  public static MainApp instance;
  public static MainApp getMainApp(Context context) {
    return (MainApp) context.getApplicationContext();
  }

  /** The older screens' name for getMainApp. */
  public static MainApp get(Context context) {
    return getMainApp(context);
  }

  /** The older screens' name for getMainApp. */
  public static MainApp from(Context context) {
    return getMainApp(context);
  }

  /** The older screens' name for getMainApp. */
  public static MainApp getInstance(Context context) {
    return getMainApp(context);
  }

  /** The running application, as the older screens name it. */
  public static MainApp getInstance() {
    return instance;
  }

  /** The older screens' name for getAppContext. */
  public static Context getContext() {
    return instance;
  }

  public volatile ActivityComponent appComponent;

  /* True when in foreground */
  public boolean inForeground = true;

  /** Which activity is in front, for the push messages that arrive while the app is in use. */
  public final ResumedActivityTracker activityTracker = new ResumedActivityTracker();

  public static Context getAppContext() {
    return instance;
  }

  public ActivityComponent getAppComponent() {
    // appComponent is volatile, so this second null check sees a component built on another
    // thread. The lock keeps two threads from both building one.
    if (appComponent == null) {
      synchronized (MainApp.class) {
        if (appComponent == null) {
          appComponent = createAppComponent();
        }
      }
    }
    return appComponent;
  }

  /** The app graph as the older screens' root graph (ActivityComponent serves as AppComponent). */
  public AppComponent getComponent() {
    return getAppComponent();
  }

  /** The older screens' name for getComponent. */
  public AppComponent appComponent() {
    return getAppComponent();
  }

  public final ActivityComponent createAppComponent() {
    return AppComponentFactory
      .builder()
      .applicationModule(new ApplicationModule(this))
      .build();
  }

  public MainApp() {
    // This is set at construction, so getAppContext works even before onCreate runs.
    instance = this;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initLibraries();
    // inForeground starts as true and stays true until the first onStop arrives through this
    // observer.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    registerActivityLifecycleCallbacks(activityTracker);
  }

  /** The app's screen in front of the user, or null when none is (or the one in front is not a screen of the app's base). */
  public com.branovio.expedienteunico.activities.base.Activity getCurrentActivity() {
    android.app.Activity resumed = activityTracker.getResumedActivity();
    return resumed instanceof com.branovio.expedienteunico.activities.base.Activity
      ? (com.branovio.expedienteunico.activities.base.Activity) resumed : null;
  }

  /**
   * WorkManager starts on demand with this configuration (the manifest has no WorkManager
   * initializer), so the app's workers that need more than a context are built by AppWorkerFactory.
   */
  @Override
  public androidx.work.Configuration getWorkManagerConfiguration() {
    return new androidx.work.Configuration.Builder()
      .setWorkerFactory(new AppWorkerFactory())
      .build();
  }

  /** Called when the LifecycleOwner transitions into the STARTED state. */
  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
    inForeground = true;
  }

  /** Called when the LifecycleOwner transitions into the STOPPED state. */
  @Override
  public void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
    inForeground = false;
  }

  public boolean isInForeground() {
    return inForeground;
  }

  public final void initLibraries() {
    SessionStore.markSessionReset();

    // font library
    ViewPump.init(ViewPump.builder()
      .addInterceptor(new CalligraphyInterceptor(
        new CalligraphyConfig.Builder()
          .setDefaultFontPath("fonts/Roboto-Regular.ttf")
          .setFontAttrId(R.attr.fontPath)
          .build())).build());

    // instance is already this object here, because the constructor set it.
    initContextHelper(instance);
  }

  public final void initContextHelper(Context context) {
    ContextHelper.init(context);
  }

}
