/*
 * Offers two actions: opening the rights validation screen, or scanning a QR code with
 * ValidateRightsScanActivity as the camera screen. The scan result comes back through
 * onActivityResult and goes to the presenter, which can answer through openValidationDetail or
 * showInvalidQrError. onCreate binds the views, builds the Dagger component, attaches the
 * presenter and sets up the toolbar, and each step needs the one before it. A connectivity
 * receiver is active only between onResume and onPause.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MValidationRight;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import unnamed.ValidateRightsSelectionComponent;
import unnamed.ValidateRightsSelectionPresenter;
import unnamed.DaggerValidateRightsSelectionComponent;
import unnamed.ContextModule;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.ApiModule;
import unnamed.ValidateRightsSelectionView;

/**
 * Pantalla principal de selección de Derechos: permite validar derechos o leer un código QR.
 */
public class ValidateRightsSelectionActivity extends AppCompatActivity implements ValidateRightsSelectionView {

    @Bind(R.id.toolbar)
    public Toolbar _toolbar;
    @Bind(R.id.toolbar_container)
    public AppBarLayout _appbar;
    /**
     * Built in initInjector; initPresenter reads the presenter from it.
     */
    public ValidateRightsSelectionComponent component;
    public ValidateRightsSelectionPresenter presenter;
    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the screen is
     * in the foreground.
     */
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();

    public void initInjector() {
        AppComponent appComponent = MainApp.get(this).getAppComponent();
        DaggerValidateRightsSelectionComponent.Builder builder = DaggerValidateRightsSelectionComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(this));
        builder.apiModule(new ApiModule());
        this.component = builder.build();

        component.inject(this);
    }

    public void setupToolbar() {
        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
    }

    public void initPresenter() {
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    public void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);
            Slide slideLeft = new Slide(Gravity.RIGHT);
            slideLeft.excludeTarget(android.R.id.statusBarBackground, true);
            slideLeft.excludeTarget(android.R.id.navigationBarBackground, true);
            slideLeft.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            getWindow().setEnterTransition(slideLeft);

            Fade fade = new Fade();
            fade.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            fade.excludeTarget(android.R.id.statusBarBackground, true);
            fade.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fade);
        }
    }

    @OnClick(R.id.layout_select_read_qr_code)
    public void OnLayoutSelectReadQrCodeClicked() {
        // The scan uses the custom capture screen, only the QR format, a beep on success, a locked
        // orientation and an empty prompt; the result arrives later in onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(ValidateRightsScanActivity.class);
        String prompt = "";
        integrator.setPrompt(prompt);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(true);
        integrator.initiateScan(java.util.Collections.singletonList(IntentIntegrator.QR_CODE));
    }

    @OnClick(R.id.layout_select_validate_rights)
    public void OnLayoutSelectValidateRightsClicked() {
        Intent intent = new Intent(this, ValidateRightsActivity.class);

        // Gives the next screen a boolean extra whose key is a string resource.
        intent.putExtra(getResources().getString(R.string.was_launched_login_text), true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the app bar is shared with the next screen under the
            // appbar_text transition name so it animates across; older versions start the screen
            // with no shared element.
            Bundle animation = ActivityOptions.makeSceneTransitionAnimation(this, _appbar,
                    getResources().getString(R.string.appbar_text)).toBundle();

            startActivity(intent, animation);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void openValidationDetail(MValidationRight validationRightData) {
        Intent intent = new Intent(this, ValidateRightsDetailActivity.class);
        // The model travels as an intent extra under the validate_rights_text key, so it must be a
        // type that putExtra accepts.
        intent.putExtra(getResources().getString(R.string.validate_rights_text), validationRightData);
        startActivity(intent);
    }


    /**
     * Recibe el resultado del escaneo y, si trae contenido, se lo pasa al presentador.
     *
     * @param requestCode el código de la solicitud
     * @param resultCode  el resultado devuelto por la pantalla de escaneo
     * @param intent      los datos devueltos por la pantalla de escaneo
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from IntentIntegrator's
        // request, and getContents is null when the scan was cancelled; only actual scanned text
        // reaches the presenter.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            String contents = result.getContents();
            if (contents != null) {
                presenter.onQrCodeScanned(contents);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transitions are set before the content. After that, the layout must exist before
        // ButterKnife binds, the component before the presenter, and the bound toolbar before
        // setupToolbar.
        setupTransitions();
        setContentView(R.layout.activity_validate_rights_selection);
        ButterKnife.bind(this);
        initInjector();
        initPresenter();
        setupToolbar();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves exactly like the system back button here.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(connectionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, intentFilter);
    }

    @Override
    public void showInvalidQrError() {
        // Shows an attention alert with a fixed message.
        DialogUtils.showAlert(R.string.general_attention,
                R.string.invalid_qr_code_message, this);
    }

}
