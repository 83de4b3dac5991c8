/*
 * Parses the request once in onCreate and sends that same object each time the send button is
 * tapped. The presenter's answer arrives in onPreRegistered, which writes the message and PIN into
 * the result text, hides the send button and shows the login button. goToLogin then opens
 * LoginActivity as the only screen of a new task.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.AppComponentParent;
import unnamed.DaggerPreRegisterComponent;
import unnamed.JsonUtils;
import unnamed.PreRegisterComponent;
import unnamed.PreRegisterPresenter;
import unnamed.PreRegisterRequest;
import unnamed.PreRegisterView;
import unnamed.PreregisterResponse;

/**
 * Last pre-registration step: sends the request ("preRegisterInformation", json) and shows the
 * server's message and PIN, then leads to the login screen.
 */
public class PreRegisterEndActivity extends Activity implements PreRegisterView {

    public PreRegisterComponent component;
    public PreRegisterRequest request;
    public TextView resultText;
    public View sendButton;
    public View loginButton;

    public PreRegisterEndActivity() {
        super(R.layout.activity_preregister_end, true);
    }

    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {
        component = DaggerPreRegisterComponent.builder()
                .appComponentParent(appComponentParent)
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = component.preRegisterPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed once here; every send uses this same object.
        request = JsonUtils.fromJson(getIntent().getStringExtra("preRegisterInformation"), PreRegisterRequest.class);
        resultText = findViewById(R.id.text_preregister_result);
        sendButton = findViewById(R.id.btn_send_preregister);
        loginButton = findViewById(R.id.btn_go_to_login);
        sendButton.setOnClickListener(this::onSendClicked);
        loginButton.setOnClickListener(this::onLoginClicked);
    }

    /**
     * The reply arrives in onPreRegistered.
     */
    private void onSendClicked(View view) {
        ((PreRegisterPresenter) lifecycleCallback).send(request);
    }

    private void onLoginClicked(View view) {
        goToLogin();
    }

    @Override
    public void onPreRegistered(PreregisterResponse response) {
        // Either part may be null. With message "Done" and a PIN, the text is "Done", a line
        // break, then preregister_pin_text filled with the PIN; with only one part, the line break
        // is left out.
        StringBuilder text = new StringBuilder();
        if (response.getMessage() != null) {
            text.append(response.getMessage());
        }
        if (response.getPin() != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(getString(R.string.preregister_pin_text, response.getPin()));
        }
        resultText.setText(text.toString());
        // Hiding send after success keeps the request from being sent again from this screen.
        sendButton.setVisibility(View.GONE);
        loginButton.setVisibility(View.VISIBLE);
    }

    public final void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Nothing of the registration flow stays under the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
