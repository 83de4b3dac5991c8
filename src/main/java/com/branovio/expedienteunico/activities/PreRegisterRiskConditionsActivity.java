package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

/**
 * Pre-registration step for adults: tells where risk conditions are declared and passes the
 * request ("preRegisterInformation", json) on to the last step.
 */
public class PreRegisterRiskConditionsActivity extends Activity {

    public String preRegisterInformation;

    public PreRegisterRiskConditionsActivity() {
        super(R.layout.activity_preregister_risk_conditions, true);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preRegisterInformation = getIntent().getStringExtra("preRegisterInformation");
        findViewById(R.id.btn_continue_preregister).setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        Intent intent = new Intent(this, PreRegisterEndActivity.class);
        intent.putExtra("preRegisterInformation", preRegisterInformation);
        startActivity(intent);
    }
}
