/*
 * Collects the old, new and confirmation passwords and sends them to the Router callback. It also
 * sends the user id number and the current password, both taken from the launching intent.
 * Validation errors come back through the show...Error methods, each shown as an alert. If the
 * callback starts a security process for a result, a result of type 3 finishes this screen with
 * RESULT_OK. Cancelling, closing or going back finishes it with RESULT_CANCELED.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;
import unnamed.AesCipher;
import unnamed.ChangePasswordComponent;
import unnamed.ChangePasswordInjector;
import unnamed.ChangePasswordView;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.KeyProvider;
import unnamed.Router;
import unnamed.SecurityProcessItem;
import unnamed.SecurityProcessResult;

public class ChangePasswordActivity extends Activity
        implements ChangePasswordView {
    public EditText oldPasswordField;
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    /**
     * Read from the intent and sent on to the router. It also decides whether userPassword arrives
     * encrypted.
     */
    public boolean considerLoggedInContext;
    public long userIdNumber;
    /**
     * After onCreate this holds the decrypted password when considerLoggedInContext is true;
     * otherwise it holds the value exactly as received.
     */
    public String userPassword;

    /**
     * Set in injectDependencies; initLifecycleCallback reads the callback from it, so it must be
     * built first.
     */
    public ChangePasswordInjector component;

    public ChangePasswordActivity() {
        super(R.layout.activity_change_password, true);
    }

    @Override
    public void initLifecycleCallback() {
        this.lifecycleCallback = this.component.getLifecycleCallback();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        this.component = ChangePasswordComponent.builder()
                .activityComponent(activityComponent).build();

        this.component.inject(this);
    }


    private void onChangeClicked(View view) {
        submitPasswordChange();
    }

    private void onPoliciesClicked(View view) {
        showPolicies();
    }

    private void onCloseClicked(View view) {
        cancelChange();
    }


    /**
     * Always attaches an empty intent, so the caller's onActivityResult gets non-null data.
     */
    public final void finishWithResult(int result) {
        Intent intent = new Intent();
        setResult(result, intent);
        finish();
    }//finishWithResult

    /**
     * Sends the raw field texts with no trimming or checks here; any errors come back through the
     * view methods below.
     */
    public final void submitPasswordChange() {
        ((Router) this.lifecycleCallback).changePassword(
                userIdNumber,
                userPassword,
                oldPasswordField.getText().toString(),
                newPasswordField.getText().toString(),
                confirmPasswordField.getText().toString(),
                considerLoggedInContext
        );
    }//submitPasswordChange


    /**
     * Closing the screen reports cancellation, just as going back does.
     */
    public final void cancelChange() {
        finishWithResult(RESULT_CANCELED);
    }

    public final void showPolicies() {
        ((Router) this.lifecycleCallback).openPolicies();
    }//showPolicies


    @Override
    public void startSecurityProcess(SecurityProcessItem item) {
        // Started without a result, unlike startSecurityProcessForResult, so its outcome does not
        // finish this screen.
        Intent intent = SecurityProcessActivity.createIntent(this, item);
        startActivity(intent);
    }//startSecurityProcess


    @Override
    public void showNewPasswordRequiredError() {
        showError(getString(R.string.new_password_required_error));
    }

    @Override
    public void showPasswordConfirmationRequiredError() {
        showError(getString(R.string.password_confirmation_required_error));
    }//showPasswordConfirmationRequiredError


    @Override
    public void showWrongNewPasswordError() {
        showError(getString(R.string.wrong_new_password_error));
    }


    @Override
    public void showConfirmationMismatchError() {
        showError(getString(R.string.wrong_new_password_confirmation_error));
    }

    @Override
    public void showOldPasswordRequiredError() {
        showError(getString(R.string.old_password_required_error));
    }

    @Override
    public void showWrongOldPasswordError() {
        showError(getString(R.string.wrong_old_password_error));
    }//showWrongOldPasswordError


    /**
     * All validation errors share this alert, which has an attention title and an accept button.
     */
    public final void showError(String message) {
        DialogUtils.showAlert(
                R.string.general_attention,
                message,
                R.string.accept,
                this
        );
    }

    @Override
    public void startSecurityProcessForResult(SecurityProcessItem item) {
        Intent intent = SecurityProcessActivity.createIntent(this, item);
        // 567 is the request code that onActivityResult checks.
        startActivityForResult(intent, 567);
    }//startSecurityProcessForResult

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //termina cuando el proceso de seguridad concluye
        if (requestCode == 567) {
            // Reads the JSON result under the securityProcessResult key and deserializes it. Any
            // other result type leaves the screen open.
            String securityResultJson = data.getStringExtra("securityProcessResult");
            SecurityProcessResult securityProcessResult =
                    JsonUtils.fromJson(securityResultJson, SecurityProcessResult.class);

            //3: proceso de seguridad exitoso
            if (securityProcessResult.getResultType() == 3) {
                finishWithResult(RESULT_OK);
            }//if
        }//if
    }//onActivityResult


    @Override
    public void onBackPressed() {
        // Back does not call the base implementation; it finishes with RESULT_CANCELED so the
        // caller sees an explicit cancellation.
        finishWithResult(RESULT_CANCELED);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        oldPasswordField = findViewById(R.id.txt_old_password);
        newPasswordField = findViewById(R.id.txt_new_password);
        confirmPasswordField = findViewById(R.id.txt_password_confirmation);

        findViewById(R.id.btn_change_Password).setOnClickListener(this::onChangeClicked);
        findViewById(R.id.btnPolicies).setOnClickListener(this::onPoliciesClicked);
        findViewById(R.id.imageViewClose).setOnClickListener(this::onCloseClicked);

        // A missing userIdNumber defaults to 0.
        userIdNumber = getIntent().getLongExtra("userIdNumber", 0);
        userPassword = getIntent().getStringExtra("userPassword");


        // This flag is read from the extras bundle, so the launching intent must carry extras.
        boolean isLoggedIn = getIntent().getExtras().getBoolean("considerLoggedInContext");

        considerLoggedInContext = isLoggedIn;
        if (isLoggedIn) {
            // In the logged-in context, the password is AES-decrypted with the key from
            // KeyProvider before it is used.
            userPassword = AesCipher.decrypt(KeyProvider.getKey(), userPassword);
        }
    }//onCreate



}//ChangePasswordActivity
