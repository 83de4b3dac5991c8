/*
 * Runs a barcode scan loop behind a full-screen loading layout. After camera permission is granted
 * it opens the reader, parses the scanned data and passes it to the presenter together with the
 * session's online flag. The presenter replies through the BarcodeScanView callbacks, which open a
 * digital-document or citizen-info screen or show an error. Closing those screens usually opens
 * the reader again, so the user can scan one code after another. Denying the camera, cancelling
 * the reader, or dismissing an error with restart false goes back.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;

import unnamed.AppComponent;
import unnamed.BarcodeData;
import unnamed.BarcodeScanComponent;
import unnamed.BarcodeScanPresenter;
import unnamed.BarcodeScanView;
import unnamed.CitizenInfo;
import unnamed.Constants;
import unnamed.DaggerBarcodeScanComponent;
import unnamed.DialogUtils;
import unnamed.DigitalDocument;
import unnamed.JsonUtils;
import unnamed.NetworkUtils;
import unnamed.PermissionCallback;
import unnamed.PresenterModule;
import unnamed.SessionManager;

public class BarcodeScanProcessActivity extends BaseActivity implements BarcodeScanView {

    public BarcodeScanComponent component;

    public BarcodeScanProcessActivity() {
        super(R.layout.view_fullscreen_loading, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scan starts as soon as the screen is created, with no button to press; a denied
        // permission closes the screen instead.
        requestCameraAndScan();
    }

    @Override
    public void initPresenter() {
        presenter = component.presenter();
    }

    @Override
    public void injectComponent(AppComponent component) {
        this.component = DaggerBarcodeScanComponent.builder()
                .appComponent(component)
                .module(new PresenterModule())
                .build();
        this.component.inject(this);
    }

    @Override
    public void onDigitalDocument(DigitalDocument document) {
        hideLoading();
        Intent intent = new Intent(this, DigitalDocumentDataActivity.class);
        intent.putExtra(Constants.DIGITAL_DOCUMENT, JsonUtils.toJson(document));
        startActivityForResult(intent, 400);
    }

    @Override
    public void onInvalidBarcode() {
        showError(R.string.invalid_barcode_data, false);
    }

    @Override
    public void onCitizenInfo(CitizenInfo citizenInfo) {
        Intent intent = new Intent(this, CitizenInfoDetailActivity.class);
        intent.putExtra("citizen", JsonUtils.toJson(citizenInfo));
        startActivityForResult(intent, 402);
    }

    @Override
    public void onCitizenInfoError() {
        showError(R.string.citizen_info_error, false);
    }

    public final void openBarcodeReader() {
        Intent intent = new Intent(this, BarcodeReaderActivity.class);
        startActivityForResult(intent, 49374);
    }

    /**
     * hideLoading runs first so the alert is not hidden behind the spinner. Dismissing the dialog
     * either reopens the reader (restart true) or goes back.
     */
    public final void showError(int messageId, final boolean restart) {
        hideLoading();
        DialogUtils.showAlertWithListener(R.string.general_attention,
                getString(messageId),
                R.string.accept,
                this,
                (customDialog, button) -> {
                    if (restart) {
                        restartScan(this);
                    } else {
                        onBackPressed();
                    }
                });
    }

    public final void requestCameraAndScan() {
        requestCameraPermission(new PermissionCallback() {
            @Override
            public void onGranted() {
                restartScan(BarcodeScanProcessActivity.this);
            }

            @Override
            public void onDenied() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from the detail screens drive the loop: 401 and 402 reopen the reader, and 400
        // (digital document) ends the flow in online mode but keeps scanning offline.
        switch (requestCode) {
            case 401:
                restartScan(this);
                break;
            case 402:
                restartScan(this);
                break;
            case 400:
                if (SessionManager.isOnline()) {
                    onBackPressed();
                } else {
                    restartScan(this);
                }
                break;
            case 49374:
                if (resultCode == Activity.RESULT_CANCELED) {
                    onBackPressed();
                } else if (resultCode == Activity.RESULT_OK) {
                    // In online mode a scan needs a network connection, otherwise the error is
                    // shown and the screen goes back. In offline mode the barcode is processed
                    // with no connectivity check.
                    if (SessionManager.isOnline() && !NetworkUtils.isConnected(this)) {
                        showError(R.string.no_connection_message, false);
                    } else {
                        BarcodeData message = JsonUtils.fromJson(
                                data.getStringExtra("data"),
                                BarcodeData.class);
                        // Re-attaches this activity to the presenter before the call, since its
                        // replies arrive through the BarcodeScanView callbacks on this view.
                        attachPresenter();
                        ((BarcodeScanPresenter) presenter).processBarcode(message, SessionManager.isOnline());
                    }
                }
                break;
        }
    }

    /**
     * Static and given the activity explicitly, so the lambda in showError and the anonymous
     * permission callback can both call it the same way.
     */
    public static void restartScan(BarcodeScanProcessActivity activity) {
        activity.openBarcodeReader();
    }

}
