/*
 * Help menu screen with three cards: phone the help line, write an email, or open the help page in
 * WebViewActivity. Each card's click handler calls one public action. The call action first asks
 * for the phone permission and dials only once it is granted.
 */
package com.branovio.expedienteunico.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;

import unnamed.AppComponent;
import unnamed.AppConstants;
import unnamed.PermissionCallback;
import unnamed.ToastUtils;

/**
 * An activiy to select another help option.
 */
public class HelpActivity extends BaseActivity {

    public HelpActivity() {
        super(R.layout.activity_help, true);
    }

    /**
     * Left empty because this screen uses no injected component or presenter.
     */
    @Override
    public void injectComponent(AppComponent component) {

    }

    @Override
    public void initPresenter() {
        // Do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        findViewById(R.id.card_view_call).setOnClickListener(this::onCallClick);
        findViewById(R.id.card_view_send_email).setOnClickListener(this::onEmailClick);
        findViewById(R.id.card_view_help_web).setOnClickListener(this::onWebClick);
    }

    private void onCallClick(View view) {
        callCenter();
    }

    private void onEmailClick(View view) {
        sendEmail();
    }

    private void onWebClick(View view) {
        openWebPage();
    }

    public final void openWebPage() {
        Intent intent = new Intent(this, WebViewActivity.class);

        intent.putExtra(AppConstants.EXTRA_WEB_URL, getString(R.string.help_web_page_url));

        // SINGLE_TOP reuses a WebViewActivity already at the top of the stack instead of adding a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public final void callCenter() {
        // The call intent is built only after permission is granted; on denial nothing happens.
        requestCallPhonePermission(new PermissionCallback() {

            @Override
            public void onGranted() {
                // ACTION_CALL dials directly, which is why the permission request comes first; the
                // number string resource is parsed as the intent's Uri.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri
                        .parse(getString(R.string.CCSS_call_center_phone_number)));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // resolveActivity returns null when no app can place the call, and a toast is
                // shown instead.
                if (callIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(callIntent);
                } else {
                    ToastUtils.showToast(R.string.cant_call, HelpActivity.this);
                }
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Starts the email app.
     */
    public final void sendEmail() {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        // The data Uri comes from a string resource; with ACTION_SENDTO it decides which apps can
        // handle the intent.
        emailIntent.setData(Uri.parse(getResources().getString(R.string.mail_to_text)));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ getString(R.string.CCSS_email_address) });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_email_subject));

        // Starting the chooser can still throw ActivityNotFoundException, which is turned into a
        // toast.
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_chooser_title)));
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showToast(R.string.no_email_client_software, HelpActivity.this);
        }
    }
}
