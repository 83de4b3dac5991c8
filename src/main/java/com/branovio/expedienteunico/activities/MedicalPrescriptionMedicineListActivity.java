/*
 * Lists the medicines of a single prescription. setupViews2 parses the prescription from the
 * intent. loadPage sends the prescription's doctor code, serial number, center code, number and
 * date, plus the session identifier and token, to the presenter. Each Medicine returned is shown
 * by toListItem as its upper-cased name. loadPage depends on setupViews2 having run, because it
 * dereferences prescription.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.Medicine;
import unnamed.MedicalPrescription;
import unnamed.MedicalPrescriptionMedicineListComponent;
import unnamed.MedicalPrescriptionMedicineListComponentFactory;
import unnamed.MedicineListPresenter;
import unnamed.MedicineListView;
import unnamed.SessionStore;

public class MedicalPrescriptionMedicineListActivity
        extends ListActivity<Medicine> implements MedicineListView {
    public MedicalPrescription prescription;
    public MedicalPrescriptionMedicineListComponent component;

    public MedicalPrescriptionMedicineListActivity() {
        super(R.layout.activity_list,
                R.color.diagnostics_bg_purple,
                R.color.general_white, false,
                R.color.general_white, true, false, true);
    }

    @Override
    public ListItem<Medicine> toListItem(Medicine medicine) {
        // toUpperCase() without arguments uses the device's default locale.
        return new ClickableTextModel<>(medicine.getName().toUpperCase(), true, false, medicine);
    }

    @Override
    public void onItemOpen(Medicine medicine) {

    }

    @Override
    public void setupViews() {
        // The object stored here is cast to MedicineListPresenter in loadPage.
        lifecycleCallback = component.getSubcomponent();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = MedicalPrescriptionMedicineListComponentFactory
                .builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews2() {
        // The intent must carry the selectedMedicalPrescription JSON extra, or getExtras() returns
        // null and this line throws.
        prescription =
                JsonUtils.fromJson(getIntent().getExtras().getString("selectedMedicalPrescription"),
                        MedicalPrescription.class);
    }

    @Override
    public void loadPage(int page) {
        ((MedicineListPresenter) lifecycleCallback).loadMedicines(
                prescription.getDoctorCode(),
                prescription.getSerialNumber(),
                prescription.getCenterCode(),
                SessionStore.getInstance().getIdentifier(),
                SessionStore.getInstance().getToken(),
                prescription.getPrescriptionNumber(),
                prescription.getPrescriptionDate());
    }
}
