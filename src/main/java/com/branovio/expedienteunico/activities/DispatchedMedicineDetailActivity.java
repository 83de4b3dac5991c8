/*
 * Shows the details of one dispatched medicine. initViews decodes the list entry from the
 * "selectedDispatchedMedicine" extra. onDataRefreshed sends that entry's fields, together with the
 * session user's id number and id type, to the presenter's fetchDetail. mapToItems turns a
 * DispatchedMedicineDetail into an icon row and upper-cased label/value rows. fetchData returns
 * null, so nothing is supplied locally.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.DispatchedMedicine;
import unnamed.DispatchedMedicineDetail;
import unnamed.DispatchedMedicineDetailComponent;
import unnamed.DispatchedMedicineDetailPresenter;
import unnamed.DispatchedMedicineDetailScope;
import unnamed.DispatchedMedicineDetailView;
import unnamed.JsonUtils;
import unnamed.SessionStore;
import unnamed.ValuePair;

public class DispatchedMedicineDetailActivity extends DetailActivity<DispatchedMedicineDetail> implements DispatchedMedicineDetailView {

    public DispatchedMedicineDetailScope screenComponent;
    /**
     * Set in initViews; onDataRefreshed reads its fields, so it must be set before any refresh.
     */
    public DispatchedMedicine dispatchedMedicine;


    public DispatchedMedicineDetailActivity() {
        super(R.layout.activity_detail, true);
    }


    @Override
    public void setupViews() {
        // The injected presenter becomes lifecycleCallback, which onDataRefreshed casts to
        // DispatchedMedicineDetailPresenter.
        lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        screenComponent = DispatchedMedicineDetailComponent.builder()
                .setAppComponent(component)
                .setDataModule(new AppModule())
                .build();
        screenComponent.inject(this);
    }

    @Override
    public void initViews() {
        dispatchedMedicine = JsonUtils.fromJson(getIntent().getExtras().getString("selectedDispatchedMedicine"), DispatchedMedicine.class);
    }

    @Override
    public void onDataRefreshed() {
        ((DispatchedMedicineDetailPresenter) lifecycleCallback).fetchDetail(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType(), dispatchedMedicine.getPrescribedIn(), dispatchedMedicine.getDispatchedQuantity(),
                dispatchedMedicine.getSpecialityTitle(), dispatchedMedicine.getWithdrawalDate(), dispatchedMedicine.getPrescriptionDate(),
                dispatchedMedicine.getPrescriptionType(), dispatchedMedicine.getWithdrawalPlace());
    }

    @Override
    public DispatchedMedicineDetail fetchData() {
        return null;
    }

    @Override
    public List<BaseItem> mapToItems(final DispatchedMedicineDetail data) {
        List<BaseItem> modelList = new ArrayList<>();
        modelList.add(new DetailImageModel(R.drawable.ic_prescriptions));

        // Prescription type, indication and delivery status are optional rows skipped when null.
        // The other text fields are upper-cased without a check, so they must be non-null.
        if (data.getPrescriptionType() != null) {
            modelList.add(new ValuePair(getString(R.string.prescription_type), data.getPrescriptionType().toUpperCase()));
        }

        modelList.add(new ValuePair(getString(R.string.withdrawal_place), data.getWithdrawalPlace().toUpperCase()));
        // Both dates are shown through DateUtils.formatDate.
        modelList.add(new ValuePair(getString(R.string.withdrawal_date), DateUtils.formatDate(data.getWithdrawalDate())));
        modelList.add(new ValuePair(getString(R.string.prescribed_in), data.getPrescribedIn().toUpperCase()));
        modelList.add(new ValuePair(getString(R.string.prescription_date), DateUtils.formatDate(data.getPrescriptionDate())));
        modelList.add(new ValuePair(getString(R.string.speciality_title), data.getSpecialityTitle().toUpperCase()));
        modelList.add(new ValuePair(getString(R.string.medicine), data.getMedicine().toUpperCase()));

        if (data.getIndication() != null) {
            modelList.add(new ValuePair(getString(R.string.medicine_indication), data.getIndication().toUpperCase()));
        }

        // The numeric quantity is turned into text with String.valueOf.
        modelList.add(new ValuePair(getString(R.string.dispatched_quantity), String.valueOf(data.getQuantity())));

        if (data.getDeliveryStatus() != null) {
            // The explicit Locale.getDefault() matches what the plain toUpperCase() calls above
            // already use.
            modelList.add(new ValuePair(getString(R.string.delivery_status), data.getDeliveryStatus().toUpperCase(Locale.getDefault())));
        }

        return modelList;
    }
}
