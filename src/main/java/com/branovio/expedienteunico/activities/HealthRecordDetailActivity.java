/*
 * Shows one health register as three label and value rows and lets the user delete it. The sign
 * config and the register both arrive as JSON extras, parsed in initViews and fetchData. fetchData
 * also keeps the register in selectedRegister so the delete handler can send it later. A delete
 * goes through a confirmation dialog, then onDeleteConfirmed wraps the register in a
 * VitalSignRecord for the presenter. onDeleteSuccess closes the screen with RESULT_OK, which
 * HealthRecordListActivity checks before reloading its list.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.DaggerHealthRecordDetailComponent;
import unnamed.DialogUtils;
import unnamed.HealthRecordDetailComponent;
import unnamed.HealthRecordDetailPresenter;
import unnamed.HealthRecordDetailView;
import unnamed.HealthRegister;
import unnamed.HealthSignConfig;
import unnamed.HealthSignConfigFactory;
import unnamed.JsonUtils;
import unnamed.NumberFormatter;
import unnamed.SessionStore;
import unnamed.ValuePair;
import unnamed.VitalSignRecord;
import unnamed.Constants;
import unnamed.DateUtils;

public class HealthRecordDetailActivity extends DetailActivity<HealthRegister> implements HealthRecordDetailView {

    /**
     * Set by fetchData and read by onDeleteConfirmed, so a delete relies on fetchData having run
     * first.
     */
    public HealthRegister selectedRegister;
    public HealthRecordDetailComponent component;
    /**
     * Parsed in initViews; mapToItems and onDeleteConfirmed both read it and throw
     * NullPointerException if initViews has not run.
     */
    public HealthSignConfig signConfig;

    public HealthRecordDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void setupViews() {
        // component is set in injectDependencies; if that has not run yet, this line throws
        // NullPointerException.
        presenter = component.createPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerHealthRecordDetailComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        // Fills this activity's injected members from the freshly built component.
        component.inject(this);
    }

    @Override
    public void initViews() {
        // HealthRecordListActivity.onItemOpen puts this extra as a JSON-serialized
        // HealthSignConfig.
        String sign = getIntent().getStringExtra("healthSignConf");
        signConfig = JsonUtils.fromJson(sign, HealthSignConfig.class);
    }

    @Override
    public List<BaseItem> mapToItems(HealthRegister value) {
        List<BaseItem> items = new ArrayList<>();

        // For blood pressure two numbers are shown: this register's value and its paired
        // register's value, placed into round_value_sign_data_text and followed by the unit
        // separator and unit. Every other type shows one formatted number plus the unit. The blood
        // pressure branch needs getPairedRegister() to be non-null; the list screen sets it when
        // it combines the systolic and diastolic lists.
        String signValue = signConfig.getType() == VitalSignType.BLOOD_PRESSURE ?
                String.format(getString(R.string.round_value_sign_data_text), NumberFormatter.format(value.getValue()), NumberFormatter.format(value.getPairedRegister().getValue()))
                        .concat(Constants.UNIT_SEPARATOR).concat(signConfig.getUnit()) :
                NumberFormatter.format(value.getValue()).concat(Constants.UNIT_SEPARATOR).concat(signConfig.getUnit());

        ValuePair header = new ValuePair(signConfig.getLabel(), signValue);

        ValuePair registerDate = new ValuePair(getString(R.string.register_date), DateUtils.formatDateTimeUpper(value.getRegisterDate()));

        // A register counts as user-entered when its source is 1 or equals
        // HealthSignConfigFactory.SOURCE_USER; the Yes or No text is uppercased.
        boolean isUserSource = value.getSource() == 1 || value.getSource() == HealthSignConfigFactory.SOURCE_USER;
        ValuePair sourceDate = new ValuePair(getString(R.string.add_by_user), getString(isUserSource ? R.string.yes : R.string.no).toUpperCase());

        // The rows appear in this order: the sign value, then the register date, then the
        // user-entered flag.
        items.add(header);
        items.add(registerDate);
        items.add(sourceDate);

        return items;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_option, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete item only opens the confirmation; nothing is deleted until the positive
        // button is pressed.
        if (item.getItemId() == R.id.delete) {
            confirmDelete();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from the dialog's positive button. Builds a record for the session user's id number and
     * id type with 1 as the third argument, then adds only selectedRegister to it.
     */
    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        //Prepare object to delete only the selected register
        VitalSignRecord record = new VitalSignRecord(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType(), 1);
        record.setSignType(this.signConfig.getType());
        // getRecords() must return a mutable list, since the register is added to it in place.
        record.getRecords().add(selectedRegister);

        ((HealthRecordDetailPresenter) presenter).deleteRecord(record, SessionStore.getLoggedUser().getUserCode());
    }

    public final void confirmDelete() {
        // The method reference sends the positive button to onDeleteConfirmed; cancel does nothing
        // here.
        DialogUtils.showConfirmDialog(R.string.health_record_delete_signs_text,
                getString(R.string.health_record_detail_delete_message_text),
                R.string.delete, R.string.cancel, this, this::onDeleteConfirmed);
    }

    @Override
    public HealthRegister fetchData() {
        // Assumes the extras bundle is present; a missing bundle throws NullPointerException here.
        selectedRegister = JsonUtils.fromJson(getIntent().getExtras().getString("selectedHealthRegister"), HealthRegister.class);

        return selectedRegister;
    }

    @Override
    public void onDeleteSuccess() {
        notifyDestroy();
        hideProgressDialog();

        DialogUtils.showToast(R.string.delete_singular_succesful, this);

        // HealthRecordListActivity reacts only to RESULT_OK with its request code 3, so this
        // result makes it reset and reload.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * No refresh is needed after data reloads on this screen.
     */
    @Override
    public void onDataRefreshed() {
        //No op...
    }
}
