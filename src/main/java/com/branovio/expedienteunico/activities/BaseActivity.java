/*
 * Common base for the app's screens. A subclass passes its layout, whether it shows a connectivity
 * snackbar and its slide direction, and onCreate turns these into a content view, toolbar, loading
 * overlay, connectivity receiver and window transitions. It then calls injectComponent,
 * initPresenter and attachPresenter in that order, so each subclass builds its DI component before
 * taking its presenter from it; onDestroy detaches it. Permission requests share one request code
 * (153) and a single stored callback. Folder access goes through a document-tree pick under 152
 * whose URI saveAndShowDownload writes into.
 */
package com.branovio.expedienteunico.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectivityActionReceiver;

import unnamed.AppComponent;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.DialogButton;
import unnamed.CustomDialog;
import unnamed.DialogManager;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.LoadingController;
import unnamed.LoadingUtils;
import unnamed.NetworkUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    public static enum AnimationDirection {
        RIGHT,
        BOTTOM
    }

    public int layoutRes;
    public LoadingController loadingController;
    public LottieAnimationView loadingView;
    public ConnectivityActionReceiver connectivityReceiver;
    /**
     * backLocked is reset to false in every onCreate and toggled by lockBackPress and
     * unlockBackPress; hasSnackbar decides whether a connectivity receiver is created.
     */
    public boolean hasSnackbar, backLocked;
    public Toolbar toolbar;
    public AnimationDirection slideDirection;
    /**
     * Only one request can be pending: a new requestPermissions call replaces the callback of any
     * request still awaiting its result.
     */
    public PermissionCallback permissionCallback;
    public BasePresenter presenter;
    /**
     * Set from the folder the user picks under request 152. saveAndShowDownload does nothing while
     * it is null.
     */
    public Uri treeUri;
    public Uri downloadedUri;
    
    public BaseActivity(int layoutRes, boolean hasSnackbar) {
        this.layoutRes = layoutRes;
        this.hasSnackbar = hasSnackbar;
        this.slideDirection = AnimationDirection.RIGHT;
    }

    public BaseActivity(int layoutRes, boolean hasSnackbar, AnimationDirection slideDirection) {
        this.layoutRes = layoutRes;
        this.hasSnackbar = hasSnackbar;
        this.slideDirection = slideDirection;
    }

    public abstract void initPresenter();

    public abstract void injectComponent(AppComponent component);

    /**
     * -1 means keep the default up icon; onCreate applies an override only when the value is
     * greater than zero.
     */
    public int getNavigationIconRes() {
        return -1;
    }

    public boolean isBackLocked() {
        return backLocked;
    }

    /**
     * Back presses and touches are blocked together: onBackPressed checks the flag, and
     * FLAG_NOT_TOUCHABLE makes the window ignore touches until unlockBackPress clears both.
     */
    public void lockBackPress() {
        backLocked = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void unlockBackPress() {
        backLocked = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void requestCallPhonePermission(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, callback);
    }

    public void requestCameraPermission(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, callback);
    }

    public void requestCalendarPermission(PermissionCallback callback) {
        requestPermissions(new String[]{
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR}, callback);
    }

    public void requestBodySensorPermission(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.BODY_SENSORS}, callback);
    }

    /**
     * When PermissionUtils reports all permissions as held, onGranted runs at once inside this
     * call. Otherwise the system dialog opens and the answer arrives later in
     * onRequestPermissionsResult under code 153.
     */
    public final void requestPermissions(String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;
        boolean granted = PermissionUtils.hasPermissions(this, permissions);

        if (!granted) {
            PermissionRequester.requestPermissions(this, permissions, 153);
        } else {
            callback.onGranted();
        }
    }

    /**
     * Slides in from the given edge and fades out on exit. Both transitions exclude the status and
     * navigation bar backgrounds, so the system bars stay still while content moves.
     */
    public final void applyTransition(int direction) {
        getWindow().setAllowEnterTransitionOverlap(true);

        Slide transitionIn = new Slide(direction);
        transitionIn.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
        transitionIn.excludeTarget(android.R.id.statusBarBackground, true);
        transitionIn.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setEnterTransition(transitionIn);

        Fade transitionOut = new Fade();
        transitionOut.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
        transitionOut.excludeTarget(android.R.id.statusBarBackground, true);
        transitionOut.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(transitionOut);
    }

    public final void slideFromRight() {
        applyTransition(Gravity.RIGHT);
    }

    public final void slideFromBottom() {
        applyTransition(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses rely on this: every findViewById call in their own onCreate works only after
        // super.onCreate returns.
        setContentView(layoutRes);
        backLocked = false;

        toolbar = findViewById(R.id.toolbar);
        // May be absent from a layout, in which case no loadingController is made. showLoading and
        // hideLoading use both without null checks, so they assume the layout includes this view.
        loadingView = findViewById(R.id.fullScreenLoadingView);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
                if (getNavigationIconRes() > 0) {
                    toolbar.setNavigationIcon(getNavigationIconRes());
                }
            }
        }

        if (loadingView != null) {
            loadingController = LoadingUtils.createController(this, loadingView);
        }

        if (hasSnackbar) {
            // The receiver is given the layout's snackbar coordinator; onResume and onPause
            // register and unregister it.
            CoordinatorLayout coordinatorLayout = findViewById(R.id.snackbar_coordinator);
            connectivityReceiver = new ConnectivityActionReceiver(coordinatorLayout);
        }

        switch (slideDirection) {
            case RIGHT:
                slideFromRight();
                break;
            case BOTTOM:
                slideFromBottom();
                break;
        }

        // Order matters: initPresenter reads the component built by injectComponent, and
        // attachPresenter needs the presenter that initPresenter sets.
        injectComponent(MainApp.from(this).getAppComponent());
        initPresenter();
        attachPresenter();
    }

    @Override
    public void onBackPressed() {
        if (!backLocked) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    /**
     * The receiver is only registered while the screen is in the foreground. Exceptions are
     * swallowed because unregisterReceiver throws if the receiver is not currently registered.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (connectivityReceiver != null) {
            try {
                IntentFilter filters = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectivityReceiver, filters);
            } catch (Exception ignore) {
            }
        }
    }

    public void dismissDialogs() {
        DialogManager.dismissAll(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 153: {
                // One granted permission is enough for onGranted. For the two calendar
                // permissions, WRITE granted and READ denied still gives onGranted; onDenied runs
                // only when none is granted or the arrays are empty.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        permissionCallback.onGranted();
                        return;
                    }
                }
                permissionCallback.onDenied();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingController.show();
        loadingView.playAnimation();
    }

    /**
     * Unlike showLoading, this is not an override, and subclasses call it before showing results
     * or alerts.
     */
    public void hideLoading() {
        loadingController.hide();
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns the intent as given. All three start overrides below pass through it, so a change
     * here affects every launch from these screens.
     */
    public final Intent prepareIntent(Intent intent) {
        return intent;
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        intent = prepareIntent(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        intent = prepareIntent(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        intent = prepareIntent(intent);

        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    public void openDocumentTree() {
        // Picking a folder is allowed only with network connectivity; without it an alert is shown
        // and no picker opens.
        if (NetworkUtils.isConnected(this)) {

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivityForResult(intent, 152);
            } catch (ActivityNotFoundException e) {
                DialogUtils.showAlert(R.string.general_attention,
                        getResources().getString(R.string.no_document_tree_implementation_available),
                        R.string.accept,
                        this);
            }

        } else {
            DialogUtils.showAlert(R.string.general_attention,
                    getResources().getString(R.string.no_connection_message),
                    R.string.accept,
                    this);
        }
    }

    public void onDocumentTreeGranted() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Request 152 with a non-OK result (the user cancelled the picker) is ignored, and treeUri
        // keeps its previous value.
        if (requestCode != 152) {
            super.onActivityResult(requestCode, resultCode, resultData);
        } else if (resultCode == Activity.RESULT_OK) {
            this.treeUri = resultData != null ? resultData.getData() : null;

            grantUriPermission(getPackageName(), treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            // Persisting the read/write grant keeps access to the folder after the app restarts,
            // not just for this session.
            getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

            // Hook for subclasses; it runs only after treeUri is set and its permission persisted.
            onDocumentTreeGranted();
        }
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    public void detachPresenter() {
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        hideLoading();
        DialogUtils.showAlert(R.string.general_attention, message, R.string.accept, this);
    }

    public void saveAndShowDownload(final Context context,
                                    final byte[] data,
                                    final String mimeType,
                                    final String fileNameExtension,
                                    final String fileNameWithoutExtension) {

        if (treeUri != null) {
            try {
                downloadedUri = FileUtils.saveFile(context, data, treeUri, mimeType, fileNameWithoutExtension);
                // The dialog shows the name with its extension, e.g. "report" and "pdf" give
                // "report.pdf", while saveFile gets the bare name plus the MIME type.
                final String fullFileName = fileNameWithoutExtension.concat(".").concat(fileNameExtension);
                DialogUtils.showConfirm(R.string.general_attention,
                        getResources().getString(R.string.download_complete_message, fullFileName),
                        R.string.show_download_message,
                        R.string.cancel,
                        this,
                        new CustomDialog.Listener() {
                            @Override
                            public void onClick(CustomDialog customDialog, DialogButton clickedButton) {
                                // Opens the saved file using downloadedUri as set by the most
                                // recent successful save.
                                FileUtils.openFile(BaseActivity.this, downloadedUri, mimeType);
                            }
                        });
            } catch (Exception e) {
                DialogUtils.showAlert(R.string.general_attention,
                        getResources().getString(R.string.failed_donwload_message),
                        R.string.accept,
                        BaseActivity.this);
            }
        }

    }

}
