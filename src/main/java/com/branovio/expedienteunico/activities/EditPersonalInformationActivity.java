/*
 * Lets the session user review and edit a patient record (civil status, academic level,
 * occupation, two phones, email, and an address with its health center) and hands it to a
 * presenter for saving. onCreate finds the views and wires clicks, then readIntentExtras decodes
 * the Patient from JSON, keeps a normalized copy as the baseline and fills the form. After that,
 * text watchers, switch listeners and picker results write every edit straight into the working
 * copy. Saving validates that copy, marks changed parts as new or modified, and the presenter
 * callbacks update the session store and choose where to navigate.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.activities.selectables.SelectableAcademicLevelTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableCantonTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableCivilStatusTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableDirectionTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableDistrictTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableHealthCenterTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableOccupationTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableProvinceTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableTownTypeListActivity;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;
import com.branovio.expedienteunico.models.enums.SelectableType;
import com.branovio.expedienteunico.models.enums.UserType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;

import unnamed.AccessibilityHelper;
import unnamed.AcademicLevelType;
import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.CivilStatusType;
import unnamed.Constants;
import unnamed.DependencyComponentBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.DirectionInfo;
import unnamed.EditPersonalInformationComponent;
import unnamed.EditPersonalInformationView;
import unnamed.JsonUtils;
import unnamed.LoggedUser;
import unnamed.OccupationType;
import unnamed.Patient;
import unnamed.PersonalInformationPresenter;
import unnamed.SecurityProcessItem;
import unnamed.SessionStore;
import unnamed.SessionUser;
import unnamed.TextFormatter;
import unnamed.TextVisibilityHelper;

public class EditPersonalInformationActivity extends Activity implements EditPersonalInformationView {
    public EditPersonalInformationComponent editPersonalInformationComponent;

    /**
     * personalInformation is the working copy that every watcher, switch listener and picker
     * result mutates in place. originalPersonalInformation is the baseline: hasChanges compares
     * the whole record against it with equals, and markChangedFields compares it part by part.
     * Both are set in bindPersonalInformation and reset in onPersonalInformationUpdated.
     */
    public Patient personalInformation;
    public Patient originalPersonalInformation;
    /**
     * Read from the "type" extra. FORCEEDITING changes four things: the warning shown on open, the
     * back and discard path (logout instead of finish), the session flag set on save, and where to
     * go after a successful update.
     */
    public PersonalInformationType personalInformationType;
    /**
     * Passed unchanged to the presenter's updatePersonalInformation. Zero means no value was
     * supplied, and readIntentExtras replaces it with 417.
     */
    public int personalInformationStatusCode = 0;
    /**
     * Only the update choice of the discard dialog sets this. onPersonalInformationUpdated reads
     * it to leave the screen once the save succeeds, instead of staying on it.
     */
    public boolean leaveAfterSave = false;

    public TextView userNameTextView;
    public TextView userMailTextView;
    public TextInputEditText idTypeEditText;
    public TextInputEditText idNumEditText;
    public TextInputEditText bloodTextInputEditText;
    public TextInputEditText civilStatusEditText;
    public TextInputEditText academicLevelEditText;
    public TextInputEditText occupationTextInputEditText;
    public TextInputLayout primaryPhoneTextInputLayout;
    public TextInputEditText primaryPhoneEditText;
    public TextInputLayout secondaryPhoneTextInputLayout;
    public TextInputEditText secondaryPhoneEditText;
    public TextInputLayout mailTextInputLayout;
    public TextInputEditText mailEditText;
    public TextInputEditText directionTypeTextInputEditText;
    public TextInputEditText provinceTextInputEditText;
    public TextInputEditText cantonTextInputEditText;
    public TextInputEditText districtTextInputEditText;
    public TextInputEditText townTextInputEditText;
    public TextInputLayout directionDescriptionTextInputLayout;
    public TextInputEditText directionDescriptionTextInputEditText;
    public TextInputEditText healthCenterTextInputEditText;
    public RelativeLayout primaryPhoneOwnLayout;
    public Switch primaryPhoneOwnSwitch;
    public RelativeLayout phoneNotificationsLayout;
    public RelativeLayout primaryPhoneRelativeLayout;
    public RelativeLayout secondaryPhoneRelativeLayout;
    public CardView emailSectionCardView;
    public RelativeLayout emailNotificationsLayout;
    public Switch emailNotificationsSwitch;
    public Switch phoneNotificationsSwitch;
    public RelativeLayout secondaryPhoneOwnLayout;
    public Switch secondaryPhoneOwnSwitch;
    public RelativeLayout secondaryPhoneNotificationsLayout;
    public Switch secondaryPhoneNotificationsSwitch;
    public NestedScrollView scrollView;
    public LinearLayout phoneSectionLinearLayout;
    public LinearLayout directionSectionLinearLayout;
    public RelativeLayout primaryPhoneContainerRelativeLayout;
    public View secondaryPhoneContainerDivider;
    public RelativeLayout secondaryPhoneContainerRelativeLayout;
    public LinearLayout directionAddContainerLinearLayout;
    public LinearLayout directionInfoContainerLinearLayout;
    public ImageView healthCenterImageView;
    public ImageView emailAlertImageView;
    public RelativeLayout saveButtonRelativeLayout;
    public TextView emailNotificationsAlertTextView;

    /**
     * These stay null until createTextWatchers runs and are attached only in bindListeners.
     * onCreate runs both after bindPersonalInformation has filled the fields, so the initial
     * setText calls never reach these watchers or overwrite the record.
     */
    public TextWatcher directionDescriptionTextWatcher;
    public TextWatcher mailTextWatcher;
    public TextWatcher primaryPhoneTextWatcher;
    public TextWatcher secondaryPhoneTextWatcher;

    public EditPersonalInformationActivity() {
        super(R.layout.activity_edit_personal_information, true);
    }

    /**
     * Builds the screen's component from the activity component and a fresh AppModule, then
     * injects this activity. setupViews reads the presenter from editPersonalInformationComponent,
     * so it depends on this having run first.
     */
    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        editPersonalInformationComponent = DependencyComponentBuilder.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        editPersonalInformationComponent.inject(this);
    }

    /**
     * Every presenter call later in the class casts lifecycleCallback to
     * PersonalInformationPresenter, so the component's presenter must be of that type or those
     * casts fail at run time.
     */
    @Override
    public void setupViews() {
        lifecycleCallback = editPersonalInformationComponent.presenter();
    }

    /**
     * The on...Click methods are thin adapters for the lambdas set in onCreate. Each forwards to a
     * public method, so the same action can be triggered without a View.
     */
    private void onSaveButtonClick(View view) {
        submitChanges();
    }

    private void onCivilStatusClick(View view) {
        openCivilStatusSelector();
    }

    private void onDirectionDescriptionClick(View view) {
        verifyAddressEditable();
    }

    private void onDirectionAddClick(View view) {
        openDirectionSelector();
    }

    private void onHealthCenterHelpClick(View view) {
        showHealthCenterHelp();
    }

    private void onAcademicLevelClick(View view) {
        openAcademicLevelSelector();
    }

    private void onOccupationClick(View view) {
        openOccupationSelector();
    }

    private void onDirectionTypeClick(View view) {
        openDirectionSelector();
    }

    private void onProvinceClick(View view) {
        openProvinceSelector();
    }

    private void onCantonClick(View view) {
        openCantonSelector();
    }

    private void onDistrictClick(View view) {
        openDistrictSelector();
    }

    private void onTownClick(View view) {
        openTownSelector();
    }

    private void onHealthCenterClick(View view) {
        openHealthCenterSelector();
    }

    /**
     * isFormValid runs first, so an invalid form shows its error dialog even when nothing changed.
     * A valid but unchanged form does nothing and gives no feedback. Only a valid, changed form
     * reaches the save confirmation.
     */
    public final void submitChanges() {
        if (isFormValid() && hasChanges()) {
            saveChanges();
        }
    }

    /**
     * Civil status, academic level and occupation pickers open with no canChangeDirection check.
     * Only the address-related pickers below are gated.
     */
    public final void openCivilStatusSelector() {
        openSelectableList(SelectableType.CIVIL_STATUS_TYPE);
    }

    public final void openAcademicLevelSelector() {
        openSelectableList(SelectableType.ACADEMIC_LEVEL_TYPE);
    }

    public final void openOccupationSelector() {
        openSelectableList(SelectableType.OCCUPATION_TYPE);
    }

    /**
     * This picker and the province, canton, district and town pickers below use
     * canEditField(false). When the record forbids changing its address, the user gets the address
     * message and no picker opens.
     */
    public final void openDirectionSelector() {
        if (canEditField(false)) {
            openSelectableList(SelectableType.DIRECTION_TYPE);
        }
    }

    public final void openProvinceSelector() {
        if (canEditField(false)) {
            openSelectableList(SelectableType.PROVINCE_TYPE);
        }
    }

    public final void openCantonSelector() {
        if (canEditField(false)) {
            openSelectableList(SelectableType.CANTON_TYPE);
        }
    }

    public final void openDistrictSelector() {
        if (canEditField(false)) {
            openSelectableList(SelectableType.DISTRICT_TYPE);
        }
    }

    public final void openTownSelector() {
        if (canEditField(false)) {
            openSelectableList(SelectableType.TOWN_TYPE);
        }
    }

    /**
     * Passing true makes a refusal show the health-center message rather than the address one. The
     * gate itself is the same canChangeDirection check.
     */
    public final void openHealthCenterSelector() {
        if (canEditField(true)) {
            openSelectableList(SelectableType.HEALTH_CENTER_TYPE);
        }
    }

    /**
     * Only the side effect is wanted: a locked address shows its message when the description is
     * tapped. The returned flag is dropped, and the field's own state is left to setEditable.
     */
    public void verifyAddressEditable() {
        canEditField(false);
    }

    /**
     * The request code is selectableType.getType(), and onActivityResult maps it back with
     * SelectableType.getType(requestCode), so the two mappings must stay inverses. Every address
     * picker gets the current DirectionInfo as JSON under "directionInfo", so it starts from the
     * address already on the record.
     */
    public final void openSelectableList(SelectableType selectableType) {
        Intent intent = null;
        switch (selectableType) {
            case CIVIL_STATUS_TYPE:
                intent = new Intent(this, SelectableCivilStatusTypeListActivity.class);
                break;
            case ACADEMIC_LEVEL_TYPE:
                intent = new Intent(this, SelectableAcademicLevelTypeListActivity.class);
                break;
            case OCCUPATION_TYPE:
                intent = new Intent(this, SelectableOccupationTypeListActivity.class);
                break;
            case DIRECTION_TYPE:
                intent = new Intent(this, SelectableDirectionTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
            case PROVINCE_TYPE:
                intent = new Intent(this, SelectableProvinceTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
            case CANTON_TYPE:
                intent = new Intent(this, SelectableCantonTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
            case DISTRICT_TYPE:
                intent = new Intent(this, SelectableDistrictTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
            case TOWN_TYPE:
                intent = new Intent(this, SelectableTownTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
            case HEALTH_CENTER_TYPE:
                intent = new Intent(this, SelectableHealthCenterTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(personalInformation.getDirectionInfo()));
                break;
        }

        // The scene transition bundle animates the switch into the picker activity. The request
        // code is what routes the returned extras to the right case in onActivityResult.
        startActivityForResult(intent, selectableType.getType(), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Enables the coded pickers and inputs, forces the phone and address sections visible, decides
     * per phone which sub-rows show, then attaches listeners and scrolls to the top.
     * setFieldsEnabled does nothing when editable is false, so in read-only mode the pickers keep
     * whatever state the layout gives them.
     */
    public final void setEditable(boolean editable) {
        setFieldsEnabled(editable, R.drawable.ic_arrow_right, civilStatusEditText, academicLevelEditText, occupationTextInputEditText);

        idTypeEditText.setEnabled(editable);
        idNumEditText.setEnabled(editable);
        bloodTextInputEditText.setEnabled(editable);

        primaryPhoneOwnSwitch.setEnabled(editable);
        phoneNotificationsSwitch.setEnabled(editable);
        secondaryPhoneOwnSwitch.setEnabled(editable);
        secondaryPhoneNotificationsSwitch.setEnabled(editable);

        // Shown even when bindPersonalInformation hid it because neither phone existed, so a user
        // with no phones can still enter one.
        phoneSectionLinearLayout.setVisibility(View.VISIBLE);
        primaryPhoneEditText.setEnabled(editable);
        secondaryPhoneEditText.setEnabled(editable);

        primaryPhoneContainerRelativeLayout.setVisibility(View.VISIBLE);
        secondaryPhoneContainerRelativeLayout.setVisibility(View.VISIBLE);

        // -1 is the record's marker for an absent phone number. A present number reveals its own
        // and notification rows. An absent one has its field emptied, and since watchers are
        // attached only later, clearing does not write back into the record.
        if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() != -1) {
            primaryPhoneOwnLayout.setVisibility(View.VISIBLE);
            phoneNotificationsLayout.setVisibility(View.VISIBLE);
        } else {
            primaryPhoneEditText.getText().clear();
        }

        if (personalInformation.getContactInfo().getSecondaryPhone().getNumber() != -1) {
            secondaryPhoneOwnLayout.setVisibility(View.VISIBLE);
            // Secondary notifications are offered only for numbers whose first digit is 5 to 8,
            // the same rule the secondary watcher applies while typing. For example, 88123456
            // shows the row and 22123456 leaves it hidden.
            if (Integer.toString(personalInformation.getContactInfo().getSecondaryPhone().getNumber()).matches("^(5|6|7|8)\\d*"))
                secondaryPhoneNotificationsLayout.setVisibility(View.VISIBLE);
        } else {
            secondaryPhoneEditText.getText().clear();
        }

        mailEditText.setEnabled(editable);
        emailNotificationsSwitch.setEnabled(editable);
        directionSectionLinearLayout.setVisibility(View.VISIBLE);

        // With an address on the record, the add-address prompt is swapped for the detail
        // container. Without one, only the prompt shows, and the address picker later fills the
        // details.
        if (personalInformation.hasDirection()) {
            directionAddContainerLinearLayout.setVisibility(View.GONE);
            directionInfoContainerLinearLayout.setVisibility(View.VISIBLE);
            directionDescriptionTextInputEditText.setEnabled(editable);
            directionDescriptionTextInputEditText.setClickable(editable);

            // Both branches enable the same pickers, so taps still reach the open...Selector
            // methods, and canEditField shows the lock message there. The locked branch also makes
            // the description focusable only when not editable and removes its background.
            if (personalInformation.canChangeDirection()) {
                setFieldsEnabled(editable, R.drawable.ic_arrow_right, directionTypeTextInputEditText, provinceTextInputEditText, cantonTextInputEditText, districtTextInputEditText, townTextInputEditText, healthCenterTextInputEditText);
            } else {
                directionDescriptionTextInputEditText.setFocusable(!editable);
                directionDescriptionTextInputEditText.setBackgroundResource(0);
                setFieldsEnabled(editable, R.drawable.ic_arrow_right, directionTypeTextInputEditText, provinceTextInputEditText, cantonTextInputEditText, districtTextInputEditText, townTextInputEditText, healthCenterTextInputEditText);
            }

        } else {
            directionAddContainerLinearLayout.setVisibility(View.VISIBLE);
            directionInfoContainerLinearLayout.setVisibility(View.GONE);
        }

        // The health-center help icon appears only in edit mode. Its click is wired in onCreate to
        // showHealthCenterHelp.
        healthCenterImageView.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Listeners are attached here, after the fields already hold the record's values, so the
        // form's starting text and switch states are not pushed back through the watchers.
        bindListeners();

        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the record untouched. Each coded
     * picker returns its choice as JSON under its own key. All six address pickers return a whole
     * DirectionInfo under "selectedDirection", which replaces the record's address and refills
     * every address field, so a new province brings its dependent parts from the picker's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            SelectableType selectableType = SelectableType.getType(requestCode);

            switch (selectableType) {
                case CIVIL_STATUS_TYPE:
                    CivilStatusType civilStatusType = JsonUtils.fromJson(data.getStringExtra("selectedCivilStatus"), CivilStatusType.class);
                    personalInformation.setCivilStatus(civilStatusType);
                    civilStatusEditText.setText(civilStatusType.getName());
                    break;
                case ACADEMIC_LEVEL_TYPE:
                    AcademicLevelType academicLevelType = JsonUtils.fromJson(data.getStringExtra("selectedAcademicLevel"), AcademicLevelType.class);
                    personalInformation.setAcademicLevel(academicLevelType);
                    academicLevelEditText.setText(academicLevelType.getName());
                    break;
                case OCCUPATION_TYPE:
                    OccupationType occupationType = JsonUtils.fromJson(data.getStringExtra("selectedOccupation"), OccupationType.class);
                    personalInformation.setOccupation(occupationType);
                    occupationTextInputEditText.setText(occupationType.getName());
                    break;
                case DIRECTION_TYPE:
                case PROVINCE_TYPE:
                case CANTON_TYPE:
                case DISTRICT_TYPE:
                case TOWN_TYPE:
                case HEALTH_CENTER_TYPE:
                    DirectionInfo directionInfo = JsonUtils.fromJson(data.getStringExtra("selectedDirection"), DirectionInfo.class);
                    personalInformation.setDirectionInfo(directionInfo);
                    // The address section and detail container are forced visible here because
                    // they may have been hidden when the record had no address before this pick.
                    directionSectionLinearLayout.setVisibility(View.VISIBLE);
                    directionAddContainerLinearLayout.setVisibility(View.GONE);
                    directionInfoContainerLinearLayout.setVisibility(View.VISIBLE);
                    directionDescriptionTextInputEditText.setEnabled(true);
                    setFieldsEnabled(true, R.drawable.ic_arrow_right, directionTypeTextInputEditText, provinceTextInputEditText, cantonTextInputEditText, districtTextInputEditText, townTextInputEditText, healthCenterTextInputEditText);
                    directionTypeTextInputEditText.setText(personalInformation.getDirectionInfo().getDirectionType().getName());
                    provinceTextInputEditText.setText(personalInformation.getDirectionInfo().getProvince().getName());
                    cantonTextInputEditText.setText(personalInformation.getDirectionInfo().getCanton().getName());
                    districtTextInputEditText.setText(personalInformation.getDirectionInfo().getDistrict().getName());
                    townTextInputEditText.setText(personalInformation.getDirectionInfo().getTown().getName());
                    // A null description is shown as an empty field rather than text. The other
                    // parts read getName directly from the returned DirectionInfo.
                    directionDescriptionTextInputEditText.setText(personalInformation.getDirectionInfo().getDescription() != null ? personalInformation.getDirectionInfo().getDescription() : "");
                    healthCenterTextInputEditText.setText(personalInformation.getDirectionInfo().getHealthCenter().getName());
                    break;
            }
        }
    }

    /**
     * Three-button dialog shown on back when there are changes. Update validates first: an invalid
     * form shows its error and the user stays, while a valid one sets leaveAfterSave and goes
     * through saveChanges' own confirmation. Discard sends "NEGATIVE", which logs out under
     * FORCEEDITING and finishes otherwise. The null listener makes cancel just close the dialog.
     */
    public final void confirmDiscardChanges() {
        DialogUtils.showOptionsDialog(
                R.string.general_attention,
                getString(R.string.data_save_text),
                R.string.update_button_text,
                R.string.discard_button_text,
                R.string.cancel,
                this,
                new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (isFormValid()) {
                            leaveAfterSave = true;
                            saveChanges();
                        }
                    }
                },
                new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handleNavigationAction("NEGATIVE");
                    }
                },
                null);
    }

    public final boolean isFormValid() {
        return validateForm(personalInformation);
    }

    public final boolean hasChanges() {
        // Relies on Patient.equals over the whole record. The baseline is the normalized copy made
        // in bindPersonalInformation, so any edit that is undone by retyping the old value counts
        // as no change again only if equals treats it that way.
        return !personalInformation.equals(originalPersonalInformation);
    }

    /**
     * Runs only after the user confirms. The email notification state is taken from the selected
     * notification setting, or 0 when there are no settings. If that differs from the baseline's
     * email state, or the screen is FORCEEDITING, the session is flagged as not up to date.
     * markChangedFields must run before the presenter call so the sent record carries the new or
     * modified states.
     */
    public final void saveChanges() {
        DialogUtils.showSaveConfirmation(this, new DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int notificationState = 0;

                if (personalInformation.getNotificationSettings().size() > 0) notificationState =
                        personalInformation.getNotificationSettings()
                                .get(personalInformation.getSelectedSettingIndex()).getNotificationState();

                // Example: the baseline email state is enabled and the user turns the switch off.
                // The selected setting now holds the disabled constant, which differs from the
                // baseline, so the session information is marked stale.
                if (originalPersonalInformation.getEmailNotificationState() != notificationState ||
                        personalInformationType == PersonalInformationType.FORCEEDITING) {
                    SessionStore.setInformationUpToDate(false);
                }

                markChangedFields();

                ((PersonalInformationPresenter) lifecycleCallback).updatePersonalInformation(personalInformation, personalInformationStatusCode);
            }
        }, null);
    }

    /**
     * Checks four parts in turn: primary phone, secondary phone, emergency contact and address.
     * Each is compared with its baseline using equals, and unchanged parts keep their state. An id
     * of -1 means the part was never stored, so it becomes STATE_NEW, and phones also get their
     * type constant; any other id becomes STATE_MODIFIED. For example, a first secondary number
     * gets SECONDARY_PHONE_TYPE and STATE_NEW.
     */
    public final void markChangedFields() {
        if (!personalInformation.getContactInfo().getPrimaryPhone().equals(originalPersonalInformation.getContactInfo().getPrimaryPhone())) {
            if (personalInformation.getContactInfo().getPrimaryPhone().getId() != -1)
                personalInformation.getContactInfo().getPrimaryPhone().setState(Constants.STATE_MODIFIED);
            else {
                personalInformation.getContactInfo().getPrimaryPhone().setType(Constants.PRIMARY_PHONE_TYPE);
                personalInformation.getContactInfo().getPrimaryPhone().setState(Constants.STATE_NEW);
            }
        }

        if (!personalInformation.getContactInfo().getSecondaryPhone().equals(originalPersonalInformation.getContactInfo().getSecondaryPhone())) {
            if (personalInformation.getContactInfo().getSecondaryPhone().getId() != -1)
                personalInformation.getContactInfo().getSecondaryPhone().setState(Constants.STATE_MODIFIED);
            else {
                personalInformation.getContactInfo().getSecondaryPhone().setType(Constants.SECONDARY_PHONE_TYPE);
                personalInformation.getContactInfo().getSecondaryPhone().setState(Constants.STATE_NEW);
            }
        }

        if (!personalInformation.getContactInfo().getEmergencyContact().equals(originalPersonalInformation.getContactInfo().getEmergencyContact())) {
            if (personalInformation.getContactInfo().getEmergencyContact().getId() != -1) personalInformation.getContactInfo().getEmergencyContact().setState(Constants.STATE_MODIFIED);
            else personalInformation.getContactInfo().getEmergencyContact().setState(Constants.STATE_NEW);
        }

        if (!personalInformation.getDirectionInfo().equals(originalPersonalInformation.getDirectionInfo())) {
            if (personalInformation.getDirectionInfo().getId() != -1)
                personalInformation.getDirectionInfo().setState(Constants.STATE_MODIFIED);
            else
                personalInformation.getDirectionInfo().setState(Constants.STATE_NEW);
        }

        // The editor's email is taken from the logged user in the session store, not from the
        // edited record.
        personalInformation.setModifiedBy(SessionStore.getLoggedUser().getEmail());
    }

    /**
     * Attaches the watchers built in createTextWatchers and the focus and switch listeners.
     * setFilters replaces the field's filter array, so description and email take only the AllCaps
     * filter and show their text in upper case.
     */
    public final void bindListeners() {
        directionDescriptionTextInputEditText.addTextChangedListener(directionDescriptionTextWatcher);
        directionDescriptionTextInputEditText.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        directionDescriptionTextInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // The focus check covers a field left empty without any typing, which the watcher
                // alone would never flag because it runs only on text changes.
                if (!focused)
                    setLayoutError(directionDescriptionTextInputLayout, TextFormatter.isEmpty(directionDescriptionTextInputEditText.getText().toString()), R.string.empty_not_valid_error_text);
            }
        });

        mailEditText.addTextChangedListener(mailTextWatcher);
        mailEditText.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        primaryPhoneEditText.addTextChangedListener(primaryPhoneTextWatcher);
        primaryPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // On leaving a phone field, a non-empty value that is not exactly eight digits
                // gets the length error. For example, 8812345 has seven digits and is flagged,
                // while an empty field is accepted here.
                if (!focused)
                    if (primaryPhoneEditText.getText().length() != 0 &&
                            !primaryPhoneEditText.getText().toString().matches("\\d{8}"))
                        setLayoutError(primaryPhoneTextInputLayout, true,
                                R.string.exactly_8_characters_valid_error_text);
            }
        });

        // The switches write straight into the phone objects. Because the watchers call
        // setChecked(false) on these switches, clearing a phone also resets own and notifications
        // on the record through these listeners.
        primaryPhoneOwnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
                personalInformation.getContactInfo().getPrimaryPhone().setOwn(enabled);
            }
        });

        phoneNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
                personalInformation.getContactInfo().getPrimaryPhone().setNotificationsEnabled(enabled);
            }
        });

        secondaryPhoneEditText.addTextChangedListener(secondaryPhoneTextWatcher);
        secondaryPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (!focused)
                    if (secondaryPhoneEditText.getText().length() != 0 &&
                            !secondaryPhoneEditText.getText().toString().matches("\\d{8}"))
                        setLayoutError(secondaryPhoneTextInputLayout, true,
                                R.string.exactly_8_characters_valid_error_text);
            }
        });

        secondaryPhoneOwnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
                personalInformation.getContactInfo().getSecondaryPhone().setOwn(enabled);
            }
        });

        secondaryPhoneNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
                personalInformation.getContactInfo().getSecondaryPhone().setNotificationsEnabled(enabled);
            }
        });

        emailNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // The icon and the text use the same condition inverted, so both show whenever the
                // email is invalid or notifications are off, and both hide only when the email is
                // valid and the switch is on.
                emailAlertImageView.setVisibility((TextFormatter.isValidEmail(mailEditText.getText().toString())) && emailNotificationsSwitch.isChecked() ? View.GONE : View.VISIBLE);
                emailNotificationsAlertTextView.setVisibility((!TextFormatter.isValidEmail(mailEditText.getText().toString())) || !emailNotificationsSwitch.isChecked() ? View.VISIBLE : View.GONE);

                // The state goes to the record and also to the selected notification setting,
                // which is where saveChanges reads it to decide whether the session is stale.
                int directionSpecialNotificationState = checked ? Constants.NOTIFICATIONS_ENABLED : Constants.NOTIFICATIONS_DISABLED;
                personalInformation.setEmailNotificationState(directionSpecialNotificationState);

                if (personalInformation.getNotificationSettings().size() > 0)
                    personalInformation.getNotificationSettings().get(personalInformation.getSelectedSettingIndex()).setNotificationState(directionSpecialNotificationState);
            }
        });
    }

    /**
     * Each flag is ANDed with the one before, so the result is true only when every check passes.
     * The email must be valid, and at least one phone must exist. The primary phone must pass
     * isValidCellphone and the secondary isValidPhone. The emergency contact needs a valid phone,
     * a name and a relationship; without a phone, its name must be empty. Then academic level,
     * civil status, occupation, every address part, the health center and the description are
     * checked. The direction type is never checked.
     */
    public final boolean isPersonalInfoComplete(Patient patient) {
        boolean mailValid;
        boolean phonesValid;
        boolean contactValid;
        boolean academicLevelValid;
        boolean civilStatusValid;
        boolean occupationValid;
        boolean provinceValid;
        boolean cantonValid;
        boolean districtValid;
        boolean townValid;
        boolean directionDescriptionValid;
        boolean healthCenterValid;


        mailValid = TextFormatter.isValidEmail(patient.getEmail());
        // phonesValid is seeded from mailValid, so an invalid email makes every flag after it
        // false.
        phonesValid = mailValid;

        if (patient.getContactInfo().getPrimaryPhone().getNumber() != -1) {
            // A present primary phone has to pass the stricter cellphone test; the secondary phone
            // below only has to pass isValidPhone. For example, with no primary phone and a valid
            // secondary 22123456, phonesValid stays true.
            phonesValid = TextFormatter.isValidCellphone(Integer.toString(patient.getContactInfo().getPrimaryPhone().getNumber())) && phonesValid;
        }

        if (patient.getContactInfo().getSecondaryPhone().getNumber() != -1) {
            phonesValid = TextFormatter.isValidPhone(Integer.toString(patient.getContactInfo().getSecondaryPhone().getNumber())) && phonesValid;
        }

        // Having neither phone fails the record no matter how the other checks came out.
        if (patient.getContactInfo().getSecondaryPhone().getNumber() == -1 && patient.getContactInfo().getPrimaryPhone().getNumber() == -1)
            phonesValid = false;

        // A contact without a phone must also have no name
        if (patient.getContactInfo().getEmergencyContact().getPhone() != -1) {
            // The emergency contact's phone, name and relationship checks all chain onto
            // phonesValid, so the contact can only be valid when the phones and email already are.
            contactValid = TextFormatter.isValidPhone(Integer.toString(patient.getContactInfo().getEmergencyContact().getPhone())) && phonesValid;
            contactValid = !TextFormatter.isEmpty(patient.getContactInfo().getEmergencyContact().getName()) && contactValid;
            contactValid = patient.getContactInfo().getEmergencyContact().getRelationship().getId() != -1 && contactValid;
        } else
            contactValid = TextFormatter.isEmpty(patient.getContactInfo().getEmergencyContact().getName()) && phonesValid;

        academicLevelValid = patient.getAcademicLevel().getId() != -1 && contactValid;
        civilStatusValid = !TextFormatter.isEmpty(patient.getCivilStatus().getCode()) && academicLevelValid;
        occupationValid = patient.getOccupation().getId() != -1 && civilStatusValid;
        provinceValid = patient.getDirectionInfo().getProvince().getId() != -1 && occupationValid;
        cantonValid = patient.getDirectionInfo().getCanton().getId() != -1 && provinceValid;
        districtValid = patient.getDirectionInfo().getDistrict().getId() != -1 && cantonValid;
        townValid = patient.getDirectionInfo().getTown().getId() != -1 && districtValid;
        healthCenterValid = patient.getDirectionInfo().getHealthCenter().getId() != -1 && townValid;
        directionDescriptionValid = !TextFormatter.isEmpty(patient.getDirectionInfo().getDescription()) && healthCenterValid;

        return directionDescriptionValid;
    }

    /**
     * When the record is incomplete, shows one message for the first failing check in a fixed
     * order that differs from isPersonalInfoComplete: civil status, academic level, occupation, no
     * phone, phone format, empty email, invalid email, address parts, description, health center.
     * For example, an invalid email plus a missing occupation reports the occupation. Failures not
     * tested here, such as the emergency contact, fall to the generic message.
     */
    public final boolean validateForm(Patient patient) {
        String errorMessage;

        if (isPersonalInfoComplete(patient))
            return true;

        if (TextFormatter.isEmpty(patient.getCivilStatus().getCode())) {
            errorMessage = getResources().getString(R.string.validate_civil_status_error);
        }
        else if (patient.getAcademicLevel().getId() == -1) {
            errorMessage = getResources().getString(R.string.validate_academic_level_error);
        }
        else if (patient.getOccupation().getId() == -1) {
            errorMessage = getResources().getString(R.string.validate_occupation_error);
        }
        else if (patient.getContactInfo().getSecondaryPhone().getNumber() == -1 && patient.getContactInfo().getPrimaryPhone().getNumber() == -1) {
            errorMessage = getResources().getString(R.string.validate_phones_error);
        }
        else if ((patient.getContactInfo().getPrimaryPhone().getNumber() != -1 && !TextFormatter.isValidCellphone(Integer.toString(patient.getContactInfo().getPrimaryPhone().getNumber()))) || (patient.getContactInfo().getSecondaryPhone().getNumber() != -1 && !TextFormatter.isValidPhone(Integer.toString(patient.getContactInfo().getSecondaryPhone().getNumber())))) {
            errorMessage = getResources().getString(R.string.validate_phones_format_error);
        }
        else if (patient.getEmail().trim().length() == 0) {
            errorMessage = getResources().getString(R.string.empty_email_error_text);
        }
        else if (!TextFormatter.isValidEmail(patient.getEmail())) {
            errorMessage = getResources().getString(R.string.wrong_mail_value);
        }
        else if (patient.getDirectionInfo().getProvince().getId() == -1 || patient.getDirectionInfo().getCanton().getId() == -1 || patient.getDirectionInfo().getTown().getId() == -1 || patient.getDirectionInfo().getDistrict().getId() == -1) {
            errorMessage = getResources().getString(R.string.validate_direction_error);
        }
        else if (TextFormatter.isEmpty(patient.getDirectionInfo().getDescription())) {
            errorMessage = getResources().getString(R.string.validate_other_signs_error);
        }
        else if (patient.getDirectionInfo().getHealthCenter().getId() == -1) {
            errorMessage = getResources().getString(R.string.validate_health_center_error);
        }
        else {
            errorMessage = getResources().getString(R.string.validate_fields_error);
        }

        showErrorDialog(errorMessage);
        return false;
    }

    /**
     * Builds the four watchers. All the work happens in onTextChanged, which writes the new text
     * into personalInformation and updates error and row state; the before and after callbacks are
     * left empty.
     */
    public final void createTextWatchers() {
        directionDescriptionTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The description is stored on every keystroke, and an empty value shows the
                // required-field error immediately.
                personalInformation.getDirectionInfo().setDescription(charSequence.toString());
                setLayoutError(directionDescriptionTextInputLayout, TextFormatter.isEmpty(charSequence.toString()), R.string.empty_not_valid_error_text);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        mailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The email is stored as shown in the field, which the AllCaps filter keeps in
                // upper case. An invalid address makes the notification switch unclickable and
                // dims it with the disabled alpha, and the hint color is reset on each change.
                personalInformation.setEmail(charSequence.toString());
                setLayoutError(mailTextInputLayout, !TextFormatter.isValidEmail(charSequence.toString()), R.string.invalid_email_error_text);
                mailTextInputLayout.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.profile_hint_color, getTheme())));
                emailNotificationsSwitch.setClickable(TextFormatter.isValidEmail(charSequence.toString()));
                emailNotificationsSwitch.setAlpha(TextFormatter.isValidEmail(charSequence.toString()) ? Constants.ENABLED_ALPHA : Constants.DISABLED_ALPHA);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        primaryPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Cases are tried in order. Non-digits set the number to -1 with an error. A
                // leading 5 to 8 stores the number and shows the own and notification rows. Other
                // digits store the number but show the cellphone-only error. Empty text clears the
                // number, and the full-delete test (start 0, count 0) triggers this. For example,
                // typing 2 gives the error, and replacing it with 8 clears it.
                String phoneText = charSequence.toString();
                if (phoneText.matches("\\d*")) {
                    if (phoneText.matches("^(5|6|7|8)[0-9]*")) {
                        phoneNotificationsLayout.setVisibility(View.VISIBLE);

                        primaryPhoneOwnLayout.setVisibility(View.VISIBLE);
                        setLayoutError(primaryPhoneTextInputLayout, false, R.string.only_cellphone_valid_error_text);
                        personalInformation.getContactInfo().getPrimaryPhone().setNumber(Integer.parseInt(phoneText));
                        // When a secondary phone exists, its rows are left alone. Otherwise its
                        // error is cleared and its own switch is unchecked and hidden.
                        if (personalInformation.getContactInfo().getSecondaryPhone().getNumber() != -1) {
                            return;
                        }
                        setLayoutError(secondaryPhoneTextInputLayout, false, R.string.only_cellphone_valid_error_text);
                        secondaryPhoneOwnSwitch.setChecked(false);
                        secondaryPhoneOwnLayout.setVisibility(View.GONE);
                    } else if (phoneText.length() > 0) {
                        personalInformation.getContactInfo().getPrimaryPhone().setNumber(Integer.parseInt(phoneText));
                        setLayoutError(primaryPhoneTextInputLayout, true, R.string.only_cellphone_valid_error_text);
                    } else if (count == 0 && start == 0) {
                        personalInformation.getContactInfo().getPrimaryPhone().setNumber(-1);
                        // If the secondary phone is also absent, the primary rows stay visible, so
                        // the user is not left with an empty phone section. They hide only when a
                        // secondary phone remains.
                        if (personalInformation.getContactInfo().getSecondaryPhone().getNumber() == -1) {
                            return;
                        }
                        setLayoutError(primaryPhoneTextInputLayout, false, R.string.only_cellphone_valid_error_text);
                        primaryPhoneOwnSwitch.setChecked(false);
                        phoneNotificationsSwitch.setChecked(false);
                        phoneNotificationsLayout.setVisibility(View.GONE);
                        primaryPhoneOwnLayout.setVisibility(View.GONE);
                    }

                } else {
                    personalInformation.getContactInfo().getPrimaryPhone().setNumber(-1);
                    setLayoutError(primaryPhoneTextInputLayout, true, R.string.only_numbers_valid_error_text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        secondaryPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The secondary field accepts any digits. A leading 5 to 8 also offers the
                // notification row; any other number hides it and unchecks its switch, which
                // clears the notification flag through its listener.
                String phoneText = charSequence.toString();
                if (phoneText.matches("\\d*")) {

                    if (phoneText.length() > 0) {
                        setLayoutError(secondaryPhoneTextInputLayout, false, R.string.only_numbers_valid_error_text);
                        personalInformation.getContactInfo().getSecondaryPhone().setNumber(Integer.parseInt(charSequence.toString()));
                        secondaryPhoneOwnLayout.setVisibility(View.VISIBLE);

                        if (charSequence.toString().matches("^(5|6|7|8)[0-9]*")) {
                            secondaryPhoneNotificationsLayout.setVisibility(View.VISIBLE);
                        } else {
                            secondaryPhoneNotificationsLayout.setVisibility(View.GONE);
                            secondaryPhoneNotificationsSwitch.setChecked(false);
                        }

                        // With no primary number, the primary error is cleared and its rows are
                        // hidden and unchecked, so only the secondary phone carries own and
                        // notification settings.
                        if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() == -1) {
                            setLayoutError(primaryPhoneTextInputLayout, false, R.string.only_numbers_valid_error_text);
                            phoneNotificationsSwitch.setChecked(false);
                            primaryPhoneOwnSwitch.setChecked(false);
                            phoneNotificationsLayout.setVisibility(View.GONE);
                            primaryPhoneOwnLayout.setVisibility(View.GONE);
                        }
                    } else if (count == 0 && start == 0) {
                        personalInformation.getContactInfo().getSecondaryPhone().setNumber(-1);
                        // Clearing the secondary while the primary is also absent returns early
                        // and leaves the secondary rows visible. Otherwise its error is cleared
                        // and its rows are hidden and unchecked.
                        if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() == -1) {
                            return;
                        }
                        setLayoutError(secondaryPhoneTextInputLayout, false, R.string.only_numbers_valid_error_text);
                        secondaryPhoneNotificationsLayout.setVisibility(View.GONE);
                        secondaryPhoneNotificationsSwitch.setChecked(false);
                        secondaryPhoneOwnLayout.setVisibility(View.GONE);
                        secondaryPhoneOwnSwitch.setChecked(false);
                    }

                } else {
                    personalInformation.getContactInfo().getSecondaryPhone().setNumber(-1);
                    setLayoutError(secondaryPhoneTextInputLayout, true, R.string.only_numbers_valid_error_text);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Nothing is read or bound unless the intent has extras. bindPersonalInformation runs only
     * inside this branch, after the record, type and status code have been read.
     */
    public final void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("personalInformation")) {
                personalInformation = JsonUtils.fromJson(getIntent().getExtras().getString("personalInformation"), Patient.class);
            }

            if (getIntent().hasExtra("type")) {
                personalInformationType = (PersonalInformationType) getIntent().getExtras().getSerializable("type");
            }

            if (getIntent().hasExtra("personalInformationStatusCode")) {
                personalInformationStatusCode = getIntent().getExtras().getInt("personalInformationStatusCode");
            }

            // Zero covers both a missing extra and an explicit zero, and either way the presenter
            // receives 417 instead.
            if (personalInformationStatusCode == 0) {
                personalInformationStatusCode = 417;
            }

            // Under FORCEEDITING the user is warned on open that the data is incomplete. The back,
            // discard and save paths then also follow the FORCEEDITING rules.
            if (personalInformationType == PersonalInformationType.FORCEEDITING) {
                DialogUtils.showMessage(R.string.general_attention, getString(R.string.incomplete_data_warning), R.string.accept, this);
            }

            bindPersonalInformation(personalInformation);
        }
    }

    public final void bindPersonalInformation(Patient personalInformation) {
        // The baseline is a copy of the normalized record, kept separate from the working copy.
        // That separation lets edits to the working copy show up as differences in hasChanges and
        // markChangedFields.
        originalPersonalInformation = TextVisibilityHelper.normalize(personalInformation).copy();

        userNameTextView.setText(!TextFormatter.isEmpty(personalInformation.getFullName())
                ? personalInformation.getFullName()
                : getString(R.string.unknown_cell_value_text));

        idTypeEditText.setText(
                personalInformation.getIdType() != null
                        ? IdType.getIdTypeAsString(personalInformation.getIdType().getId())
                        : getString(R.string.unknown_cell_value_text));

        // An id number of 0 is treated as unknown and shows the fallback text.
        idNumEditText.setText(
                personalInformation.getIdNumber() != 0
                        ? "" + personalInformation.getIdNumber()
                        : getString(R.string.unknown_cell_value_text));

        bloodTextInputEditText.setText(
                !TextFormatter.isEmpty(personalInformation.getBloodType())
                        ? personalInformation.getBloodType()
                        : getString(R.string.unknown_cell_value_text));

        civilStatusEditText.setText(
                personalInformation.getCivilStatus() != null
                        ? personalInformation.getCivilStatus().getName()
                        : getString(R.string.unknown_cell_value_text));

        academicLevelEditText.setText(
                personalInformation.getAcademicLevel() != null
                        ? personalInformation.getAcademicLevel().getName()
                        : getString(R.string.unknown_cell_value_text));

        occupationTextInputEditText.setText(
                personalInformation.getOccupation() != null
                        ? personalInformation.getOccupation().getName()
                        : getString(R.string.unknown_cell_value_text));

        // With no phone at all, the whole section is hidden here. setEditable shows it again for
        // editors, but each missing phone keeps its empty field.
        if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() == -1 && personalInformation.getContactInfo().getSecondaryPhone().getNumber() == -1) {
            phoneSectionLinearLayout.setVisibility(View.GONE);
        } else {
            if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() != -1) {
                primaryPhoneEditText.setText(Integer.toString(personalInformation.getContactInfo().getPrimaryPhone().getNumber()));
                phoneNotificationsSwitch.setChecked(personalInformation.getContactInfo().getPrimaryPhone().isNotificationsEnabled());
                primaryPhoneOwnSwitch.setChecked(personalInformation.getContactInfo().getPrimaryPhone().isOwn());
                primaryPhoneContainerRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                primaryPhoneContainerRelativeLayout.setVisibility(View.GONE);
            }

            if (personalInformation.getContactInfo().getSecondaryPhone().getNumber() != -1) {
                secondaryPhoneEditText.setText(Integer.toString(personalInformation.getContactInfo().getSecondaryPhone().getNumber()));
                secondaryPhoneNotificationsSwitch.setChecked(personalInformation.getContactInfo().getSecondaryPhone().isNotificationsEnabled());
                secondaryPhoneOwnSwitch.setChecked(personalInformation.getContactInfo().getSecondaryPhone().isOwn());
                secondaryPhoneContainerRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                secondaryPhoneContainerRelativeLayout.setVisibility(View.GONE);
            }
        }

        // AUTHORIZED users get a view-only screen: no email card, no save button, and switches
        // that are on are dimmed. Rows of any absent phone are hidden entirely.
        if (SessionStore.getSessionUser().getUserType() == UserType.AUTHORIZED) {
            userMailTextView.setText("");
            emailSectionCardView.setVisibility(View.GONE);
            saveButtonRelativeLayout.setVisibility(View.GONE);

            if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() != -1 || personalInformation.getContactInfo().getSecondaryPhone().getNumber() != -1) {
                if (personalInformation.getContactInfo().getPrimaryPhone().isOwn()) primaryPhoneOwnSwitch.setAlpha(Constants.DISABLED_ALPHA);
                if (personalInformation.getContactInfo().getSecondaryPhone().isOwn()) secondaryPhoneOwnSwitch.setAlpha(Constants.DISABLED_ALPHA);
                if (personalInformation.getContactInfo().getPrimaryPhone().isNotificationsEnabled()) phoneNotificationsSwitch.setAlpha(Constants.DISABLED_ALPHA);
                if (personalInformation.getContactInfo().getSecondaryPhone().isNotificationsEnabled()) secondaryPhoneNotificationsSwitch.setAlpha(Constants.DISABLED_ALPHA);
            }

            if (personalInformation.getContactInfo().getPrimaryPhone().getNumber() == -1) {
                primaryPhoneTextInputLayout.setVisibility(View.GONE);
                primaryPhoneEditText.setVisibility(View.GONE);
                primaryPhoneRelativeLayout.setVisibility(View.GONE);
                secondaryPhoneContainerDivider.setVisibility(View.GONE);
            }

            if (personalInformation.getContactInfo().getSecondaryPhone().getNumber() == -1) {
                secondaryPhoneContainerDivider.setVisibility(View.GONE);
                secondaryPhoneTextInputLayout.setVisibility(View.GONE);
                secondaryPhoneEditText.setVisibility(View.GONE);
                secondaryPhoneRelativeLayout.setVisibility(View.GONE);
            }
        } else {
            // The header shows the email in lower case and the field in upper case. The watcher is
            // not attached yet, so the record keeps its original case until the user edits the
            // field.
            userMailTextView.setText(personalInformation.getEmail().toLowerCase());

            mailEditText.setText(personalInformation.getEmail().toUpperCase());
            emailNotificationsLayout.setVisibility(View.VISIBLE);
            // Only the two known states set the switch and alerts. Any other value leaves them as
            // the layout defines.
            if (personalInformation.getEmailNotificationState() == Constants.NOTIFICATIONS_ENABLED) {
                emailNotificationsSwitch.setChecked(true);
                emailAlertImageView.setVisibility(View.GONE);
                emailNotificationsAlertTextView.setVisibility(View.GONE);
            } else if (personalInformation.getEmailNotificationState() == Constants.NOTIFICATIONS_DISABLED) {
                emailNotificationsSwitch.setChecked(false);
                emailAlertImageView.setVisibility(View.VISIBLE);
                emailNotificationsAlertTextView.setVisibility(View.VISIBLE);
            }
        }

        // Missing parts of an existing address show the unknown text, and a missing description
        // shows empty. Without an address the whole section is hidden until setEditable or a
        // picker result shows it.
        if (personalInformation.hasDirection()) {
            directionTypeTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getDirectionType() != null
                            ? personalInformation.getDirectionInfo().getDirectionType().getName()
                            : getString(R.string.unknown_cell_value_text));

            provinceTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getProvince() != null
                            ? personalInformation.getDirectionInfo().getProvince().getName()
                            : getString(R.string.unknown_cell_value_text));

            cantonTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getCanton() != null
                            ? personalInformation.getDirectionInfo().getCanton().getName()
                            : getString(R.string.unknown_cell_value_text));

            districtTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getDistrict() != null
                            ? personalInformation.getDirectionInfo().getDistrict().getName()
                            : getString(R.string.unknown_cell_value_text));

            townTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getTown() != null
                            ? personalInformation.getDirectionInfo().getTown().getName()
                            : getString(R.string.unknown_cell_value_text));

            directionDescriptionTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getDescription() != null
                            ? personalInformation.getDirectionInfo().getDescription().toUpperCase()
                            : "");

            healthCenterTextInputEditText.setText(
                    personalInformation.getDirectionInfo().getHealthCenter() != null
                            ? personalInformation.getDirectionInfo().getHealthCenter().getName()
                            : getString(R.string.unknown_cell_value_text));
        } else {
            directionSectionLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives each picker field a spoken label from resources through AccessibilityHelper, since
     * these fields are tapped to open pickers rather than typed into.
     */
    public final void setAccessibilityLabels() {
        civilStatusEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.civilState)));
        academicLevelEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.education)));
        occupationTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.occupation)));
        directionTypeTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.address)));
        provinceTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.province)));
        cantonTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.canton)));
        districtTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.district)));
        townTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.town)));
        healthCenterTextInputEditText.setAccessibilityDelegate(AccessibilityHelper.createDelegate(getResources().getString(R.string.healthCenter)));
    }

    /**
     * With showError false, the error is disabled and set to null, so errorId is ignored and any
     * earlier message is cleared.
     */
    public final void setLayoutError(TextInputLayout textInputLayout, boolean showError, int errorId) {
        textInputLayout.setErrorEnabled(showError);
        textInputLayout.setError(showError ? getString(errorId) : null);
    }

    /**
     * Acts only when enabled is true; false is a no-op and leaves fields as they were. Each field
     * becomes enabled and clickable and gets the right-side arrow drawable with 8 pixels of
     * padding.
     */
    public final void setFieldsEnabled(boolean enabled, int rightImage, TextInputEditText...editTexts) {
        if (enabled)
            for (TextInputEditText editText: editTexts) {
                editText.setEnabled(true);
                editText.setClickable(true);
                editText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, rightImage, 0);
                editText.setCompoundDrawablePadding(8);
            }
    }

    /**
     * Returns true whenever the record allows address changes. Otherwise it shows the
     * health-center or address message, chosen by isFinalField, and returns false.
     */
    public final boolean canEditField(boolean isFinalField) {
        if (personalInformation.canChangeDirection()) return true;
        DialogUtils.showMessage(R.string.general_attention, getString(isFinalField ? R.string.can_not_change_health_center_error_text : R.string.can_not_change_address_error_text), R.string.accept, this);
        return false;
    }

    public final void goHome() {
        navigateHome();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK starts HomeActivity on a fresh task, so back cannot
     * return to this screen. finish is still called for this instance.
     */
    public final void navigateHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void exitToLogin() {
        requestLogout();
    }

    /**
     * String commands from the dialogs and the post-save logic. Any unknown command reaches
     * default and finishes with a result. "NEGATIVE" logs out under FORCEEDITING and otherwise
     * falls through to the finish case.
     */
    public final void handleNavigationAction(String command) {
        switch(command) {
            case "LOGOUT":
                exitToLogin();
                break;
            case "GOTOHOME":
                goHome();
                break;
            case "NEGATIVE":
                if (personalInformationType == PersonalInformationType.FORCEEDITING) {
                    exitToLogin();
                    break;
                }
                // otherwise handled like FINISH
            case "FINISH":
            default:
                finishWithResult();
                break;
        }
    }

    /**
     * RESULT_OK is returned even when the user discarded changes, so the caller cannot tell a save
     * from a discard by this result alone.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public final void showErrorDialog(String message) {
        DialogUtils.showMessage(R.string.general_attention, message, R.string.accept, this);
    }

    public final void showHealthCenterHelp() {
        DialogUtils.showMessage(R.string.health_center_section_cell, getString(R.string.health_center_help_info), R.string.accept, this);
    }

    /**
     * The order matters. Views must be found before readIntentExtras fills them. Watchers are
     * created after binding so the initial values do not reach them, and setEditable attaches the
     * listeners last. For user types other than MAIN and AUTHORIZED, setEditable is never called,
     * so no listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userNameTextView = findViewById(R.id.textViewCurrentUserName);
        userMailTextView = findViewById(R.id.textViewCurrentUserEmail);
        idTypeEditText = findViewById(R.id.id_type_edit_text);
        idNumEditText = findViewById(R.id.id_num_edit_text);
        bloodTextInputEditText = findViewById(R.id.blood_edit_text);
        civilStatusEditText = findViewById(R.id.civil_status_edit_text);
        academicLevelEditText = findViewById(R.id.academic_level_edit_text);
        occupationTextInputEditText = findViewById(R.id.ocupation_edit_text);
        primaryPhoneTextInputLayout = findViewById(R.id.primary_phone_layout);
        primaryPhoneEditText = findViewById(R.id.primary_phone_edit_text);
        secondaryPhoneTextInputLayout = findViewById(R.id.secondary_phone_layout);
        secondaryPhoneEditText = findViewById(R.id.secondary_phone_edit_text);
        mailTextInputLayout = findViewById(R.id.mail_layout);
        mailEditText = findViewById(R.id.mail_edit_text);
        directionTypeTextInputEditText = findViewById(R.id.direction_type_edit_text);
        provinceTextInputEditText = findViewById(R.id.province_edit_text);
        cantonTextInputEditText = findViewById(R.id.canton_edit_text);
        districtTextInputEditText = findViewById(R.id.district_edit_text);
        townTextInputEditText = findViewById(R.id.town_edit_text);
        directionDescriptionTextInputLayout = findViewById(R.id.direction_description_layout);
        directionDescriptionTextInputEditText = findViewById(R.id.direction_description_edit_text);
        healthCenterTextInputEditText = findViewById(R.id.health_center_edit_text);
        primaryPhoneOwnLayout = findViewById(R.id.phone_own_layout);
        primaryPhoneOwnSwitch = findViewById(R.id.primary_phone_own);
        phoneNotificationsLayout = findViewById(R.id.phone_notifications_layout);
        primaryPhoneRelativeLayout = findViewById(R.id.phone_relative_layout);
        secondaryPhoneRelativeLayout = findViewById(R.id.secondary_phone_relative_layout);
        emailSectionCardView = findViewById(R.id.cardView_mail_section);
        emailNotificationsLayout = findViewById(R.id.email_notifications_layout);
        emailNotificationsSwitch = findViewById(R.id.email_notifications_switch);
        phoneNotificationsSwitch = findViewById(R.id.primary_phone_notifications);
        secondaryPhoneOwnLayout = findViewById(R.id.secondary_phone_own_layout);
        secondaryPhoneOwnSwitch = findViewById(R.id.secondary_phone_own);
        secondaryPhoneNotificationsLayout = findViewById(R.id.secondary_phone_notifications_layout);
        secondaryPhoneNotificationsSwitch = findViewById(R.id.secondary_phone_notifications);
        scrollView = findViewById(R.id.scroll_view);
        phoneSectionLinearLayout = findViewById(R.id.phone_section);
        directionSectionLinearLayout = findViewById(R.id.location_section);
        primaryPhoneContainerRelativeLayout = findViewById(R.id.primary_phone_container);
        secondaryPhoneContainerDivider = findViewById(R.id.secondary_phone_container_divider);
        secondaryPhoneContainerRelativeLayout = findViewById(R.id.secondary_phone_container);
        directionAddContainerLinearLayout = findViewById(R.id.direction_add_container);
        directionInfoContainerLinearLayout = findViewById(R.id.direction_info_container);
        healthCenterImageView = findViewById(R.id.health_center_info_item);
        saveButtonRelativeLayout = findViewById(R.id.btn_save_personal_information);
        emailAlertImageView = findViewById(R.id.email_alert_image_view);
        emailNotificationsAlertTextView = findViewById(R.id.email_notifications_alert);

        saveButtonRelativeLayout.setOnClickListener(view -> onSaveButtonClick(view));
        civilStatusEditText.setOnClickListener(view -> onCivilStatusClick(view));
        academicLevelEditText.setOnClickListener(view -> onAcademicLevelClick(view));
        occupationTextInputEditText.setOnClickListener(view -> onOccupationClick(view));
        directionTypeTextInputEditText.setOnClickListener(view -> onDirectionTypeClick(view));
        provinceTextInputEditText.setOnClickListener(view -> onProvinceClick(view));
        cantonTextInputEditText.setOnClickListener(view -> onCantonClick(view));
        districtTextInputEditText.setOnClickListener(view -> onDistrictClick(view));
        townTextInputEditText.setOnClickListener(view -> onTownClick(view));
        healthCenterTextInputEditText.setOnClickListener(view -> onHealthCenterClick(view));
        directionDescriptionTextInputEditText.setOnClickListener(view -> onDirectionDescriptionClick(view));
        // The add-address button opens the same direction-type picker as the address field, under
        // the same canChangeDirection gate.
        findViewById(R.id.direction_add_edit_text).setOnClickListener(view -> onDirectionAddClick(view));
        findViewById(R.id.health_center_info_item).setOnClickListener(view -> onHealthCenterHelpClick(view));

        readIntentExtras();
        createTextWatchers();
        setAccessibilityLabels();

        switch (SessionStore.getSessionUser().getUserType()) {
            case MAIN:
                setEditable(true);
                break;
            case AUTHORIZED:
                setEditable(false);
                break;
        }
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen directly. It either asks
     * about unsaved changes or takes the "NEGATIVE" path, which finishes or, under FORCEEDITING,
     * logs out.
     */
    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            confirmDiscardChanges();
        } else {
            handleNavigationAction("NEGATIVE");
        }
    }

    public final void requestLogout() {
        ((PersonalInformationPresenter) lifecycleCallback).logout();
    }

    /**
     * Reloads using the id type and number from the working copy. The presenter's result or
     * failure comes back through this view's callbacks.
     */
    @Override
    public void requestPersonalInformation() {
        ((PersonalInformationPresenter) lifecycleCallback).loadPersonalInformation(personalInformation.getIdType(), personalInformation.getIdNumber());
    }

    /**
     * Stores the returned record in the session user, but the logged user's email comes from the
     * working copy, which holds the email as edited. The baseline and working copy are then
     * rebuilt from the response, so hasChanges is false until the next edit. The form views are
     * not refilled.
     */
    @Override
    public void onPersonalInformationUpdated(Patient personalInformation) {
        hideProgressDialog();

        SessionUser sessionUser = SessionStore.getSessionUser();
        sessionUser.setPersonalInformation(personalInformation);

        SessionStore.setSessionUser(sessionUser);

        LoggedUser loggedUser = SessionStore.getLoggedUser();
        loggedUser.setEmail(this.personalInformation.getEmail());

        SessionStore.setLoggedUser(loggedUser);

        originalPersonalInformation = personalInformation.copy();
        originalPersonalInformation = TextVisibilityHelper.normalize(personalInformation);
        // The working copy is a separate copy of the new baseline, so later edits change only the
        // working copy and show up as differences again.
        this.personalInformation = originalPersonalInformation.copy();

        DialogUtils.showInfoMessage(R.string.data_updated_text, this);

        String command;

        // Navigation after a save depends on two things. When leaving after a save, FORCEEDITING
        // logs out and EDITING finishes. When staying, FORCEEDITING goes home. Every other case
        // returns and stays on the screen.
        if (leaveAfterSave) {
            switch (personalInformationType) {
                case FORCEEDITING:
                    command = "LOGOUT";
                    break;
                case EDITING:
                    command = "FINISH";
                    break;
                default:
                    return;
            }
        } else {
            switch (personalInformationType) {
                case FORCEEDITING:
                    command = "GOTOHOME";
                    break;
                default:
                    return;
            }
        }

        handleNavigationAction(command);
    }

    /**
     * Hides the progress dialog and shows the error. The failure is handed to the presenter's
     * handleLoadError only after the user accepts the message.
     */
    @Override
    public void onPersonalInformationLoadFailed() {

        hideProgressDialog();

        DialogUtils.showMessageWithAction(
                R.string.general_attention,
                getString(R.string.load_personal_information_error_after_update),
                R.string.accept,
                this,
                new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((PersonalInformationPresenter) lifecycleCallback).handleLoadError();
                    }
                });
    }

    /**
     * Both security callbacks start the same SecurityProcessActivity with the item they receive.
     */
    @Override
    public void onSecurityProcessRequired(SecurityProcessItem securityProcessItem) {
        startSecurityProcess(securityProcessItem);
    }

    @Override
    public void onSecurityValidationRequired(SecurityProcessItem securityProcessItem) {
        startSecurityProcess(securityProcessItem);
    }

    public final void startSecurityProcess(SecurityProcessItem securityProcessItem) {
        startActivity(SecurityProcessActivity.createIntent(EditPersonalInformationActivity.this, securityProcessItem));
    }
}
