/*
 * Shows a static explanation of the prescription preparation process, sliding in from the bottom:
 * onCreate turns three status texts from the layout into bulleted paragraphs, fills the important
 * note from a format string, and wires both the confirm and close controls to go back.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class MedicalPrescriptionPreparationInfoActivity extends Activity {

    public MedicalPrescriptionPreparationInfoActivity() {
        super(R.layout.activity_medical_prescription_preparation_info, false, Activity.SlideDirection.BOTTOM);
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

        TextView pendingText = findViewById(R.id.pending_text);
        TextView inProgressText = findViewById(R.id.in_progress_text);
        TextView historicText = findViewById(R.id.historic_text);
        TextView importantNoteText = findViewById(R.id.important_note_text);

        findViewById(R.id.confirm_button).setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onCloseClick(v));

        // Each status text is copied into a SpannableString, given a BulletSpan with a 10-pixel
        // gap covering its whole length, then set back so the TextView shows the bullet.
        Spannable bulletedPendingText = new SpannableString(pendingText.getText());
        bulletedPendingText.setSpan(new BulletSpan(10), 0, bulletedPendingText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pendingText.setText(bulletedPendingText);

        Spannable bulletedInProgressText = new SpannableString(inProgressText.getText());
        bulletedInProgressText.setSpan(new BulletSpan(10), 0, bulletedInProgressText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inProgressText.setText(bulletedInProgressText);

        Spannable bulletedHistoricText = new SpannableString(historicText.getText());
        bulletedHistoricText.setSpan(new BulletSpan(10), 0, bulletedHistoricText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        historicText.setText(bulletedHistoricText);

        // Formatted with the values 2 and 10, the same arguments the prescription detail screen
        // passes for this string.
        importantNoteText.setText(String.format(getString(R.string.preparation_process_info_note), Math.abs(-2), Math.abs(-10)));

        Spannable bulletedImportantNoteText = new SpannableString(importantNoteText.getText());
        importantNoteText.setText(bulletedImportantNoteText);
    }

    /**
     * Confirm and close behave the same: both just run the back action.
     */
    private void onConfirmClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }
}
