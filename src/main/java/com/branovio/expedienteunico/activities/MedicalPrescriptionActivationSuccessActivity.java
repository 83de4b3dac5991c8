/*
 * Shows the confirmation after a preparation method has been activated. It reads the prescription
 * JSON and an EarlyPreparation value from the intent. For each method it builds text with a bold
 * typeface span over the trailing part of each message. The close button, the understand button
 * and the back button all go through finishWithResult. That method sets RESULT_OK, which the
 * activation screen needs in order to finish as well.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.EarlyPreparation;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import unnamed.ActivityComponent;
import unnamed.JsonUtils;
import unnamed.MedicalPrescription;

public class MedicalPrescriptionActivationSuccessActivity extends Activity {
    public TextView healthCenterText;
    public TextView messageText;

    public MedicalPrescriptionActivationSuccessActivity() {
        super(R.layout.activity_medical_prescription_activation_success, false);
    }

    private void onCloseClick(View view) {
        finishWithResult();
    }

    private void onUnderstandClick(View view) {
        finishWithResult();
    }

    @Override
    public void setupViews() {}

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {}

    /**
     * The one exit path, shared by both buttons and by back, so the caller always receives
     * RESULT_OK.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        healthCenterText = findViewById(R.id.healthcenter_text);
        messageText = findViewById(R.id.message);

        findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
        findViewById(R.id.understand_button).setOnClickListener(this::onUnderstandClick);

        MedicalPrescription prescription =
                JsonUtils.fromJson(getIntent().getExtras().getString("selectedMedicalPrescription"),
                        MedicalPrescription.class);
        EarlyPreparation preparationMethod =
                (EarlyPreparation) getIntent().getSerializableExtra("selectedEarlyPreparationMethod");

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Loads the bold font from the asset path held in a string resource. The pickup branch
        // sets this one span object on both of its builders.
        CalligraphyTypefaceSpan spanTypeFace =
                new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getResources().getString(R.string.roboto_bold_font_path)));
        String healthCenterTxt, messageTxt;
        switch (preparationMethod) {
            case PHARMACY_PICKUP:
                healthCenterTxt = getString(R.string.health_center_success_text, prescription.getHealthCenter());
                messageTxt = getString(R.string.prescription_withdrawal_success_text);

                ssb.append(healthCenterTxt);
                // Bolds the health center name on the assumption that it ends the formatted
                // string. For example, a 30-character text ending in a 10-character name gets the
                // span over 20 to 30.
                ssb.setSpan(spanTypeFace,
                        healthCenterTxt.length() - prescription.getHealthCenter().length(),
                        healthCenterTxt.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                healthCenterText.setText(ssb, TextView.BufferType.SPANNABLE);

                // A fresh builder keeps the message from carrying the health-center text and its
                // span.
                ssb = new SpannableStringBuilder();
                ssb.append(messageTxt);
                ssb.setSpan(spanTypeFace,
                        messageTxt.length() - 18,
                        messageTxt.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                messageText.setText(ssb, TextView.BufferType.SPANNABLE);
                break;
            case HOME_DELIVERY:
                // The delivery branch has no health center line. Its message bolds only its last
                // 12 characters.
                healthCenterText.setVisibility(View.GONE);
                messageTxt = getString(R.string.prescription_delivery_success_text);

                ssb = new SpannableStringBuilder();
                ssb.append(messageTxt);
                ssb.setSpan(spanTypeFace,
                        messageTxt.length() - 12,
                        messageTxt.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                messageText.setText(ssb, TextView.BufferType.SPANNABLE);
                break;
            // Any other method leaves both text views as the layout inflated them.
            default: break;
        }
    }

}
