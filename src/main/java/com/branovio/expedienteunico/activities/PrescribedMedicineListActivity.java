/*
 * Plugs prescriptions into the shared ListActivity. loadPage fetches a numbered page through the
 * presenter, and toListItem turns each prescription into a searchable row. Tapping a row calls
 * onItemOpen, which fills the prescribed_medicine_detail string and shows it in an info dialog.
 * The component built in injectDependencies provides the presenter that setupViews stores as the
 * lifecycle callback.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DaggerPrescribedMedicineListComponent;
import unnamed.DialogUtils;
import unnamed.ListItem;
import unnamed.Patient;
import unnamed.Prescription;
import unnamed.PrescribedMedicineListComponent;
import unnamed.PrescribedMedicineListPresenter;
import unnamed.PrescribedMedicineListView;
import unnamed.SearchableItem;
import unnamed.SessionStore;

/**
 * Paged, searchable list of the medicines prescribed to the session's patient. A tap shows the
 * prescription's indication, treatment and observations.
 */
public class PrescribedMedicineListActivity extends ListActivity<Prescription> implements PrescribedMedicineListView {

    public PrescribedMedicineListComponent component;

    public PrescribedMedicineListActivity() {
        super(R.layout.activity_list, R.color.background_gray,
                R.color.background_gray, true,
                R.color.prescriptions_orange, true, true, true);
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerPrescribedMedicineListComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = component.getPresenter();
    }

    @Override
    public ListItem<Prescription> toListItem(Prescription prescription) {
        // The product is the title, shown in the prescriptions orange with the date and the
        // treatment days filled into prescribed_medicine_treatment; the prescription itself rides
        // along for onItemOpen.
        return new SearchableItem<>(prescription.getProduct(), R.color.prescriptions_orange, prescription.getDate(),
                getString(R.string.prescribed_medicine_treatment, prescription.getDaysOfTreatment()), prescription);
    }

    @Override
    public void onItemOpen(Prescription prescription) {
        DialogUtils.showInfoDialog(prescription.getProduct(),
                getString(R.string.prescribed_medicine_detail, prescription.getDate(), textOrEmpty(prescription.getInstructions()),
                        prescription.getDaysOfTreatment(), textOrEmpty(prescription.getObservations())),
                this);
    }

    /** The page number goes to the service with the patient's identification and the user code. */
    @Override
    public void loadPage(int page) {
        // The patient comes from the session user and the user code from the logged user; the
        // presenter takes id number before id type.
        Patient patient = SessionStore.getSessionUser().getPersonalInformation();
        ((PrescribedMedicineListPresenter) lifecycleCallback).fetch(patient.getIdNumber(), patient.getIdType(),
                SessionStore.getLoggedUser().getUserCode(), page);
    }

    private static String textOrEmpty(String text) {
        // Keeps a missing instructions or observations text from printing as "null" in the
        // formatted detail.
        return text == null ? "" : text;
    }
}
