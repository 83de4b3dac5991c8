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
import unnamed.ContextHelper;
import unnamed.SessionStore;

/**
 * Application that also observes the process lifecycle, so inForeground follows whether any
 * activity of the app is visible.
 */
public class MainApp extends Application implements DefaultLifecycleObserver {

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
