/*
 * Runs the launch screen: a splash animation plays while the presenter checks the app version, and
 * the app moves on only after both have finished. Each presenter callback (onVersionInfo,
 * onRequiredVersionInfo, onReady, onVersionError) marks the check ready and sets one outcome flag.
 * proceedIfReady then picks a dialog or the security step from those flags. The security step
 * registers a stored FCM token or goes straight to the notification permission request, which
 * hands back to the presenter's continueLaunch. The animation listener and the callbacks share the
 * flags, and performVersionCheck resets them before each check.
 */
package com.branovio.expedienteunico.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.utils.FirebaseMessagingServiceEdus;

import unnamed.AppModule;
import unnamed.ActivityComponent;
import unnamed.Version;
import unnamed.Constants;
import unnamed.DaggerLaunchComponent;
import unnamed.DeviceUtils;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.LaunchComponent;
import unnamed.LaunchPresenter;
import unnamed.LaunchView;
import unnamed.PermissionCallback;
import unnamed.SecurityProcessItem;
import unnamed.SessionStore;

public class LaunchActivity extends Activity implements LaunchView {
  public LottieAnimationView animationView;

  /**
   * animationDone and ready are the two gates proceedIfReady waits for; whichever becomes true
   * last lets it go on.
   */
  public boolean animationDone;
  public boolean ready;

  /**
   * These outcome flags are cleared by performVersionCheck and tested by proceedIfReady in the
   * order requiredUpdate, recommendedUpdate, versionError, securityCheck.
   */
  public boolean requiredUpdate;
  public boolean recommendedUpdate;
  public boolean versionError;
  public boolean securityCheck;

  public LaunchComponent component;

  public Version versionInfo;
  public String errorDetail;

