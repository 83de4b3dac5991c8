/*
 * Confirmation screen after self-registration: both its button and the back button open
 * LoginActivity in a fresh task, clearing every earlier screen of the flow.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.AppComponentParent;

public class SelfRegisterSuccessfulActivity extends Activity {
    public SelfRegisterSuccessfulActivity() {
        super(R.layout.activity_self_register_successful,
                false,
                SlideDirection.BOTTOM);
    }

    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_go_to_login).setOnClickListener(view -> onLoginButtonClicked(view));
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops the whole current task, so back from login cannot
     * return to the registration screens.
     */
    public final void goToLogin () {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void onLoginButtonClicked(View v) {
        goToLogin();
    }

    @Override
    public void onBackPressed() {
        goToLogin();
    }
}
