/*
 * Shows the delivery timeline of one medical prescription and, for home deliveries, its delivery
 * tracking events. initViews parses the prescription from the "selectedMedicalPrescription" intent
 * extra, injectDependencies builds the screen component, and setupViews stores that component's
 * presenter in lifecycleCallback. onDataRefreshed asks the presenter for the steps, which come
 * back through showTrackingSteps; for a home delivery that method makes a second request, answered
 * by setDeliveryDetails. Both paths end in showGroupedItems, and mapToItems builds the rows from
 * the shared trackingData field, so showTrackingSteps has to run before setDeliveryDetails or
 * refreshTracking.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.EarlyPreparation;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.DaggerTrackingComponent;
import unnamed.DateHourCellModel;
import unnamed.DateUtils;
import unnamed.DeliveryTracking;
import unnamed.GroupedListHolder;
import unnamed.InfoNoteItem;
import unnamed.JsonUtils;
import unnamed.MedicalPrescription;
import unnamed.SessionStore;
import unnamed.SubtitleCellModel;
import unnamed.TimelineCellModel;
import unnamed.TrackingComponent;
import unnamed.TrackingPresenter;
import unnamed.TrackingStep;
import unnamed.TrackingView;

public class MedicalPrescriptionTrackingActivity extends DetailActivity<GroupedListHolder> implements TrackingView {

    public TrackingComponent screenComponent;
    /**
     * Built by showTrackingSteps and completed by setDeliveryDetails; it stays null until the
     * steps arrive.
     */
    public GroupedListHolder trackingData;
    /**
     * Parsed once in initViews and read by every later step: presenter request, section choice and
     * delivery lookup.
     */
    public MedicalPrescription selectedPrescription;

    public MedicalPrescriptionTrackingActivity() {
        super(R.layout.activity_detail, true);
    }

    @Override
    public void initViews() {
        selectedPrescription = JsonUtils.fromJson(
                getIntent().getExtras().getString("selectedMedicalPrescription"), MedicalPrescription.class);
    }

    @Override
    public GroupedListHolder fetchData() {
        // No data is produced here; the list is filled through the presenter callbacks below.
        return null;
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = DaggerTrackingComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(MedicalPrescriptionTrackingActivity.this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void onDataRefreshed() {
        ((TrackingPresenter) lifecycleCallback).loadPrescriptionData(
                selectedPrescription.getCode(),
                selectedPrescription.getDescription(),
                selectedPrescription.getDoctor(),
                selectedPrescription.getCenter(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                selectedPrescription.getStatus());
    }

    @Override
    public List<BaseItem> mapToItems(GroupedListHolder data) {
        List<BaseItem> items = new ArrayList<>();

        items.add(new SubtitleCellModel(getString(R.string.tracking_withdrawal_delivery_title)));
        int count = 1;
        // Reads trackingData rather than the data parameter. count marks the first and last steps:
        // with three steps, count 1 gives first=true and count 3 >= 3 gives last=true, and a
        // single step is both first and last.
        for (TrackingStep step : trackingData.getItems()) {
            items.add(new TimelineCellModel(
                    step.getLabel(),
                    step.isDone(),
                    count == 1,
                    count >= trackingData.getItems().size()
            ));
            count++;
        }
        // Only home deliveries get the second section, headed by the prescription id.
        if (selectedPrescription.getPreparationType() == EarlyPreparation.HOME_DELIVERY.getIntValue()) {

            items.add(
                    new SubtitleCellModel(getString(R.string.tracking_id_title, selectedPrescription.getPrescriptionId())));

            // A null or empty delivery list shows the unavailable note instead of rows; each
            // delivery row takes both its date and its time from the same getDate value.
            if (trackingData.getGroups() != null && trackingData.getGroups().size() > 0) {
                for (DeliveryTracking delivery : trackingData.getGroups()) {
                    items.add(new DateHourCellModel(
                            delivery.getTitle(),
                            delivery.getStatus(),
                            DateUtils.formatDate(delivery.getDate()),
                            DateUtils.formatTime(delivery.getDate())));
                }
            } else {
                items.add(new InfoNoteItem(null, getString(R.string.delivery_tracking_unavailable)));
            }
        }
        return items;
    }

    @Override
    public void showTrackingSteps(List<TrackingStep> steps) {
        // A new holder on each call drops the delivery groups of any earlier load.
        trackingData = new GroupedListHolder();
        trackingData.setItems(steps);

        // home deliveries also need the delivery tracking before the list is shown
        if (selectedPrescription.getPreparationType() == EarlyPreparation.HOME_DELIVERY.getIntValue()) {
            ((TrackingPresenter) lifecycleCallback).loadDeliveryTracking(selectedPrescription.getPrescriptionId());
        } else
            showGroupedItems(trackingData);
    }

    @Override
    public void setDeliveryDetails(List<DeliveryTracking> deliveries) {
        // Assumes showTrackingSteps already created trackingData during this load.
        trackingData.setGroups(deliveries);
        showGroupedItems(trackingData);
    }

    @Override
    public void refreshTracking() {
        showGroupedItems(trackingData);
    }
}
