/*
 * Reuses the parent risk-conditions editor with its own layout, swapping the save button's
 * listener for one that moves on instead of saving. onRiskConditionsLoaded stores the catalog and
 * hands the form empty saved data, so diffRiskConditions and diffMedicalOpinions report every
 * choice as an addition. Continue copies the incoming request, adds the diffs and passes it to
 * PreRegisterEndActivity.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;
import unnamed.PreRegisterRequest;
import unnamed.RiskCondition;
import unnamed.RiskConditionsData;

/**
 * Pre-registration step for adults: the risk conditions screen's form, filled from the catalog
 * alone since nothing is stored for a new patient. The choices go into the request
 * ("preRegisterInformation", json) passed on to the last step, each as an addition.
 */
public class PreRegisterRiskConditionsActivity extends EditRiskConditionsActivity {

    public String preRegisterInformation;

    public PreRegisterRiskConditionsActivity() {
        super(R.layout.activity_preregister_risk_conditions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preRegisterInformation = getIntent().getStringExtra("preRegisterInformation");
        // Set after super.onCreate, replacing any listener the parent gave saveButton.
        saveButton.setOnClickListener(this::onContinueClicked);
    }

    /** Nothing stored to fetch: the form starts from the catalog with no choice and no opinion. */
    @Override
    public void onRiskConditionsLoaded(List<RiskCondition> riskConditions) {
        this.riskConditions = riskConditions;
        // Empty lists serve as the saved baseline for a patient with nothing stored.
        onDataLoaded(new RiskConditionsData(0, 0, new ArrayList<>(), new ArrayList<>()));
    }

    @Override
    public void onBackPressed() {
        exitScreen();
    }

    private void onContinueClicked(View view) {
        // Taps are ignored while serverRiskConditions is still null, since the diffs below need it
        // as their baseline.
        if (serverRiskConditions == null) {
            return;
        }
        // Parsed afresh from the extra on every tap, so going back and continuing again does not
        // stack earlier choices.
        PreRegisterRequest request = JsonUtils.fromJson(preRegisterInformation, PreRegisterRequest.class);
        request.setConditions(diffRiskConditions(riskConditions, serverRiskConditions));
        request.setMedications(diffMedicalOpinions(medicalOpinions, serverMedicalOpinions));
        Intent intent = new Intent(this, PreRegisterEndActivity.class);
        intent.putExtra("preRegisterInformation", JsonUtils.toJson(request));
        startActivity(intent);
    }
}
