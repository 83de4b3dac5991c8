/*
 * Lets the user choose how a prescription is prepared in advance: pickup at a pharmacy or
 * delivery. onCreate binds the views and parses the prescription from the launching intent. It
 * fills in the date window and starts in pickup mode. showPickupOption and showDeliveryOption
 * switch the two cards' selected state, which confirmSelection reads to pick its branch. The
 * delivery branch opens another screen. The pickup branch asks for confirmation, then sends the
 * choice through the presenter. The presenter answers with openSuccessScreen. When that success
 * screen returns RESULT_OK, this screen finishes and passes RESULT_OK on to its own caller.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.EarlyPreparation;

import unnamed.AccessibilityUtils;
import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ColorResolver;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.ImageTintUtils;
import unnamed.JsonUtils;
import unnamed.MedicalPrescription;
import unnamed.MedicalPrescriptionActivationComponent;
import unnamed.MedicalPrescriptionActivationComponentFactory;
import unnamed.MedicalPrescriptionActivationPresenter;
import unnamed.MedicalPrescriptionActivationView;
import unnamed.SessionStore;

public class MedicalPrescriptionActivationActivity extends Activity implements MedicalPrescriptionActivationView {
    /**
     * Parsed in onCreate before showPickupOption runs; every display and confirm method
     * dereferences it, so none may run before parsing.
     */
    public MedicalPrescription prescription;
    public MedicalPrescriptionActivationComponent component;
    public TextView pendingNote;
    public LinearLayout generalContainer;
    public CardView pharmacyCard;
    public CardView deliveryCard;
    public AppCompatImageView pharmacyIcon;
    public AppCompatImageView deliveryIcon;
    public TextView infoTitle;
    public TextView infoText;
    public TextView infoNote;
    public LinearLayout pickupLocationContainer;
    public TextView pickupLocation;
    public TextView maxDateTitle;
    public TextView dateText;
    public Button confirmButton;
    /**
     * Tags the success-screen launch so onActivityResult can tell its result from any other.
     */
    public final int requestCode = 101;

    public MedicalPrescriptionActivationActivity() {
        super(R.layout.activity_medical_prescription_activation, true);
    }

    private void onPharmacyCardClick(View view) {
        showPickupOption();
    }

    private void onDeliveryCardClick(View view) {
        showDeliveryOption();
    }

    private void onConfirmButtonClick(View view) {
        confirmSelection();
    }

    @Override
    public void openSuccessScreen() {
        hideProgressDialog();

        Intent intent = new Intent(this, MedicalPrescriptionActivationSuccessActivity.class);

        intent.putExtra("selectedMedicalPrescription",
                JsonUtils.toJson(prescription));
        intent.putExtra("selectedEarlyPreparationMethod",
                EarlyPreparation.PHARMACY_PICKUP);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupViews() {
        // The presenter stored here is the object that confirmSelection later casts to
        // MedicalPrescriptionActivationPresenter. It comes from the component built in
        // injectDependencies, so that method must have run first.
        lifecycleCallback = component.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // Builds the screen's component from the shared activity component and a new AppModule,
        // then injects this activity's fields.
        component = MedicalPrescriptionActivationComponentFactory.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    public final void openTrackingPage() {
        Intent intent = new Intent(this, MedicalPrescriptionPreparationPaymentActivity.class);
        intent.putExtra(Constants.EXTRA_URL, "https://correos.go.cr/guia-web/");
        // With FLAG_ACTIVITY_SINGLE_TOP, an instance of the target activity already at the top of
        // the task receives this intent through onNewIntent instead of a new instance being
        // started.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    public final void confirmSelection() {
        // The selected state is set only by showDeliveryOption and showPickupOption, so exactly
        // one card is selected once onCreate has finished.
        if (deliveryCard.isSelected()) {
            openTrackingPage();
        } else {
            // The dialog text includes the formatted prescription date and the health center.
            // Nothing is sent until the user confirms.
            DialogUtils.showConfirmDialog(R.string.pharmacy_withdrawal_confirmation,
                    getString(R.string.pharmacy_withdrawal_confirmation_message,
                            DateUtils.formatDate(prescription.getPrescriptionDate()),
                            prescription.getHealthCenter()),
                    R.string.confirm_downcase, R.string.cancel, this, new DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((MedicalPrescriptionActivationPresenter) lifecycleCallback).submitSelection(
                                    SessionStore.getInstance().getIdentifier(),
                                    SessionStore.getInstance().getToken(),
                                    prescription.getPrescriptionNumber(),
                                    prescription.getPrescriptionDate(),
                                    EarlyPreparation.PHARMACY_PICKUP.getIntValue(),
                                    prescription.getPickupLocationCode());
                        }
                    });
        }
    }


    public final void showDeliveryOption() {
        deliveryCard.setSelected(true);
        pharmacyCard.setSelected(false);
        // The selected icon gets a null tint list and the other is tinted general_black;
        // showPickupOption does the mirror image.
        ImageTintUtils.setTint(deliveryIcon, null);
        ImageTintUtils.setTint(pharmacyIcon, ColorStateList.valueOf(ColorResolver.getColor(this, R.color.general_black)));
        infoTitle.setText(getString(R.string.delivery_activity_name));
        infoText.setText(getString(R.string.delivery_description));
        // Delivery mode sets its own accessibility description; showPickupOption sets it back to
        // null so this one does not linger.
        infoText.setContentDescription(getString(R.string.delivery_content_description));
        infoNote.setVisibility(View.VISIBLE);
        pickupLocationContainer.setVisibility(View.GONE);
        maxDateTitle.setText(getString(R.string.max_delivery_date_title));

        // Only the first option shown takes this branch. onCreate always calls showPickupOption,
        // so after startup the container is already visible and the pending note stays hidden.
        if(generalContainer.getVisibility() != View.VISIBLE){
            pendingNote.setVisibility(View.GONE);
            generalContainer.setVisibility(View.VISIBLE);
        }

        confirmButton.setText(getResources().getString(R.string.confirm_delivery_selection));
        // Unlike pickup, the delivery confirm button is always shown.
        confirmButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves this screen open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pendingNote = findViewById(R.id.pending_prescription_note);
        generalContainer = findViewById(R.id.general_container);
        pharmacyCard = findViewById(R.id.pharmacy_card);
        pharmacyIcon = findViewById(R.id.pharmacy_icon);
        deliveryCard = findViewById(R.id.delivery_card);
        deliveryIcon = findViewById(R.id.delivery_icon);
        infoTitle =  findViewById(R.id.activation_info_title);
        infoText =  findViewById(R.id.activation_info_text);
        infoNote =  findViewById(R.id.activation_info_note);
        pickupLocationContainer =  findViewById(R.id.pickup_location_container);
        pickupLocation =  findViewById(R.id.pickup_location);
        maxDateTitle =  findViewById(R.id.max_date_title);
        dateText =  findViewById(R.id.date_text);
        confirmButton = findViewById(R.id.confirm_selection_button);

        pharmacyCard.setOnClickListener(this::onPharmacyCardClick);
        deliveryCard.setOnClickListener(this::onDeliveryCardClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);

        // The intent must carry the selectedMedicalPrescription JSON extra; a missing extras
        // bundle makes getExtras() return null and this line throws.
        prescription =
                JsonUtils.fromJson(getIntent().getExtras().getString("selectedMedicalPrescription"),
                        MedicalPrescription.class);

        AccessibilityUtils.setContentDescription(pharmacyCard, getString(R.string.pharmacy_withdraw_option));
        AccessibilityUtils.setContentDescription(deliveryCard, getString(R.string.delivery_activity_name));
        // The window runs from 10 days to 3 days before the prescription date. For example, a
        // prescription dated on day 20 of a month shows day 10 to day 17.
        dateText.setText(getString(R.string.date_range, DateUtils.formatDateMinus10Days(prescription.getPrescriptionDate()),
                        DateUtils.formatDateMinus3Days(prescription.getPrescriptionDate())));
        // Called last because it reads both the bound views and the parsed prescription.
        showPickupOption();
    }

    public final void showPickupOption() {
        pharmacyCard.setSelected(true);
        deliveryCard.setSelected(false);

        ImageTintUtils.setTint(pharmacyIcon, null);
        ImageTintUtils.setTint(deliveryIcon, ColorStateList.valueOf(ColorResolver.getColor(this, R.color.general_black)));

        infoTitle.setText(getString(R.string.pharmacy_withdraw_option));
        infoText.setText(getString(R.string.pickup_description));
        infoText.setContentDescription(null);
        infoNote.setVisibility(View.GONE);
        pickupLocationContainer.setVisibility(View.VISIBLE);
        // In pickup mode the pickup location shown is the prescription's health center.
        pickupLocation.setText(prescription.getHealthCenter());
        maxDateTitle.setText(getString(R.string.max_pickup_date_title));
        if(generalContainer.getVisibility() != View.VISIBLE){
            pendingNote.setVisibility(View.GONE);
            generalContainer.setVisibility(View.VISIBLE);
        }
        confirmButton.setText(getResources().getString(R.string.confirm_withdrawal));

        // Hide the confirm button when pharmacy pickup is already the chosen method
        if(prescription.getEarlyPreparation()!= EarlyPreparation.PHARMACY_PICKUP.getIntValue()) {
            confirmButton.setVisibility(View.VISIBLE);
        }else{
            confirmButton.setVisibility(View.GONE);
        }
    }



}