  public LaunchActivity() {
    super(R.layout.activity_launch, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    animationView = findViewById(R.id.animation_view);

    // In a development environment only the exit dialog is shown. There is no token fetch and no
    // animation, and therefore no version check.
    if (DeviceUtils.isDevelopmentEnvironment(this)) {
      showEnvironmentModeDialog();
    } else {
      FirebaseMessagingServiceEdus.fetchToken();
      startSplashAnimation();
    }
  }

  @Override
  public void setupViews() {
    lifecycleCallback = component.presenter();
  }

  @Override
  public void injectDependencies(ActivityComponent parentComponent) {
    component = DaggerLaunchComponent
            .builder()
            .activityComponent(parentComponent)
            .appModule(new AppModule())
            .build();
    component.inject(this);
  }

  /**
   * Needs versionInfo to have been set by onVersionInfo or onRequiredVersionInfo, since its
   * parameter lists are copied into SessionStore. Granting and denying the permission both call
   * continueLaunch, so the user's answer never stops the launch.
   */
  public final void requestNotifications() {
    hideProgressDialog();
    SessionStore.setParametersList(versionInfo.getParameters());
    SessionStore.setHelpParametersList(versionInfo.getHelpParameters());
    requestNotificationPermission(new PermissionCallback() {
      @Override
      public void onGranted() {
        ((LaunchPresenter) lifecycleCallback).continueLaunch();
      }

      @Override
      public void onDenied() {
        ((LaunchPresenter) lifecycleCallback).continueLaunch();
      }
    });
  }

  @Override
  public void onFcmTokenRegistrationFailed() {
    // With the flag false, a later handleSecurityCheck skips registerFcmToken and calls
    // requestNotifications directly.
    SessionStore.setFcmTokenAlreadySaved(false);
    requestNotifications();
  }

  @Override
  public void onFcmTokenRegistered() {
    requestNotifications();
  }

  @Override
  public void downloadNewMobileVersion() {
    String packageName = getPackageName();
    PackageManager manager = getPackageManager();
    // Chooses the store page by the package that installed the app. A null installer, or any
    // installer other than the two checked, opens nothing.
    String installerPackageName = manager.getInstallerPackageName(getPackageName());
    Intent markintent = null;
    if (installerPackageName != null) {
      if (installerPackageName.equals("com.android.vending")) {
        markintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
      } else if (installerPackageName.equals("com.huawei.appmarket")) {
        markintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/APPGALLERY_APP_ID"));
      }
      if (markintent != null) {
        startActivity(markintent);
      }
    }
  }

  @Override
  public void openSecurityProcess(SecurityProcessItem process) {
    startActivity(SecurityProcessActivity.createIntent(this, process));
  }

  @Override
  public void closeApp() {
    finish();
  }

  @Override
  public void onVersionInfo(Version versionInfo) {
    // Sets recommendedUpdate, which leads to the recommended-update dialog once the animation has
    // also ended.
    ready = true;
    recommendedUpdate = true;
    this.versionInfo = versionInfo;
    proceedIfReady();
  }

  @Override
  public void onRequiredVersionInfo(Version versionInfo) {
    // Sets securityCheck, which leads to handleSecurityCheck with no dialog.
    ready = true;
    securityCheck = true;
    this.versionInfo = versionInfo;
    proceedIfReady();
  }

  @Override
  public void onReady() {
    // Sets requiredUpdate, so proceedIfReady shows the required-update dialog; versionInfo is left
    // as it was.
    ready = true;
    requiredUpdate = true;
    proceedIfReady();
  }

  @Override
  public void onVersionError(String error) {
    // The raw error is kept here and later formatted into the dialog text by
    // showVersionErrorDialog.
    errorDetail = error;
    ready = true;
    versionError = true;
    proceedIfReady();
  }

  public final void startSplashAnimation() {
    animationView.setIgnoreDisabledSystemAnimations(true);
    animationView.setSpeed(Constants.ANIMATION_SPEED);
    animationView.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        animationDone = false;
        // The version check starts together with the animation, so the request and the splash run
        // at the same time.
        performVersionCheck(false);
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        animationDone = true;
        // If the animation ended first, a progress dialog covers the wait; the proceedIfReady call
        // made by the later callback hides it.
        if (!ready) {
          LaunchActivity.this.showProgressDialog();
        } else {
          proceedIfReady();
        }
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });
    animationView.playAnimation();
  }

  /**
   * clearData is false on the first launch and true from the retry button. Clearing the flags
   * first keeps an outcome from an earlier attempt out of this one. animationDone is not reset, so
   * a retry proceeds as soon as its result arrives.
   */
  public final void performVersionCheck(boolean clearData) {
    ready = false;
    requiredUpdate = false;
    recommendedUpdate = false;
    versionError = false;
    securityCheck = false;

    ((LaunchPresenter) lifecycleCallback).checkAppVersion(
        LaunchActivity.this.getString(R.string.app_name),
        Constants.APP_PLATFORM,
        "8.4.0",
        clearData
    );
  }

  public final void proceedIfReady() {
    // This runs before the gate so that the progress dialog shown in onAnimationEnd is dismissed
    // even when this call returns early.
    hideProgressDialog();

    // Continue only once both the splash animation and the version check have finished.
    if (!animationDone || !ready) return;

    // Example: a version answer at 1 s sets ready but stops at the gate because animationDone is
    // still false. The animation ending at 2 s calls this again and reaches this chain. If several
    // flags were true, only the first one in this order acts.
    if (requiredUpdate) {
      showRequiredUpdateDialog();
    } else if (recommendedUpdate) {
      showRecommendedUpdateDialog();
    } else if (versionError) {
      showVersionErrorDialog();
    } else if (securityCheck) {
      handleSecurityCheck();
    }
  }

  public final void showRecommendedUpdateDialog() {
    DialogUtils.showConfirmDialog(R.string.general_attention, String.format(getString(R.string.app_version_update_recommended), versionInfo.getAvailable()),
        R.string.app_version_go_store, R.string.app_version_continue, this, new DialogClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            ((LaunchPresenter) lifecycleCallback).openStore();
            // Opening the store shows the dialog again, so the user stays on it until choosing to
            // continue, which runs handleSecurityCheck.
            showRecommendedUpdateDialog();
          }
        }, new DialogClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            handleSecurityCheck();
          }
        });
  }

  public final void showRequiredUpdateDialog() {
    DialogUtils.showActionDialog(R.string.general_attention,
        String.format(getString(R.string.app_version_update_required), getString(R.string.app_name)), R.string.app_version_go_store, this, new DialogClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            ((LaunchPresenter) lifecycleCallback).openStore();
            // The dialog reappears after each store visit and has no other button, so the launch
            // cannot go past it.
            showRequiredUpdateDialog();
          }
        });
  }

  public final void showVersionErrorDialog() {
    String errorMessage = getString(R.string.app_version_default_error);
    String version = Build.VERSION.RELEASE;
    String brand = Build.BRAND;
    String model = Build.MODEL;

    // errorDetail is overwritten with the full message. The format arguments, in order, are app
    // name, raw error, brand, model and OS release.
    errorDetail = String.format(errorMessage, getString(R.string.app_name), errorDetail, brand, model, version);

    DialogUtils.showConfirmDialog(R.string.general_attention, errorDetail,
        R.string.app_version_retry, R.string.app_version_exit, this, new DialogClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // Retry clears data and repeats the check without replaying the animation.
            performVersionCheck(true);
          }
        }, new DialogClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            ((LaunchPresenter) lifecycleCallback).exitApp();
          }
        });
  }

  public final void showEnvironmentModeDialog() {
    DialogUtils.showActionDialog(R.string.general_attention, getString(R.string.check_environment_mode), R.string.accept, this, new DialogClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        ((LaunchPresenter) lifecycleCallback).exitApp();
      }
    });
  }

  public final void handleSecurityCheck() {
    // onFcmTokenRegistered and onFcmTokenRegistrationFailed both end in requestNotifications, so
    // either registration outcome reaches the permission step.
    if (SessionStore.isFcmTokenAlreadySaved()) {
      ((LaunchPresenter) lifecycleCallback).registerFcmToken(SessionStore.getFcmToken(), getString(R.string.app_name), Constants.DEVICE_PLATFORM);
    } else {
      requestNotifications();
    }
  }
}
