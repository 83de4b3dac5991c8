/*
 * Shows a more-options screen whose payment record entry, when tapped, opens the list of historic
 * prescription payments; the entry's container is looked up and wired in onCreate.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class MedicalPrescriptionPreparationMoreOptionsActivity extends Activity {

    public RelativeLayout paymentRecordContainer;

    public MedicalPrescriptionPreparationMoreOptionsActivity() {
        super(R.layout.activity_medical_prescription_preparation_more_options, true);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paymentRecordContainer = findViewById(R.id.payment_record_container);
        // The whole container is the tap target, not just its text.
        paymentRecordContainer.setOnClickListener(v -> onPaymentRecordClick(v));
    }

    private void onPaymentRecordClick(View v) {
        openPaymentHistory();
    }

    public final void openPaymentHistory() {
        // Started without extras, so the payment list receives no prescription from here.
        startActivity(new Intent(this, MedicalPrescriptionHistoricPaymentListActivity.class));
    }
}
