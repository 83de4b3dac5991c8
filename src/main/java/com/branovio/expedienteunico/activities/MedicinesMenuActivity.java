/*
 * Menu with two cards, one opening the prescribed medicines list and one opening the dispatched
 * medicines list, both through openScreen, which starts the target activity with an explicit
 * intent. The listeners are attached in onCreate after the superclass call; no data is loaded and
 * no dependencies are injected.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class MedicinesMenuActivity extends Activity {

    public MedicinesMenuActivity() {
        super(R.layout.activity_medicines_menu, false);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.layout_select_medicine_prescriptions).setOnClickListener(this::onPrescribedClick);
        findViewById(R.id.layout_select_dispatched_medicines).setOnClickListener(this::onDispatchedClick);
    }

    private void onPrescribedClick(View view) {
        openPrescribedList();
    }

    private void onDispatchedClick(View view) {
        openDispatchedList();
    }

    public final void openDispatchedList() {
        openScreen(DispatchedMedicineListActivity.class);
    }

    public final void openPrescribedList() {
        openScreen(PrescribedMedicineListActivity.class);
    }

    /**
     * Takes a raw Class, so any activity class is accepted; no extras are put on the intent.
     */
    public final void openScreen(Class targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }
}
