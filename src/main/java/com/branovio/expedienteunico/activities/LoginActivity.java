/*
 * Shows the login form and forwards each user action to the LoginPresenter. The presenter is held
 * in lifecycleCallback once injectDependencies has built the Dagger component and setupViews has
 * read it. Each clickable view is wired in onCreate to a private handler, which calls a public
 * request method that makes a single presenter call. The LoginView methods open other screens with
 * a scene transition, show error dialogs or start the security process for a result. When that
 * process returns status 3, the password field is cleared and refocused.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.AccessibilityHelper;
import unnamed.ActivityComponent;
import unnamed.AppInfoDialog;
import unnamed.Constants;
import unnamed.CryptoConstants;
import unnamed.DaggerLoginComponent;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.LoginComponent;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.SecurityProcessItem;
import unnamed.SecurityProcessResult;

public class LoginActivity extends Activity implements LoginView {

  public LoginComponent component;

  public ImageView qrHelpIcon;
  public ImageView helpIcon;
  public EditText passwordField;
  public EditText idField;
  public TextView forgotPasswordLink;
  public TextView selfRegisterLink;
  public Button loginButton;

  public LoginActivity() {
    super(R.layout.activity_login, true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    qrHelpIcon = findViewById(R.id.imageViewReadQRCodes);
    helpIcon = findViewById(R.id.imageViewHelp);
    passwordField = findViewById(R.id.editTextUserPassword);
    idField = findViewById(R.id.editTextUserIdNumber);
    forgotPasswordLink = findViewById(R.id.textViewForgotPassword);
    selfRegisterLink = findViewById(R.id.textViewSelfRegister);
    loginButton = findViewById(R.id.buttonLogin);

    // Listeners can only be attached after every view is found above; a missing id would leave its
    // field null and fail here.
    helpIcon.setOnClickListener(this::onHelpIconClicked);
    qrHelpIcon.setOnClickListener(this::onQrIconClicked);
    forgotPasswordLink.setOnClickListener(this::onForgotPasswordClicked);
    selfRegisterLink.setOnClickListener(this::onSelfRegisterClicked);
    loginButton.setOnClickListener(this::onLoginClicked);

    // Only the forgot-password link gets the redirection accessibility delegate.
    forgotPasswordLink.setAccessibilityDelegate(AccessibilityHelper.redirectionDelegate);
  }

  @Override
  public void injectDependencies(ActivityComponent parentComponent) {
    component = DaggerLoginComponent
            .builder()
            .activityComponent(parentComponent)
            .build();
    component.inject(this);
  }

  @Override
  public void setupViews() {
    // component is assigned in injectDependencies, so that method must run before this one or the
    // presenter lookup fails.
    lifecycleCallback = component.presenter();
  }

  private void onHelpIconClicked(View view) {
    requestHelp();
  }

  private void onQrIconClicked(View view) {
    requestQrReader();
  }

  private void onForgotPasswordClicked(View view) {
    requestPasswordRecovery();
  }

  private void onSelfRegisterClicked(View view) {
    requestSelfRegistration();
  }

  private void onLoginClicked(View view) {
    submitCredentials();
  }

  public final void requestQrReader() {
    ((LoginPresenter) lifecycleCallback).onQrReaderSelected();
  }

  public final void requestPasswordRecovery() {
    ((LoginPresenter) lifecycleCallback).onForgotPasswordSelected();
  }

  public final void requestHelp() {
    ((LoginPresenter) lifecycleCallback).onHelpSelected();
  }

  public final void submitCredentials() {
    ((LoginPresenter) lifecycleCallback).login(idField.getText().toString(), passwordField.getText().toString());
  }

  public final void requestSelfRegistration() {
    ((LoginPresenter) lifecycleCallback).onSelfRegisterSelected();
  }

  @Override
  public void showBarcodeReader() {
    openActivity(BarcodeReaderInfoActivity.class);
  }

  @Override
  public void showPasswordRequiredError() {
    showErrorDialog(getString(R.string.password_required_error));
  }

  @Override
  public void showIdRequiredError() {
    showErrorDialog(getString(R.string.id_number_required_error));
  }

  @Override
  public void openHelpList() {
    openActivity(HelpListActivity.class);
  }

  @Override
  public void showTerms() {
    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
    intent.putExtra(Constants.EXTRA_URL, CryptoConstants.getTermsUrl());
    // The terms page is marked as not requiring a session.
    intent.putExtra(Constants.EXTRA_REQUIRES_SESSION, false);
    startActivityWithTransition(intent);
  }

  @Override
  public void showAppInfo() {
    AppInfoDialog.show(this);
  }

  @Override
  public void openSelfRegisterValidation() {
    openActivity(SelfRegisterValidationActivity.class);
  }

  @Override
  public void startSecurityProcess(SecurityProcessItem process) {
    // Request code 567 ties the result to onActivityResult, which ignores any other code.
    startActivityForResult(SecurityProcessActivity.createIntent(this, process), 567);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A null Intent returns early too, for example when the process finishes without setting a
    // result.
    if (requestCode != 567 || data == null) return;

    String securityProcessResult = data.getStringExtra("securityProcessResult");
    // The result arrives as a JSON string under the securityProcessResult extra and is parsed into
    // SecurityProcessResult.
    SecurityProcessResult result = JsonUtils.fromJson(securityProcessResult, SecurityProcessResult.class);

    // Status 3 returned by the security process resets the password field.
    if (result.getStatus() == 3) {
      clearPasswordField();
    }
  }

  public final void clearPasswordField() {
    passwordField.setText(Constants.EMPTY);
    // Focus moves to the emptied field so the user can type the password again right away.
    passwordField.requestFocus();
  }

  public final void showErrorDialog(String message) {
    DialogUtils.showMessageDialog(R.string.general_attention, message, R.string.accept, this);
  }

  public final void startActivityWithTransition(Intent intent) {
    // openActivity and showTerms both go through here, so each of those screens opens with the
    // scene transition animation.
    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
    startActivity(intent, options.toBundle());
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  public final void openActivity(Class<?> targetActivityClass) {
    Intent intent = new Intent(this, targetActivityClass);
    startActivityWithTransition(intent);
  }
}
