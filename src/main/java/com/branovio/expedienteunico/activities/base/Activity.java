package com.branovio.expedienteunico.activities.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import unnamed.ActivityComponent;
import unnamed.AppComponentParent;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.PermissionCallback;

/**
 * Base of the app's screens: sets the layout and the optional toolbar, builds the screen's
 * component from the app graph, lets the screen set its presenter in setupViews, and attaches the
 * presenter for the screen's life. It also holds the progress dialog and the permission requests.
 */
public abstract class Activity extends AppCompatActivity {

    public static final int PERMISSIONS_REQUEST = 153;

    public final int layoutRes;
    public final boolean showsBack;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public PermissionCallback permissionCallback;

    /** The screen's presenter, set in setupViews; attached to the screen while it lives. */
    public BasePresenter lifecycleCallback;
    public BasePresenter presenter;

    public Activity(int layoutRes, boolean showsBack) {
        this.layoutRes = layoutRes;
        this.showsBack = showsBack;
    }

    /** Builds the screen's component; screens override this one or the AppComponentParent one. */
    public void injectDependencies(ActivityComponent activityComponent) {
        injectDependencies((AppComponentParent) activityComponent);
    }

    public void injectDependencies(AppComponentParent appComponentParent) {
    }

    public abstract void setupViews();

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(showsBack);
            }
        }
        // The component has to exist before setupViews reads it.
        injectDependencies(MainApp.getMainApp(this).getAppComponent());
        setupViews();
        if (lifecycleCallback != null) {
            lifecycleCallback.attach(this);
        }
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        if (lifecycleCallback != null) {
            lifecycleCallback.detach();
        }
        if (presenter != null && presenter != lifecycleCallback) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading_message));
            progressDialog.setCancelable(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void showError(String message) {
        hideProgressDialog();
        DialogUtils.showAlert(R.string.general_attention, message, R.string.accept, this);
    }

    public void showErrorDialog(String message) {
        showErrorDialog(message, false);
    }

    /** With finish set, accepting the dialog closes the screen. */
    public void showErrorDialog(String message, boolean finish) {
        hideProgressDialog();
        DialogUtils.showActionDialog(R.string.general_attention, message, R.string.accept, this,
                (dialog, which) -> {
                    if (finish) {
                        finish();
                    }
                });
    }

    public void finishWithResult() {
        finishWithResult(RESULT_OK);
    }

    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void startActivityWithTransition(Intent intent) {
        startActivity(intent);
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Before Android 13 no runtime permission is needed, so the callback is granted at once. */
    public void requestNotificationPermission(PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, callback);
        } else {
            callback.onGranted();
        }
    }

    public void requestCameraPermission(PermissionCallback callback) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, callback);
    }

    /** One callback is kept; when every permission is already held it is granted at once. */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST);
                return;
            }
        }
        callback.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST || permissionCallback == null) {
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.onGranted();
                return;
            }
        }
        permissionCallback.onDenied();
    }
}
