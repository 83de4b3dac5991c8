/*
 * Shows a read-only summary of an appointment reservation received as JSON under
 * "appointmentReservation", as a list of label/value rows. The confirm button forwards the same
 * reservation to AppointmentConfirmActivity under request 111. When that screen returns OK, this
 * one also finishes with OK, so the success travels back up the chain.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppointmentReservation;
import unnamed.DetailAdapter;
import unnamed.DetailItem;
import unnamed.JsonUtils;
import unnamed.TextDetailItem;

public class AppointmentReservationSummaryActivity extends BaseDetailActivity<AppointmentReservation> {

    /**
     * Set only in toItems, so openConfirmActivity sends whatever reservation toItems last turned
     * into rows.
     */
    public AppointmentReservation reservation;

    public AppointmentReservationSummaryActivity() {
        super(R.layout.activity_appointment_reservation_summary, false);
    }

    /**
     * No presenter is created, so presenter stays null and BaseActivity's attach and detach calls
     * do nothing for this screen.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void injectComponent(AppComponent component) {

    }

    @Override
    public void prepareAdapter() {
        this.adapter = new DetailAdapter(this);
    }

    @Override
    public void initViews() {
        findViewById(R.id.confirm_btn).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void loadData() {

    }

    @Override
    public List<DetailItem> toItems(AppointmentReservation data) {
        reservation = data;
        List<DetailItem> items = new ArrayList<>();
        // Rows appear in this fixed order: code, date, time, health center, service, specialty,
        // consulting room, patient name. Each one reads a nested object of the reservation
        // directly.
        items.add(new TextDetailItem(getString(R.string.new_citas_title_text), data.getDetails().getCode()));
        items.add(new TextDetailItem(getString(R.string.new_citas_summary_fecha), data.getSchedule().getDate()));
        items.add(new TextDetailItem(getString(R.string.new_citas_summary_hora), data.getSchedule().getTime()));
        items.add(new TextDetailItem(getString(R.string.new_citas_helth_title), data.getDetails().getHealthCenter().getName()));
        items.add(new TextDetailItem(getString(R.string.service_text), data.getDetails().getService().getName()));
        items.add(new TextDetailItem(getString(R.string.new_citas_summary_especialidad), data.getDetails().getSpecialty().getName()));
        items.add(new TextDetailItem(getString(R.string.new_citas_summary_consultorio), data.getDetails().getConsultoryDescription()));
        items.add(new TextDetailItem(getString(R.string.new_citas_summary_nombre), data.getSchedule().getPatientName()));
        return items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK from the confirm screen closes this one. A cancel leaves the summary open for
        // another try.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public AppointmentReservation fetchData() {
        return JsonUtils.fromJson(getIntent().getExtras()
                .getString("appointmentReservation"), AppointmentReservation.class);
    }

    private void onConfirmClick(View view) {
        openConfirmActivity();
    }

    public final void openConfirmActivity() {
        Intent intent = new Intent(this, AppointmentConfirmActivity.class);
        intent.putExtra("appointmentReservation", JsonUtils.toJson(reservation));
        startActivityForResult(intent, 111);
    }

}
