/*
 * Gives every screen one start-up order in onCreate: optional slide-in, layout, toolbar with up
 * arrow, connectivity receiver, injection from the app component, navigation icon, setupViews,
 * then attaching the presenters. lifecycleCallback and presenter may hold the same object, so
 * every attach and detach checks identity to reach it only once. The request* helpers all share
 * the single permissionCallback field, which onRequestPermissionsResult reads back, so only the
 * latest request gets an answer. A download runs from confirmDownload to startDownload, then
 * through the FileDownloader callback to showDownloadCompleted or showDownloadFailed, and on to
 * openDownloadedFile.
 */
package com.branovio.expedienteunico.activities.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectivityActionReceiver;

import java.io.File;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import unnamed.ActivityComponent;
import unnamed.AppComponentParent;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.DownloadRequest;
import unnamed.FileDownloader;
import unnamed.PermissionCallback;

/**
 * Base of the app's screens: sets the layout and the optional toolbar, builds the screen's
 * component from the app graph, lets the screen set its presenter in setupViews, and attaches the
 * presenter for the screen's life. It also holds the progress dialog and the permission requests.
 */
public abstract class Activity extends AppCompatActivity {

    /**
     * Request code of every permission request made here; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public static final int PERMISSIONS_REQUEST = 153;

    /**
     * Inflated by onCreate through setContentView; it must hold the ids that the subclasses look
     * up.
     */
    public final int layoutRes;
    /** Whether the screen tells the user, in a snackbar, when the connection is lost. */
    public final boolean hasSnackbar;
    /**
     * Created in onCreate only when hasSnackbar is set; otherwise it stays null, and onResume and
     * onPause then skip registering.
     */
    public ConnectivityActionReceiver connectivityReceiver;
    /**
     * Found by R.id.toolbar; null when the layout has none, and then no action bar is set up from
     * it.
     */
    public Toolbar toolbar;
    /**
     * Created by the first showProgressDialog and reused afterwards.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by each requestPermissions call, so a later request replaces it before an earlier answer
     * arrives.
     */
    public PermissionCallback permissionCallback;

    /** The screen's presenter, set in setupViews; attached to the screen while it lives. */
    public BasePresenter lifecycleCallback;
    /**
     * Second presenter slot; when it holds the same object as lifecycleCallback, it is attached
     * and detached only once.
     */
    public BasePresenter presenter;

    /**
     * SlideDirection.NONE, so neither onCreate nor finish overrides the transition.
     */
    public Activity(int layoutRes, boolean hasSnackbar) {
        this(layoutRes, hasSnackbar, SlideDirection.NONE);
    }

    /** Side the screen slides in from when it opens, and out to when it finishes. */
    public enum SlideDirection {
        NONE,
        BOTTOM
    }

    public final SlideDirection slideDirection;

    public Activity(int layoutRes, boolean hasSnackbar, SlideDirection slideDirection) {
        this.layoutRes = layoutRes;
        this.hasSnackbar = hasSnackbar;
        this.slideDirection = slideDirection;
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish(), because overridePendingTransition
        // applies to the transition that has just been started.
        super.finish();
        if (slideDirection == SlideDirection.BOTTOM) {
            overridePendingTransition(android.R.anim.fade_in, R.anim.ui_slide_out_bottom);
        }
    }

    /** Builds the screen's component; screens override this one or the AppComponentParent one. */
    public void injectDependencies(ActivityComponent activityComponent) {
        // The default forwards to the AppComponentParent overload, so a screen that overrides
        // either one is reached.
        injectDependencies((AppComponentParent) activityComponent);
    }

    public void injectDependencies(AppComponentParent appComponentParent) {
    }

    /**
     * Sets the screen's presenter. Screens that name this hook initLifecycleCallback or
     * initPresenter keep this default, which calls both.
     */
    public void setupViews() {
        initLifecycleCallback();
        initPresenter();
    }

    /** Presenter hook of the screens that don't override setupViews. */
    public void initLifecycleCallback() {
    }

    /** Presenter hook of the screens that don't override setupViews. */
    public void initPresenter() {
    }

    /** View hook of the list screens, run by ListActivity once its views are found. */
    public void setupViews2() {
    }

    /** Drawable of the toolbar's navigation icon; 0 keeps the theme's back arrow. */
    public int getNavigationIconRes() {
        return getNavigationIcon();
    }

