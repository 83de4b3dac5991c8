/*
 * Menu screen whose clinical-history card opens ClinicalHistoryActivity. It injects nothing and
 * sets up no presenter.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.AppComponentParent;

public class ShareMenuActivity extends Activity {
    public ShareMenuActivity() {
        super(R.layout.activity_share_menu, false);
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

        findViewById(R.id.cardViewClinicalHistory).setOnClickListener(v -> onClinicalHistoryClicked(v));
    }

    private void onClinicalHistoryClicked(View v) {
        openClinicalHistory();
    }

    public final void openClinicalHistory() {
        startActivityOf(ClinicalHistoryActivity.class);
    }

    /**
     * Starts the given activity class with a plain intent carrying no extras or flags.
     */
    public final void startActivityOf(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }
}
