/*
 * Lists the registers of one vital sign type in reverse natural order, lets the user select and
 * delete several, and opens one in the detail screen. The first list comes from the
 * "vitalSignTypeList" extra; refreshes go through the presenter for vitalSignTypes[typeIndex].
 * Blood pressure takes two loads in a row. Systolic registers come first; if any exist,
 * showRecords advances typeIndex and refreshes again for diastolic, then pairs the two lists by
 * taking id. dataChanged, set after deletes here or in the detail screen, decides what
 * canNavigateBack does. It either returns the registers as JSON or restarts the menu when none are
 * left.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DaggerHealthRecordListComponent;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.HealthRecordListComponent;
import unnamed.HealthRecordListPresenter;
import unnamed.HealthRecordListView;
import unnamed.HealthRegister;
import unnamed.HealthSignConfig;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.NumberFormatter;
import unnamed.SelectableCellModel;
import unnamed.SessionStore;
import unnamed.DateUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.VitalSignRecord;

/**
 * Main list activity to manage a list of signs for an specific sign type.
 */
public class HealthRecordListActivity extends ListActivity<HealthRegister> implements HealthRecordListView {

    //----- Members ------------------------------------------------------------------------//

    public HealthRecordListComponent component;
    /**
     * Parsed from the "healthSignConf" extra in setupViews2; toListItem, onItemOpen and the delete
     * path all read it.
     */
    public HealthSignConfig signConfig;
    /**
     * Shows the sign's unit above the list; onNoRecords hides it and showRecords shows it again
     * once items exist.
     */
    public TextView titleView;

    /**
     * One type per load request: a single entry, or SYSTOLIC then DIASTOLIC for blood pressure.
     */
    public List<VitalSignType> vitalSignTypes;

    /**
     * The last list shown, after blood pressure pairing; canNavigateBack returns it as JSON or
     * checks it for emptiness.
     */
    public List<HealthRegister> registers;

    /**
     * Index into vitalSignTypes for the next load; 0 means the base list, 1 the diastolic pass for
     * blood pressure.
     */
    public int typeIndex;

    /**
     * Set when registers changed, used when navigating back.
     */
    public boolean dataChanged = false;

    /**
     * Request code for the register detail.
     */
    public final int signDetailRequestCode;

    //----- Initialization -----------------------------------------------------------------//

    public HealthRecordListActivity() {
        super(R.layout.activity_health_record_list,
                R.color.gray_opacity,
                R.color.general_white,
                false,
                R.color.healthrecord_purple,
                false,
                false,
                false
        );
        // Request code for the detail screen; onActivityResult matches it to tell detail results
        // apart.
        signDetailRequestCode = 3;
    }

    //----- Setup --------------------------------------------------------------------------//

    @Override
    public void setupViews() {
        presenter = component.createPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerHealthRecordListComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        component.inject(this);
    }

    @Override
    public void setupViews2() {
        // setupViews2 must run before loadPage and toListItem, which both depend on the config and
        // type list built here.
        titleView = findViewById(R.id.sign_title);

        String sign = getIntent().getStringExtra("healthSignConf");
        this.signConfig = JsonUtils.fromJson(sign, HealthSignConfig.class);

        getSupportActionBar().setTitle(this.signConfig.getLabel());
        titleView.setText(signConfig.getUnit());

        vitalSignTypes = new ArrayList<>();
        // Starts at the base type so the first load fetches systolic for blood pressure, or the
        // only type otherwise.
        typeIndex = 0;

        //This is the main handling for BP's composed sign
        if (signConfig.getType() == VitalSignType.BLOOD_PRESSURE) {
            // Systolic must be first: its results become the base list, and the diastolic values
            // are attached to them as paired registers.
            vitalSignTypes.add(VitalSignType.SYSTOLIC);
            vitalSignTypes.add(VitalSignType.DIASTOLIC);
        } else {
            vitalSignTypes.add(signConfig.getType());
        }
    }

