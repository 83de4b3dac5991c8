/*
 * Entry screen whose four buttons (help, login, register, QR scan) each forward to a
 * StartPresenter method. The presenter answers through the StartView callbacks, each of which
 * opens the matching activity. injectComponent builds a ScreenComponent from the app component and
 * injects this activity. initPresenter then takes the presenter from that component, so
 * injectComponent must run first. Every navigation ends in openScreen, which starts a plain Intent
 * for the target class.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;

import unnamed.AppComponent;
import unnamed.DaggerScreenComponent;
import unnamed.ScreenComponent;
import unnamed.StartPresenter;
import unnamed.StartView;

/**
 * The initial screen.
 *
 * The screen provides the entry points for the rest of the application.
 *
 */
public class StartScreenActivity extends BaseActivity implements StartView {

    /**
     * Component built in injectComponent; initPresenter reads its presenter, so it is null until
     * injection.
     */
    public ScreenComponent presenter2;

    public StartScreenActivity() {
        super(R.layout.activity_start_screen, true);
    }

    private void onLoginClick(View view) {

        invokeLogin();
    }

    private void onRegisterClick(View view) {

        invokeRegister();
    }

    private void onQrScanClick(View view) {

        invokeQrScan();
    }

    private void onHelpClick(View view) {

        invokeHelp();
    }

    @Override
    public void openHelp() {

        openScreen(HelpActivity.class);
    }

    @Override
    public void openBarcodeScan() {

        openScreen(BarcodeScanProcessActivity.class);
    }

    @Override
    public void initPresenter() {

        // Fills the inherited presenter field that the invoke methods cast to StartPresenter.
        presenter = presenter2.getPresenter();
    }

    @Override
    public void openLogin() {

        openScreen(LoginActivity.class);
    }

    @Override
    public void openRegister() {

        openScreen(SelfRegisterValidationActivity.class);
    }

    @Override
    public void injectComponent(AppComponent component) {

        // Builds the Dagger component on top of the app component, then injects this activity's
        // dependencies.
        DaggerScreenComponent.Builder builder = DaggerScreenComponent.builder();
        builder.setComponent(component);
        presenter2 = builder.build();

        presenter2.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        findViewById(R.id.help_btn).setOnClickListener(this::onHelpClick);
        findViewById(R.id.login_btn).setOnClickListener(this::onLoginClick);
        findViewById(R.id.register_btn).setOnClickListener(this::onRegisterClick);
        findViewById(R.id.read_qr_code_btn).setOnClickListener(this::onQrScanClick);
    }

    /**
     * Clicks go through the presenter rather than opening screens directly; the cast requires the
     * injected presenter to be a StartPresenter.
     */
    public final void invokeQrScan() {
        ((StartPresenter)presenter).onQrScanRequested();
    }

    public final void invokeHelp() {
        ((StartPresenter)presenter).onHelpRequested();
    }

    public final void invokeLogin() {
        ((StartPresenter)presenter).onLoginRequested();
    }

    public final void invokeRegister() {
        ((StartPresenter)presenter).onRegisterRequested();
    }

    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts the target screen with no extras or flags.
     */
    public final void openScreen(Class screen) {
        launchIntent(new Intent(this, screen));
    }
}
