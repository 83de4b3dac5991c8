/*
 * Shows an information screen that slides in from the bottom. Its confirm button and close icon
 * both replace it with BarcodeReaderActivity.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class BarcodeReaderInfoActivity extends Activity {

    public BarcodeReaderInfoActivity() {
        // Passes the layout, the flag false and a bottom slide direction to the base Activity.
        super(R.layout.activity_barcode_reader_info, false, Activity.SlideDirection.BOTTOM);
    }//BarcodeReaderInfoActivity


    private void onConfirmClicked(View view) {
        openBarcodeReader();
    }//onConfirmClicked



    private void onCloseClicked(View view) {
        openBarcodeReader();
    }//onCloseClicked


    public void openBarcodeReader() {
        // This screen finishes before the reader starts, so leaving the reader does not come back
        // here.
        finish();
        startActivity(new Intent(BarcodeReaderInfoActivity.this, BarcodeReaderActivity.class));
    }//openBarcodeReader




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.confirm_button).setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.imageViewClose).setOnClickListener(this::onCloseClicked);
    }//onCreate

    @Override
    public void initLifecycleCallback() {
    }


    @Override
    public void injectDependencies(ActivityComponent activityComponent) {}
}//BarcodeReaderInfoActivity
