/*
 * Reads the identification extras in onCreate. When the start button is tapped, it either asks the
 * session presenter to look the citizen up with the session token or skips the lookup for a
 * non-numeric number. Both paths end in onCitizenLoaded, which passes the citizen as JSON and the
 * origin indicator to PreRegisterPersonalInfoActivity; a failed lookup shows its message in an
 * error dialog.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.AppComponentParent;
import unnamed.CitizenInfo;
import unnamed.Constants;
import unnamed.DaggerPreRegisterComponent;
import unnamed.JsonUtils;
import unnamed.KeyProvider;
import unnamed.PreRegisterComponent;
import unnamed.Result;
import unnamed.SessionPresenter;
import unnamed.SessionView;

/**
 * First pre-registration step: looks up the citizen of the identification given by the
 * self-registration ("idType", "idNumber", "originIndicatorPreRegister") and opens the personal
 * data step with it.
 */
public class PreRegisterBeginActivity extends Activity implements SessionView {

    public PreRegisterComponent component;
    /**
     * Filled from the extras in onCreate; they stay 0 and null when the intent carries none.
     */
    public int idType;
    public String idNumber;
    public int originIndicator;

    public PreRegisterBeginActivity() {
        super(R.layout.activity_preregister_begin, true);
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
        lifecycleCallback = component.sessionPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt gives 0 for a missing key.
            idType = extras.getInt(Constants.EXTRA_ID_TYPE);
            idNumber = extras.getString(Constants.EXTRA_ID_NUMBER);
            originIndicator = extras.getInt("originIndicatorPreRegister");
        }
        findViewById(R.id.btn_start_preregister).setOnClickListener(this::onStartClicked);
    }

    private void onStartClicked(View view) {
        startPreRegister();
    }

    /**
     * A numeric identification is looked up; any other (typed by a foreign applicant) goes on
     * with only its type, and the number is typed in the next step.
     */
    public final void startPreRegister() {
        long number;
        try {
            // Surrounding spaces are trimmed, so " 123 " looks up 123; letters, e.g. "AB12", or
            // more digits than a long holds throw and take the foreign path.
            number = Long.parseLong(idNumber == null ? Constants.EMPTY : idNumber.trim());
        } catch (NumberFormatException notANumber) {
            // Only the foreign id type is set; the typed number is not carried over.
            CitizenInfo citizen = new CitizenInfo();
            citizen.setIdType(Constants.ID_TYPE_FOREIGN);
            onCitizenLoaded(citizen);
            return;
        }
        ((SessionPresenter) lifecycleCallback).submitRecord(idType, number, KeyProvider.getSessionToken(), originIndicator);
    }

    @Override
    public void onCitizenLoaded(CitizenInfo citizen) {
        hideProgressDialog();
        Intent intent = new Intent(this, PreRegisterPersonalInfoActivity.class);
        intent.putExtra("citizen", JsonUtils.toJson(citizen));
        // Forwarded unchanged so the later steps keep the origin of the registration.
        intent.putExtra("originIndicatorPreRegister", originIndicator);
        startActivity(intent);
    }

    @Override
    public void onCitizenError(Result error) {
        showErrorDialog(error.getMessage());
    }
}
