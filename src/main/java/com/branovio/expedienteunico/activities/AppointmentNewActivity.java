/*
 * Builds an appointment request in three ordered steps (service, then specialty, then date), each
 * picked in its own selector screen whose JSON result comes back through onActivityResult and is
 * written into appointmentDraft and its label. Changing an earlier choice clears every later one,
 * so the draft never holds a specialty or date from a different service. Submitting checks the
 * three choices in that same order, then hands the IDs and formatted date to the presenter. The
 * presenter answers through showAvailableAppointments, which opens the slot list under request
 * 444. When that list returns OK, this screen also finishes with OK.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.selectables.SelectableAppointmentDateTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableServiceTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableSpecialtyTypeListActivity;
import com.branovio.expedienteunico.models.enums.SelectableType;

import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.AppComponent;
import unnamed.AppointmentComponent;
import unnamed.AppointmentDate;
import unnamed.AppointmentDraft;
import unnamed.AppointmentPresenter;
import unnamed.AppointmentView;
import unnamed.AvailableAppointment;
import unnamed.Constants;
import unnamed.DaggerAppointmentComponent;
import unnamed.DateUtils;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.PresenterModule;
import unnamed.ServiceType;
import unnamed.SessionManager;
import unnamed.SpecialtyType;

public class AppointmentNewActivity extends BaseActivity implements AppointmentView {

    public TextView serviceValue;
    public TextView specialityValue;
    public TextView dateValue;
    public TextView serviceTitle;
    public TextView specialityTitle;
    public TextView dateTitle;
    /**
     * Holds the choices made so far plus patient and health-center data seeded in onCreate from
     * SessionManager; it is serialized whole to the slot list screen.
     */
    public AppointmentDraft appointmentDraft;
    /**
     * Built in injectComponent, which BaseActivity.onCreate runs before initPresenter, so
     * initPresenter can read it without a null check.
     */
    public AppointmentComponent presenterComponent;

    public AppointmentNewActivity() {
        super(R.layout.activity_appointment_new, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate sets the content view and wires the presenter, so every
        // findViewById below must come after this call.
        super.onCreate(savedInstanceState);

        TextView nameValue = findViewById(R.id.name_value);
        TextView healthCenterValue = findViewById(R.id.health_center_value);

        dateValue = findViewById(R.id.date_value);
        serviceValue = findViewById(R.id.service_value);
        specialityValue = findViewById(R.id.speciality_value);

        serviceTitle = findViewById(R.id.service_title);
        specialityTitle = findViewById(R.id.speciality_title);
        dateTitle = findViewById(R.id.date_title);

        findViewById(R.id.btn_find_appointments).setOnClickListener(this::onFindClick);
        findViewById(R.id.service_cell_selector).setOnClickListener(this::onServiceClick);
        findViewById(R.id.speciality_cell_selector).setOnClickListener(this::onSpecialityClick);
        findViewById(R.id.date_cell_selector).setOnClickListener(this::onDateClick);

        healthCenterValue.setText(SessionManager.getInstance().getSession().getUser().getHealthCenter().getName());
        nameValue.setText(SessionManager.getInstance().getSession().getFullName());

        // A fresh draft per creation: no service, specialty or date, which is what
        // submitAppointment and the selector guards test against.
        appointmentDraft = new AppointmentDraft();
        appointmentDraft.setCitizen(SessionManager.getPatient().getCoverage());
        appointmentDraft.setPatientName(SessionManager.getInstance().getSession().getFullName());
        appointmentDraft.setPatientCode(SessionManager.getInstance().getSession().getCode());
        appointmentDraft.setPatientId(SessionManager.getInstance().getSession().getIdentification());

        appointmentDraft.setHealthCenter(SessionManager.getInstance().getSession().getUser().getHealthCenter());

        setAccessibilityLabels();
    }

    private void onFindClick(View view) {
        submitAppointment();
    }

    private void onServiceClick(View view) {
        openServiceSelector();
    }

    private void onSpecialityClick(View view) {
        openSpecialitySelector();
    }

    private void onDateClick(View view) {
        openDateSelector();
    }

    @Override
    public void initPresenter() {
        presenter = presenterComponent.presenter();
    }

    @Override
    public void injectComponent(AppComponent component) {
        presenterComponent = DaggerAppointmentComponent.builder()
                .appComponent(component)
                .module(new PresenterModule())
                .build();
        presenterComponent.inject(this);
    }

    public final void setAccessibilityLabels() {
        serviceTitle.setAccessibilityDelegate(AccessibilityUtils.delegateFor(getResources().getString(R.string.service)));
        specialityTitle.setAccessibilityDelegate(AccessibilityUtils.delegateFor(getResources().getString(R.string.speciality)));
        dateTitle.setAccessibilityDelegate(AccessibilityUtils.delegateFor(getResources().getString(R.string.date)));
    }

    public final void submitAppointment() {
        // Checks run in selection order and stop at the first gap. For example, with a service
        // chosen but no specialty, only add_speciality_message is shown and no booking is
        // attempted.
        if (appointmentDraft.getService() == null) {
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.add_service_message), R.string.accept, this);
        } else if (appointmentDraft.getSpeciality() == null) {
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.add_speciality_message), R.string.accept, this);
        } else if (appointmentDraft.getDate() == null) {
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.add_date_message), R.string.accept, this);
        } else {
            ((AppointmentPresenter) presenter).bookAppointment(
                SessionManager.getInstance().getSession().getIdentification(),
                SessionManager.getInstance().getSession().getCode(),
                appointmentDraft.getService().getId(),
                appointmentDraft.getSpeciality().getId(),
                appointmentDraft.getSpeciality().getCode(),
                DateUtils.format(appointmentDraft.getDate())
            );
        }
    }

    /**
     * A date list depends on the specialty code, so the date selector stays closed until a
     * specialty is chosen.
     */
    public final void openDateSelector() {
        if (appointmentDraft.getSpeciality() == null) {
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.add_speciality_message), R.string.accept, this);
        } else {
            openSelector(SelectableType.DATE_TYPE);
        }
    }

    public final void openServiceSelector() {
        openSelector(SelectableType.SERVICE_TYPE);
    }

    /**
     * Specialties are listed per service ID, so the specialty selector needs a service first.
     */
    public final void openSpecialitySelector() {
        if (appointmentDraft.getService() == null) {
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.add_service_message), R.string.accept, this);
        } else {
            openSelector(SelectableType.SPECIALITY_TYPE);
        }
    }

    /**
     * The SPECIALITY_TYPE and DATE_TYPE branches dereference the service and specialty, relying on
     * the guards in openSpecialitySelector and openDateSelector. The request code is
     * type.getType(), which onActivityResult turns back into the type with SelectableType.getType.
     */
    public final void openSelector(SelectableType type) {
        Intent intent = null;
        switch (type) {
            case SERVICE_TYPE:
                intent = new Intent(AppointmentNewActivity.this, SelectableServiceTypeListActivity.class);
                break;
            case SPECIALITY_TYPE:
                intent = new Intent(AppointmentNewActivity.this, SelectableSpecialtyTypeListActivity.class);
                intent.putExtra("serviceCode", appointmentDraft.getService().getId());
                break;
            case DATE_TYPE:
                intent = new Intent(AppointmentNewActivity.this, SelectableAppointmentDateTypeListActivity.class);
                intent.putExtra("specialtyServiceCode", appointmentDraft.getSpeciality().getCode());
                break;
        }

        // Every selector also gets the health center code, so all lists are scoped to the
        // patient's center.
        intent.putExtra("healthCenterCode", appointmentDraft.getHealthCenter().getCode());
        startActivityForResult(intent, type.getType(), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // 444 is the request code from showAvailableAppointments. An OK there means a booking
            // went through, so the result is passed up and this screen closes.
            if (requestCode == 444) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                SelectableType selectableType = SelectableType.getType(requestCode);
                switch (selectableType) {
                    case SERVICE_TYPE: {
                        ServiceType service = JsonUtils.fromJson(
                                data.getStringExtra("selectedService"),
                                ServiceType.class);
                        // Only a different service ID resets the draft. Picking the same service
                        // again keeps the chosen specialty and date, while a new one clears both
                        // fields and both labels.
                        if (appointmentDraft.getService() == null || appointmentDraft.getService().getId() != service.getId()) {
                            appointmentDraft.setService(service);
                            appointmentDraft.setSpeciality(null);
                            appointmentDraft.setDate(null);
                            serviceValue.setText(service.getName());
                            dateValue.setText(Constants.EMPTY);
                            specialityValue.setText(Constants.EMPTY);
                        }
                    }
                    break;
                    case SPECIALITY_TYPE: {
                        SpecialtyType specialty = JsonUtils.fromJson(
                                data.getStringExtra("selectedSpecialty"),
                                SpecialtyType.class);
                        // Same rule one level down: a new specialty clears only the date, and the
                        // service is kept.
                        if (appointmentDraft.getSpeciality() == null || appointmentDraft.getSpeciality().getId() != specialty.getId()) {
                            appointmentDraft.setSpeciality(specialty);
                            appointmentDraft.setDate(null);
                            specialityValue.setText(specialty.getName());
                            dateValue.setText(Constants.EMPTY);
                        }
                    }
                    break;
                    case DATE_TYPE: {
                        AppointmentDate date = JsonUtils.fromJson(
                                data.getStringExtra("selectedDate"),
                                AppointmentDate.class);
                        // The draft keeps the raw date value for DateUtils.format at submit time,
                        // while the label shows the display text.
                        appointmentDraft.setDate(date.getValue());
                        dateValue.setText(date.getDisplayText());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void showAvailableAppointments(List<AvailableAppointment> availableAppointments) {
        hideLoading();
        // An empty result shows a not-available alert and leaves the draft as it is, so the user
        // can change the date and search again.
        if (availableAppointments.size() > 0) {
            Intent intent = new Intent(this, AvailableAppointmentListActivity.class);
            intent.putExtra("availableAppointmentList", JsonUtils.toJson(availableAppointments));
            intent.putExtra("appointmentNew", JsonUtils.toJson(appointmentDraft));

            startActivityForResult(intent, 444);
        } else {
            DialogUtils.showAlert(R.string.general_attention,
                    getString(R.string.appointments_not_available),
                    R.string.accept,
                    this);
        }
    }

}