    /**
     * Ignores page and loads the whole list of the current type for the session user's id number
     * and id type.
     */
    @Override
    public void loadPage(int page) {
        // The page number is not used here
        ((HealthRecordListPresenter) presenter).loadRecords(this.vitalSignTypes.get(typeIndex),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), SessionStore.getSessionUser().getPersonalInformation().getIdType());
    }

    //----- Overrides ----------------------------------------------------------------------//

    @Override
    public void onDeleteSuccess() {
        hideProgressDialog();

        DialogUtils.showToast(R.string.delete_succesful, this);

        // Marks the change so that leaving this screen either returns the new list or restarts the
        // menu.
        dataChanged = true;
        forceRefresh();
    }

    @Override
    public ListItem<HealthRegister> toListItem(HealthRegister value) {
        // Unlike the detail screen, no unit is appended, because titleView already shows it above
        // the list.
        String signValue = signConfig.getType() == VitalSignType.BLOOD_PRESSURE ?
                String.format(getString(R.string.round_value_sign_data_text), NumberFormatter.format(value.getValue()), NumberFormatter.format(value.getPairedRegister().getValue())) :
                NumberFormatter.format(value.getValue());

        // The register itself rides in the cell, so deleteSelectedRegisters can recover it through
        // getRecord.
        return new SelectableCellModel(signValue, DateUtils.formatDateTime12hUpper(value.getRegisterDate()),
                R.drawable.ic_health_record_selected,  R.drawable.ic_health_record_border_circle,
                R.drawable.selector_health_record_item, R.drawable.ripple_menu_item, value);
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean canNavigateBack() {
        // Always allows leaving. When data changed, it either reopens the menu (nothing left) or
        // sets RESULT_OK carrying the current registers under the same extra name
        // createInitialItems reads.
        if (dataChanged) {
            if (vitalSignTypesReturnToMenu()) {
                Intent menu = new Intent(this, HealthRecordMenuActivity.class);
                // CLEAR_TOP brings an existing HealthRecordMenuActivity to the top and finishes
                // the activities above it in that task.
                menu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(menu);
            } else {
                Intent data = new Intent();
                data.putExtra("vitalSignTypeList", JsonUtils.toJson(registers));
                setResult(RESULT_OK, data);
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the detail screen, meaning a register was deleted there, triggers
        // a reload. typeIndex goes back to 0 so a blood pressure reload starts again from the
        // systolic base list.
        if (resultCode == RESULT_OK && requestCode == signDetailRequestCode) {
            notifyCreate();
            dataChanged = true;
            typeIndex = 0;
            forceRefresh();
        }
    }

    // Options menu handling
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_option, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The delete item is visible only while at least one item is selected.
        boolean isSelectableModel = adapter.getSelectedItems().size() > 0 && adapter.getSelectedCount() > 0;
        menu.findItem(R.id.delete).setVisible(isSelectableModel);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            confirmDelete();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public List<HealthRegister> createInitialItems() {
        // TypeToken captures the generic List<HealthRegister> type for the JSON parse. The raw
        // List is then sorted with reverseOrder, which requires HealthRegister to be Comparable. A
        // missing extras bundle throws NullPointerException.
        Type listType = new TypeToken<List<HealthRegister>>(){}.getType();
        List list = (List) JsonUtils.fromJsonType(getIntent().getExtras().getString("vitalSignTypeList"), listType);
        Collections.sort(list, Collections.reverseOrder());

        return list;
    }

    @Override
    public void onNoRecords() {
        titleView.setVisibility(View.GONE);
        super.onNoRecords();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyCreate();
    }

    @Override
    public void onStop() {
        super.onStop();
        notifyDestroy();
    }

    /**
     * Opens the detail of a register.
     */
    @Override
    public void onItemOpen(HealthRegister item) {
        // Sends both the config and the register as JSON under the names the detail screen reads,
        // and waits for its result under signDetailRequestCode.
        String healthRegister = JsonUtils.toJson(item);

        Intent detail = new Intent(this, HealthRecordDetailActivity.class);
        detail.putExtra("healthSignConf", JsonUtils.toJson(this.signConfig));
        detail.putExtra("selectedHealthRegister", healthRegister);

        startActivityForResult(detail, signDetailRequestCode);
    }

    @Override
    public void showRecords(List<HealthRegister> records) {
        //Update data for current list
        if (isRefreshing()) {
            // On a refresh with typeIndex 0, records become the base list. For blood pressure with
            // a non-empty base, typeIndex moves to 1 and a second refresh loads diastolic. The
            // early return means nothing is shown until that second call. An empty base is shown
            // as is and typeIndex stays 0.
            if (typeIndex == 0) { //Base for the rest of the calls
                this.registers = records;

                //Update data with second sign only if there's something on this side
                if (vitalSignTypes.size() > 1) {
                    //Now repeat the process
                    if (this.registers.size() > 0) {
                        typeIndex++;
                        forceRefresh();
                        return;
                    }
                }
            } else { //Here the type index is > 0
                // Second pass: for each base register, the first diastolic record with the same
                // taking id is found. A new register holding only that value becomes the base
                // register's pair, and the type value is set from the config. Base registers
                // without a match are dropped: base takings 10, 11 and 12 with diastolic 10 and 12
                // give a list of 10 and 12. typeIndex is left at 1; onActivityResult resets it to
                // 0.
                List<HealthRegister> compoundList = new ArrayList<>();

                for (HealthRegister healthRegister: this.registers) {
                    for (HealthRegister compoundRegister: records) {
                        if (healthRegister.getTakingId() == compoundRegister.getTakingId()) {
                            HealthRegister compoundHealthRegister = new HealthRegister();
                            compoundHealthRegister.setValue(compoundRegister.getValue());

                            healthRegister.setTypeValue(signConfig.getType().getValue());
                            healthRegister.setPairedRegister(compoundHealthRegister);

                            compoundList.add(healthRegister);

                            break;
                        }
                    }
                }

                //Replace old list with this one...
                this.registers = compoundList;
            }
        } else {
            // Results that are not refreshes replace the list directly, with no pairing.
            this.registers = records;
        }

        //Won't let the title hanging as long as we have items
        if (this.registers.size() > 0) {
            // The title is only made visible here; hiding it is left to onNoRecords.
            titleView.setVisibility(View.VISIBLE);
        }

        //Sort in reverse order
        Collections.sort(this.registers, Collections.reverseOrder());
        // registers was sorted in place, so the field keeps the same order as the adapter.
        super.showRecords(this.registers);
    }

    //----- Misc ---------------------------------------------------------------------------//

    /**
     * After every register was deleted the chart has nothing left to show, so back restarts the
     * menu instead of returning to it.
     */
    private boolean vitalSignTypesReturnToMenu() {
        // True when no list ever arrived (null) or every register is gone.
        return registers == null || registers.isEmpty();
    }

    /**
     * Sends the registers of the adapter's selected items for deletion.
     */
    public final void deleteSelectedRegisters() {
        // This local list is separate from the field, so the shown registers stay untouched until
        // the presenter reports success.
        List<HealthRegister> registers = new ArrayList<>();
        List<ListItem> items = adapter.getSelectedItems();

        //Prepare object to delete
        VitalSignRecord record = new VitalSignRecord(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType(), 1);
        // For blood pressure this is BLOOD_PRESSURE, and each sent register carries its diastolic
        // pair.
        record.setSignType(this.signConfig.getType());

        //Get the inner list of selectable item models to retrieve the underlying sign before deletion.
        for (ListItem item : items) {
            // Every item comes from toListItem, which builds only SelectableCellModel, so this
            // cast holds for adapter items.
            SelectableCellModel cellModel = (SelectableCellModel) item;
            registers.add(cellModel.getRecord());
        }

        // Replaces the record's list with the registers of all selected items.
        record.setRecords(registers);

        ((HealthRecordListPresenter) presenter).deleteRecords(record, SessionStore.getLoggedUser().getUserCode());
    }

    public final void confirmDelete() {
        DialogUtils.showConfirmDialog(R.string.health_record_delete_signs_text,
                getString(R.string.delete_registers_confirmation),
                R.string.delete, R.string.cancel, this, new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the positive button reaches the delete; cancel closes the dialog
                        // without action.
                        deleteSelectedRegisters();
                    }
                });
    }
}