    /** Same hook as getNavigationIconRes, under the name some screens override. */
    public int getNavigationIcon() {
        return 0;
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        // Wraps the context so that ViewPump's inflation interceptors apply to every view this
        // screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (slideDirection == SlideDirection.BOTTOM) {
            // The enter animation is overridden before the layout is set; it pairs with the exit
            // animation set in finish.
            overridePendingTransition(R.anim.ui_slide_in_bottom, android.R.anim.fade_out);
        }
        setContentView(layoutRes);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                // Every toolbar shows the up arrow; a tap on it goes through onOptionsItemSelected
                // to onBackPressed.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        if (hasSnackbar) {
            // The receiver is given the content root view; it is registered only later, in
            // onResume.
            connectivityReceiver = new ConnectivityActionReceiver(findViewById(android.R.id.content));
        }
        // The hooks are read after the component exists, since screens may read injected fields.
        injectDependencies(MainApp.getMainApp(this).getAppComponent());
        int navigationIcon = getNavigationIconRes();
        // Applied only when an action bar exists, so a screen with no toolbar and no theme action
        // bar ignores the icon.
        if (navigationIcon != 0 && getSupportActionBar() != null) {
            // A custom icon (e.g. a close cross) also leaves the screen through android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        }
        // The component has to exist before setupViews reads it (injected above).
        setupViews();
        // Attached only after setupViews, because that hook is where the screen assigns
        // lifecycleCallback and presenter; an empty slot is skipped.
        if (lifecycleCallback != null) {
            lifecycleCallback.attach(this);
        }
        // The identity check keeps a presenter that is set in both fields from being attached
        // twice.
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.attach(this);
        }
    }

    /**
     * Re-attaches the presenters, so they hear the service events again; screens call it when they
     * come back to the front (onStart/onResume) after notifyDestroy.
     */
    public void notifyCreate() {
        if (lifecycleCallback != null) {
            lifecycleCallback.attach(this);
        }
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.attach(this);
        }
    }

    /**
     * Detaches the presenters while the screen is covered (onStop), so events meant for the screen
     * in front don't reach this one.
     */
    public void notifyDestroy() {
        if (lifecycleCallback != null) {
            lifecycleCallback.detach();
        }
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.detach();
        }
    }

    /** The connection broadcasts reach the snackbar only while the screen is in front. */
    @Override
    public void onResume() {
        super.onResume();
        if (connectivityReceiver != null) {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same null check as onResume, so each pause undoes exactly the registration made
        // on resume.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed first so it is not left showing on a window that is going away.
        hideProgressDialog();
        // Same detach as notifyDestroy, run whether or not notifyDestroy ran before.
        if (lifecycleCallback != null) {
            lifecycleCallback.detach();
        }
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.detach();
        }
        // Leaves the bus that registerEventBus may have joined; the isRegistered check leaves a
        // screen that never registered untouched.
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the up arrow and a custom navigation icon arrive as android.R.id.home, and both act
        // as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        // Built once per screen with the loading text and no user cancel; later calls reuse it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading_message));
            progressDialog.setCancelable(false);
        }
        // Nothing is shown while the screen is finishing, and a call while the dialog already
        // shows does nothing.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * showLoading and hideLoading are aliases of the progress dialog pair.
     */
    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void showError(String message) {
        // The non-cancelable progress dialog is closed first so it does not stay over the alert.
        hideProgressDialog();
        DialogUtils.showAlert(R.string.general_attention, message, R.string.accept, this);
    }

    public void showErrorDialog(String message) {
        // Plain error dialog: accepting only closes the dialog.
        showErrorDialog(message, false);
    }

    /** With finish set, accepting the dialog closes the screen. */
    public void showErrorDialog(String message, boolean finish) {
        hideProgressDialog();
        DialogUtils.showActionDialog(R.string.general_attention, message, R.string.accept, this,
                (dialog, which) -> {
                    if (finish) {
                        // Goes through the finish override, so a BOTTOM screen also slides out
                        // here.
                        finish();
                    }
                });
    }

    public void finishWithResult() {
        // RESULT_OK is set before finish so that the caller's onActivityResult sees it.
        finishWithResult(RESULT_OK);
    }

    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void startActivityWithTransition(Intent intent) {
        // Starts the screen with the default transition; no animation is overridden here.
        startActivity(intent);
    }

    /** Hides the soft keyboard of the focused view, if it is showing. */
    public void hideKeyboard() {
        android.view.View focused = getCurrentFocus();
        // Uses the focused view's window token; with no focused view there is nothing to hide.
        if (focused != null) {
            android.view.inputmethod.InputMethodManager manager =
                    (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    public void openUrl(String url) {
        // The URL is parsed as it is and handed to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Before Android 13 no runtime permission is needed, so the callback is granted at once. */
    public void requestNotificationPermission(PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, callback);
        } else {
            callback.onGranted();
        }
    }

    public void requestCalendar(PermissionCallback callback) {
        // Both calendar permissions go in one request, and the shared result handling counts any
        // single grant as granted: for example, READ granted and WRITE denied still calls
        // onGranted.
        requestPermissions(new String[]{Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR}, callback);
    }

    /** Asks the user to confirm the request's message; the download starts on accept. */
    public void confirmDownload(final DownloadRequest request) {
        DialogUtils.showConfirmDialog(R.string.general_attention, request.getMessage(), R.string.accept,
                R.string.cancel, this, (dialog, which) -> startDownload(request));
    }

    /** Downloads through the app's HTTP client into the app's storage. */
    public void startDownload(DownloadRequest request) {
        // The started message shows before the download begins; completion and failure come back
        // later through the callback.
        showDownloadStarted();
        new FileDownloader(this).download(request, new FileDownloader.Callback() {
            @Override
            public void onDownloadCompleted(File file) {
                // A result that arrives after the screen has started finishing is dropped, so no
                // dialog opens on a closing screen.
                if (!isFinishing()) {
                    showDownloadCompleted(file, request.getMimeType());
                }
            }

            @Override
            public void onDownloadFailed(int errorCode) {
                if (!isFinishing()) {
                    showDownloadFailed(errorCode);
                }
            }
        });
    }

    public void showDownloadStarted() {
        DialogUtils.showMessage(R.string.loading_message, this);
    }

    /** errorCode is the HTTP status, or FileDownloader.ERROR_NO_RESPONSE. */
    public void showDownloadFailed(int errorCode) {
        DialogUtils.showAlert(R.string.general_attention, getString(R.string.failed_donwload_message),
                R.string.accept, this);
    }

    /** Tells where the file is and offers to open it. */
    public void showDownloadCompleted(final File file, final String mimeType) {
        // The message gets only the file name (openDownloadedFile's fallback gets the full path);
        // as in confirmDownload, the listener goes with the first button label, here
        // show_download_message, which opens the file.
        DialogUtils.showConfirmDialog(R.string.general_attention,
                String.format(getString(R.string.download_complete_message), file.getName()),
                R.string.show_download_message, R.string.accept, this,
                (dialog, which) -> openDownloadedFile(file, mimeType));
    }

    public void openDownloadedFile(File file, String mimeType) {
        try {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException when no provider matches or the file lies outside its
            // configured paths.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // Lets the viewer app read the content URI, which it could not reach in the app's
            // storage otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // No provider for the folder or no app for the type: the file stays in the app's storage.
            DialogUtils.showMessage(String.format(getString(R.string.download_complete_message),
                    file.getAbsolutePath()), this);
        }
    }

    /** Body sensors (heart rate and similar readings) for the Google Fit sync. */
    public void requestBodySensors(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.BODY_SENSORS}, callback);
    }

    public void requestCallPhone(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, callback);
    }

    /**
     * Puts the screen on the app's event bus (once) so its @Subscribe methods get events; it
     * leaves the bus in onDestroy. A screen without subscriber methods stays off the bus.
     */
    public void registerEventBus() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        // The check makes repeated calls harmless, because EventBus throws when the same object is
        // registered twice.
        if (!bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (org.greenrobot.eventbus.EventBusException noSubscriberMethods) {
                // Nothing to deliver to this screen.
            }
        }
    }

    /**
     * A push message arrived while this screen is in front. A pushed notification makes the stored
     * notification list stale, and the screens that show the pending count hear it, as for an FCM
     * message.
     */
    public void onPushMessageReceived(unnamed.ServiceMessage message) {
        // Only Notification messages are handled; any other ServiceMessage is ignored.
        if (message instanceof unnamed.Notification) {
            // The message is converted once, and the same PushNotification goes to
            // TextVisibilityHelper and then inside the dispatched event.
            unnamed.PushNotification notification = unnamed.PushNotification.from((unnamed.Notification) message);
            unnamed.TextVisibilityHelper.handleNotification(notification);
            unnamed.EventDispatcher.dispatch(new unnamed.NotificationEvent(notification));
        }
    }

    public void unregisterEventBus() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    public void requestCameraPermission(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, callback);
    }

    /** One callback is kept; when every permission is already held it is granted at once. */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        // Stored before the check so that onRequestPermissionsResult can reach it; it is replaced
        // even when no system dialog is shown.
        permissionCallback = callback;
        for (String permission : permissions) {
            // Stops at the first permission not held and asks for the whole array again, held ones
            // included.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST);
                return;
            }
        }
        // Reached only when every permission is held, or the array is empty; no system dialog is
        // shown.
        callback.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for another request code, or with no stored callback, end after super.
        if (requestCode != PERMISSIONS_REQUEST || permissionCallback == null) {
            return;
        }
        // A single granted result counts as granted: results {DENIED, GRANTED} call onGranted. An
        // empty grantResults array, as with an interrupted request, falls through to onDenied.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.onGranted();
                return;
            }
        }
        permissionCallback.onDenied();
    }
}
