/*
 * Lets the user pick one appointment date for a given health center and specialty service, then
 * hands the choice back to the activity that launched it. The Dagger component built in
 * injectComponent supplies both the presenter and the adapter, so initPresenter and initViews
 * depend on injectComponent having run first. configure reads the two codes from the launching
 * intent, and loadPage passes them to the presenter. onItemSelected closes the screen with the
 * chosen date.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.BaseListActivity;

import unnamed.AppComponent;
import unnamed.AppointmentDate;
import unnamed.AppointmentDateAdapter;
import unnamed.AppointmentDateAdapterModule;
import unnamed.AppointmentDateComponent;
import unnamed.AppointmentDateModule;
import unnamed.AppointmentDatePresenter;
import unnamed.Constants;
import unnamed.DaggerAppointmentDateComponent;
import unnamed.JsonUtils;

public class SelectableAppointmentDateTypeListActivity extends BaseListActivity<AppointmentDate> {

    /**
     * Dagger component for this screen, kept so later lifecycle methods can pull the presenter and
     * adapter from it.
     */
    public AppointmentDateComponent presenter3;
    public int healthCenterCode;
    public int specialtyServiceCode;

    public SelectableAppointmentDateTypeListActivity() {
        super(R.layout.activity_base_list, R.color.diagnostics_bg_purple, R.color.general_white, true, R.color.diagnostics_purple, true, false, true);
    }

    @Override
    public void initPresenter() {
        presenter = presenter3.getPresenter();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        presenter3 = DaggerAppointmentDateComponent.builder()
                .appComponent(appComponent)
                .appointmentDateModule(new AppointmentDateModule(this))
                .appointmentDateAdapterModule(new AppointmentDateAdapterModule())
                .build();

        presenter3.inject(this);
    }

    @Override
    public void initViews() {
        adapter = presenter3.getAdapter();
        ((AppointmentDateAdapter)adapter).setItemType(Constants.ListItemType.DATE_LIST);
    }

    @Override
    public void configure() {
        // Missing extras default to 0, which is then sent to the presenter unchanged.
        healthCenterCode = getIntent().getIntExtra("healthCenterCode", 0);
        specialtyServiceCode = getIntent().getIntExtra("specialtyServiceCode", 0);
    }

    /**
     * The offset is ignored, so every page request reloads the full date list for the same two
     * codes.
     */
    @Override
    public void loadPage(int offset) {
        ((AppointmentDatePresenter)presenter).loadAppointmentDates(healthCenterCode, specialtyServiceCode);
    }

    @Override
    public void onItemSelected(AppointmentDate date) {
        Intent returnIntent = new Intent();
        // The date travels as a JSON string, so the caller must deserialize "selectedDate" back
        // into an AppointmentDate.
        returnIntent.putExtra("selectedDate", JsonUtils.toJson(date));
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
