/*
 * Shows the detail of one medical prescription, read as JSON from the launching intent, as a list
 * of items built by mapToItems for the tab type passed alongside it (upcoming, in progress or
 * historic). initViews parses the prescription and the type, fetchData hands that same
 * prescription back, and mapToItems turns it into an image header, a status row, value rows,
 * clickable rows and an info note or tracking row. Clickable rows carry action ids that
 * onItemClick routes to the tracking, payment and medicine list screens. The confirm button opens
 * activation, and a successful activation result closes this screen with RESULT_OK.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.EarlyPreparation;
import com.branovio.expedienteunico.models.enums.PrescriptionType;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.ActionItem;
import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.ClickableItem;
import unnamed.Constants;
import unnamed.IconTextItem;
import unnamed.InfoNoteItem;
import unnamed.JsonUtils;
import unnamed.MedicalPrescription;
import unnamed.ValuePair;

public class MedicalPrescriptionPreparationDetailActivity extends DetailActivity<MedicalPrescription> {

    /**
     * Request code matched in onActivityResult to recognise the activation screen's result; the
     * ids below are set on clickable items with setActionId and dispatched in onItemClick.
     */
    public final int activationRequestCode = 7;
    public final int trackingActionId = 102;
    public final int paymentActionId = 103;
    public final int medicineListActionId = 104;
    public final int pharmacyTrackingActionId = 105;
    public final int deliveryTrackingActionId = 106;

    /**
     * Parsed in initViews and reused by fetchData and by each open method, which serialise it
     * again for the next screen.
     */
    public MedicalPrescription prescription;
    public Button confirmButton;
    /**
     * Read from the intent's "type" extra; mapToItems switches on it, so it must be set before
     * items are built, and a null value would make those switches throw.
     */
    public PrescriptionType prescriptionType;

    public MedicalPrescriptionPreparationDetailActivity() {
        super(R.layout.activity_medical_prescription_preparation_detail, false);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent appComponent) {

    }

    @Override
    public void initViews() {
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        // Uses the same extra key the open methods write, so these screens pass the prescription
        // to each other as JSON under "selectedMedicalPrescription".
        prescription = JsonUtils.fromJson(getIntent().getExtras().getString("selectedMedicalPrescription"), MedicalPrescription.class);

        prescriptionType = (PrescriptionType) getIntent().getSerializableExtra("type");

        // Activation is offered only for an upcoming prescription whose activation status is 1; in
        // every other case the button keeps the visibility its layout gives it.
        if (prescriptionType == PrescriptionType.UPCOMING
                && prescription.getActivationStatus() == 1) {
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataRefreshed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A successful activation is passed up: this screen reports RESULT_OK to its own caller
        // and closes; any other result leaves it open.
        if (requestCode == activationRequestCode
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Builds rows in a fixed order: header image, one status row, withdrawal date, place,
     * prescribing site and speciality, then type-specific rows, the medicine list row, and finally
     * an info note (upcoming, in progress) or a tracking row (historic).
     */
    @Override
    public List<BaseItem> mapToItems(MedicalPrescription data) {

        List<BaseItem> items = new ArrayList<>();
        items.add(new DetailImageModel(R.drawable.ic_prescriptions));

        BaseItem statusBasedItem = null;

        // Converted once and reused by the in-progress and historic branches and by the
        // order-detail and tracking rows further down.
        EarlyPreparation earlyPreparation = EarlyPreparation.getFromInt(data.getEarlyPreparation());

        switch (prescriptionType) {
            case UPCOMING:

                // Activation status 0, 1 and 2 map to the too-early, pending and too-late texts;
                // the same three values choose the info note below, so the two stay in step.
                switch (data.getActivationStatus()) {

                    case 0:
                        statusBasedItem = new IconTextItem(getString(R.string.request_not_available_too_early));
                        break;
                    case 1:
                        statusBasedItem = new IconTextItem(getString(R.string.request_pending));
                        break;
                    case 2:
                        statusBasedItem = new IconTextItem(getString(R.string.request_not_available_too_late));
                        break;
                }

                items.add(statusBasedItem);
                break;
            case IN_PROGRESS:

                // Only pickup and home delivery produce an action row here; any other preparation
                // value leaves statusBasedItem null and no status row is added.
                switch (earlyPreparation) {
                    case PHARMACY_PICKUP:
                        statusBasedItem = new ActionItem(R.drawable.ic_walk, getString(R.string.health_center_withdrawal), getString(R.string.check_prescription_ready), 0);
                        break;
                    case HOME_DELIVERY:
                        statusBasedItem = new ActionItem(R.drawable.ic_shipping, getString(R.string.delivery_activity_name), getString(R.string.show_tracking), 0);
                        break;
                }

                if (statusBasedItem != null) {

                    // Both variants share trackingActionId, so either one opens tracking.
                    statusBasedItem.setActionId(trackingActionId);
                    items.add(statusBasedItem);
                }
                break;
            case HISTORIC:

                // Unlike the in-progress branch, every value gets a row here: anything other than
                // pickup or home delivery is shown as not withdrawn.
                switch (earlyPreparation) {
                    case PHARMACY_PICKUP:
                        statusBasedItem = new IconTextItem(R.drawable.ic_walk, getString(R.string.health_center_withdrawal));
                        break;
                    case HOME_DELIVERY:
                        statusBasedItem = new IconTextItem(R.drawable.ic_shipping, getString(R.string.delivery_activity_name));
                        break;
                    default:
                        statusBasedItem = new IconTextItem(R.drawable.ic_no_retired, getString(R.string.not_withdrawn));
                        break;
                }

                items.add(statusBasedItem);
                break;
        }

        // Withdrawal date and prescribing site are upper-cased for display; place and speciality
        // are shown as returned.
        items.add(new ValuePair(getString(R.string.withdrawal_date), DateUtils.formatLongDate(data.getWithdrawalDate()).toUpperCase()));
        items.add(new ValuePair(getString(R.string.withdrawal_place), data.getWithdrawalPlace()));
        items.add(new ValuePair(getString(R.string.prescribed_in), data.getPrescribedIn().toUpperCase()));
        items.add(new ValuePair(getString(R.string.speciality_title), data.getSpeciality()));

        if (prescriptionType == PrescriptionType.UPCOMING) {

            // Only upcoming prescriptions show a preparation window: R.string.date_range is filled
            // with formatDateMinus10Days and formatDateMinus3Days of the withdrawal date, and the
            // whole formatted range is upper-cased.
            items.add(new ValuePair(getString(R.string.prescription_preparation_date),
                    getString(R.string.date_range, DateUtils.formatDateMinus10Days(data.getWithdrawalDate()), DateUtils.formatDateMinus3Days(data.getWithdrawalDate())).toUpperCase()));
        }

        // The order detail row, which opens payment information by order id, appears only for
        // historic home deliveries.
        if (prescriptionType == PrescriptionType.HISTORIC
                && earlyPreparation == EarlyPreparation.HOME_DELIVERY) {

            BaseItem orderDetailItem = new ClickableItem(getString(R.string.order_detail), 0);
            orderDetailItem.setActionId(paymentActionId);
            items.add(orderDetailItem);
        }

        BaseItem medicineListItem = new ClickableItem(getString(R.string.medicine_list), 0);
        medicineListItem.setActionId(medicineListActionId);
        items.add(medicineListItem);

        BaseItem infoNoteItem = null;

        switch (prescriptionType) {
            case UPCOMING:

                switch (data.getActivationStatus()) {
                    case 0:
                        infoNoteItem = new InfoNoteItem(null, getString(R.string.too_early_activation_info_text));
                        break;
                    case 1:
                        // The note is formatted with the values 2 and 10, in that order, the same
                        // arguments the preparation info screen passes for this string.
                        infoNoteItem = new InfoNoteItem(null, String.format(getString(R.string.preparation_process_info_note), Math.abs(-2), Math.abs(-10)));
                        break;
                    case 2:
                        infoNoteItem = new InfoNoteItem(null, getString(R.string.too_late_activation_info_text));
                        break;
                }

                items.add(infoNoteItem);
                break;

            case IN_PROGRESS:
                infoNoteItem = new InfoNoteItem(null, getString(R.string.in_progress_info_text));
                items.add(infoNoteItem);
                break;

            case HISTORIC:

                // Historic prescriptions get no info note; instead pickup and home delivery each
                // get a tracking row with its own action id, and any other value adds nothing.
                BaseItem trackingItem = null;

                switch (earlyPreparation) {
                    case PHARMACY_PICKUP:
                        trackingItem = new ClickableItem(getString(R.string.order_prescription_tracking), 0);
                        trackingItem.setActionId(pharmacyTrackingActionId);
                        items.add(trackingItem);
                        break;
                    case HOME_DELIVERY:
                        trackingItem = new ClickableItem(getString(R.string.order_delivery_tracking), 0);
                        trackingItem.setActionId(deliveryTrackingActionId);
                        items.add(trackingItem);
                        break;
                }
                break;
        }

        return items;
    }

    /**
     * Returns the prescription parsed in initViews without loading anything, so it is null if
     * called before initViews.
     */
    @Override
    public MedicalPrescription fetchData() {
        return prescription;
    }

    /**
     * The three tracking ids all open the same tracking screen; ids not listed are ignored. The
     * case labels compile because the id fields are final ints with constant initialisers.
     */
    @Override
    public void onItemClick(View v, int action, int position) {
        switch (action) {
            case trackingActionId:
            case pharmacyTrackingActionId:
            case deliveryTrackingActionId:
                openTracking();
                break;
            case paymentActionId:
                openPaymentInformation();
                break;
            case medicineListActionId:
                openMedicineList();
                break;
        }
    }

    private void onConfirmClick(View view) {
        openActivation();
    }

    public void openTracking() {

        Intent intent = new Intent(this, MedicalPrescriptionTrackingActivity.class);
        intent.putExtra("selectedMedicalPrescription", JsonUtils.toJson(prescription));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Started for a result under activationRequestCode so onActivityResult can close this screen
     * when activation succeeds; each screen opened here uses a scene transition built from this
     * activity.
     */
    public final void openActivation() {

        Intent intent = new Intent(this, MedicalPrescriptionActivationActivity.class);
        intent.putExtra("selectedMedicalPrescription", JsonUtils.toJson(prescription));
        startActivityForResult(intent, activationRequestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    public final void openMedicineList() {

        Intent intent = new Intent(this, MedicalPrescriptionMedicineListActivity.class);
        intent.putExtra("selectedMedicalPrescription", JsonUtils.toJson(prescription));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Unlike the other screens, payment information receives only the order id under
     * Constants.EXTRA_ORDER_ID, not the whole prescription.
     */
    public void openPaymentInformation() {

        Intent intent = new Intent(this, MedicalPrescriptionPaymentInformationDetailActivity.class);
        intent.putExtra(Constants.EXTRA_ORDER_ID, prescription.getOrderId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }
}
