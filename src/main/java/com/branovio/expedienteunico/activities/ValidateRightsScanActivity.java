/*
 * Hosts the ZXing barcode camera view and hands its lifecycle to a CaptureManager, which reads its
 * settings from the launching intent and starts decoding in onCreate. Lifecycle, key, permission
 * and state-saving callbacks are forwarded to that manager or to the barcode view, so both must be
 * created in onCreate before those callbacks run. A connectivity receiver is registered on resume
 * and unregistered on pause.
 */
package com.branovio.expedienteunico.activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;


/**
 * Pantalla de escaneo de códigos que usa la vista de cámara DecoratedBarcodeView de ZXing.
 */

public class ValidateRightsScanActivity extends AppCompatActivity {

    public CaptureManager captureManager;
    /**
     * Created once with the activity and registered only between onResume and onPause.
     */
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();
    public DecoratedBarcodeView barcodeView;

    public DecoratedBarcodeView initScanView() {
        setContentView(R.layout.activity_custom_scan);
        // Binding after setContentView is what connects the back arrow to goBack.
        ButterKnife.bind(this);

        return findViewById(R.id.zxing_barcode_scanner);
    }

    public final void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);
            Fade fadeEnter = new Fade();
            fadeEnter.setDuration(getResources().getInteger(R.integer.anim_duration_long));
            fadeEnter.excludeTarget(android.R.id.statusBarBackground, true);
            fadeEnter.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setEnterTransition(fadeEnter);

            Fade fadeExit = new Fade();
            fadeExit.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            fadeExit.excludeTarget(android.R.id.statusBarBackground, true);
            fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fadeExit);
        }
    }

    @OnClick(R.id.back_arrow)
    public void goBack() {
        finish();
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTransitions();
        barcodeView = initScanView();
        captureManager = new CaptureManager(this, barcodeView);
        // The intent carries the scan options set by the caller, and the saved bundle restores the
        // manager's state after the activity is recreated.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must mirror the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectionReceiver);
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the capture manager, which made the permission request.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, intentFilter);

        captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager store its own state in the same bundle that onCreate later
        // receives back.
        captureManager.onSaveInstanceState(outState);
    }
}
