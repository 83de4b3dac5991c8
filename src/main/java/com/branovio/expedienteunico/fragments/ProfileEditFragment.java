/*
 * Shows a person's profile data and lets it be edited, as the view side of a presenter pair.
 * onCreate builds the text watchers, and onViewCreated reads the screen type and an optional
 * record from the arguments and asks the presenter to load. Results come back through the view
 * methods it implements: showPersonalInformation, enableEditing, onDataSaved, showError and
 * goHome. The personalInformation field is shared mutable state: watchers, switch listeners and
 * selection results all write into it, and validateAndSave compares it with the copy held by
 * DeviceInfo before saving. Selector fields open SelectTypeListActivity with a request code taken
 * from SelectableType, and onActivityResult maps that code back to apply the choice.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.SelectTypeListActivity;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;
import com.branovio.expedienteunico.models.personalInformationModels.MAcademicLevel;
import com.branovio.expedienteunico.models.personalInformationModels.MCivilStatus;
import com.branovio.expedienteunico.models.personalInformationModels.MDirection;
import com.branovio.expedienteunico.models.personalInformationModels.MOccupation;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AccessibilityUtils;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerProfileEditComponent;
import unnamed.DeviceInfo;
import unnamed.DialogUtils;
import unnamed.ProfileEditComponent;
import unnamed.ProfileEditPresenter;
import unnamed.ProfileEditView;
import unnamed.ValidationUtils;
import unnamed.DialogAction;
import unnamed.ConfirmDialog;

/**
 * Use the {@link ProfileEditFragment} factory method to
 * create an instance of this fragment.
 */
public class ProfileEditFragment extends BaseListFragment<RelativeLayout, MPersonalInformation> implements ProfileEditView {

    /**
     * The four watchers are created in onCreate and attached in setupListeners. Each writes the
     * typed value straight into personalInformation, so none may fire before
     * showPersonalInformation has set that field.
     */
    public TextWatcher primaryPhoneWatcher;
    public TextWatcher secondaryPhoneWatcher;
    public TextWatcher directionDescriptionWatcher;
    public TextWatcher mailWatcher;
    @Bind(R.id.current_user_name)
    public TextView mUserNameTextView;
    @Bind(R.id.current_user_email)
    public TextView mUserEmailTextView;
    @Bind(R.id.not_editable_data)
    public LinearLayout notEditableLayout;
    @Bind(R.id.civil_status_layout)
    public TextInputLayout mCivilStatusLayout;
    @Bind(R.id.civil_status_edit_text)
    public TextInputEditText mCivilStatusEditText;
    @Bind(R.id.academic_level_layout)
    public TextInputLayout mAcademicLevelLayout;
    @Bind(R.id.academic_level_edit_text)
    public TextInputEditText mAcademicLevelEditText;
    @Bind(R.id.ocupation_layout)
    public TextInputLayout mOccupationLayout;
    @Bind(R.id.ocupation_edit_text)
    public TextInputEditText mOccupationEditText;
    @Bind(R.id.primary_phone_layout)
    public TextInputLayout mPrimaryPhoneLayout;
    @Bind(R.id.primary_phone_edit_text)
    public TextInputEditText mPrimaryPhoneEditText;
    @Bind(R.id.secondary_phone_layout)
    public TextInputLayout mSecondaryPhoneLayout;
    @Bind(R.id.secondary_phone_edit_text)
    public TextInputEditText mSecondaryPhoneEditText;
    @Bind(R.id.mail_layout)
    public TextInputLayout mMailLayout;
    @Bind(R.id.mail_edit_text)
    public TextInputEditText mMailEditText;
    @Bind(R.id.direction_type_layout)
    public TextInputLayout mDirectionTypeLayout;
    @Bind(R.id.direction_type_edit_text)
    public TextInputEditText mDirectionTypeEditText;
    @Bind(R.id.province_layout)
    public TextInputLayout mProvinceLayout;
    @Bind(R.id.province_edit_text)
    public TextInputEditText mProvinceEditText;
    @Bind(R.id.canton_layout)
    public TextInputLayout mCantonLayout;
    @Bind(R.id.canton_edit_text)
    public TextInputEditText mCantonEditText;
    @Bind(R.id.district_layout)
    public TextInputLayout mDistrictLayout;
    @Bind(R.id.district_edit_text)
    public TextInputEditText mDistrictEditText;
    @Bind(R.id.town_layout)
    public TextInputLayout mTownLayout;
    @Bind(R.id.town_edit_text)
    public TextInputEditText mTownEditText;
    @Bind(R.id.direction_description_layout)
    public TextInputLayout mDirectionDescriptionLayout;
    @Bind(R.id.direction_description_edit_text)
    public TextInputEditText mDirectionDescriptionEditText;
    @Bind(R.id.health_center_layout)
    public TextInputLayout mHealthCenterLayout;
    @Bind(R.id.health_center_edit_text)
    public TextInputEditText mHealthCenterEditText;
    @Bind(R.id.direction_add_layout)
    public TextInputLayout mDirectionAddLayout;
    @Bind(R.id.direction_add_edit_text)
    public TextInputEditText mDirectionAddEditText;
    @Bind(R.id.phone_own_layout)
    public RelativeLayout mPrimaryOwnSwitchLayout;
    @Bind(R.id.primary_phone_own)
    public Switch mPrimaryPhoneOwn;
    @Bind(R.id.phone_notifications_layout)
    public RelativeLayout mPrimaryNotificationsSwitchLayout;
    @Bind(R.id.primary_phone_notifications)
    public Switch mPrimaryPhoneNotifications;
    @Bind(R.id.secondary_phone_own_layout)
    public RelativeLayout mSecondaryOwnSwitchLayout;
    @Bind(R.id.secondary_phone_own)
    public Switch mSecondaryPhoneOwn;
    @Bind(R.id.secondary_phone_notifications_layout)
    public RelativeLayout mSecondaryNotificationsSwitchLayout;
    @Bind(R.id.secondary_phone_notifications)
    public Switch mSecondaryPhoneNotifications;
    @Bind(R.id.scroll_view)
    public ScrollView mScrollView;
    @Bind(R.id.phone_section)
    public LinearLayout mPhoneSection;
    @Bind(R.id.location_section)
    public LinearLayout mLocationSection;
    @Bind(R.id.primary_phone_container)
    public RelativeLayout mPrimaryPhoneContainer;
    @Bind(R.id.secondary_phone_container)
    public RelativeLayout mSecondaryPhoneContainer;
    @Bind(R.id.direction_add_container)
    public LinearLayout mDirectionAddContainer;
    @Bind(R.id.direction_info_container)
    public LinearLayout mDirectionInfoContainer;
    @Bind(R.id.mail_info_item)
    public ImageView mMailInfo;
    @Bind(R.id.phone_info_item)
    public ImageView mPhoneInfo;
    @Bind(R.id.direction_info_item)
    public ImageView mDirectionInfo;
    @Bind(R.id.health_center_info_item)
    public ImageView mHealthCenterInfo;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;
    /**
     * The record being edited. It is null until showPersonalInformation runs, and every watcher,
     * switch listener, selection result and save reads or mutates this same instance. A phone
     * number of -1 in it marks that phone as absent.
     */
    public MPersonalInformation personalInformation;
    /**
     * Built in initDependencies; it injects this fragment and supplies the presenter.
     */
    public ProfileEditComponent daggerComponent;
    /**
     * Keeps CREATING only when the fragment has no arguments at all. newInstance always stores a
     * type, falling back to EDITING, so fragments made there overwrite this default in
     * onViewCreated.
     */
    public PersonalInformationType personalInformationType = PersonalInformationType.CREATING;
    /**
     * Created and attached in initDependencies, then detached in onDataSaved and onDestroyView.
     * onViewCreated, validateAndSave, enableEditing and requestLogout all dereference it.
     */
    public ProfileEditPresenter presenter;

    /**
     * Packs the screen type and the optional record into the fragment arguments, which the
     * platform keeps across re-creation. A null type becomes EDITING. A null record is simply left
     * out, so onViewCreated later passes null to the presenter.
     */
    public static ProfileEditFragment newInstance(PersonalInformationType type, MPersonalInformation info) {
        ProfileEditFragment fragment = new ProfileEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type != null ? type : PersonalInformationType.EDITING);
        if (info != null) {
            bundle.putParcelable("personalInformation", info);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the four watchers without attaching them. Only onTextChanged does any work: on every
     * change it updates the model and the matching field error.
     */
    public void initTextWatchers() {
        directionDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Assumes the record has a direction. enableEditing and onActivityResult enable
                // the description field only after a direction is present.
                personalInformation.getDirection().setDescription(s.toString());
                setFieldError(mDirectionDescriptionLayout, ValidationUtils.isEmpty(s.toString()), R.string.empty_not_valid_error_text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text as it stands after the AllCaps filter from setupListeners has
                // been applied. The invalid-email error stays visible for as long as isValidEmail
                // rejects the text.
                personalInformation.setEmail(s.toString());
                setFieldError(mMailLayout, !ValidationUtils.isValidEmail(s.toString()), R.string.invalid_email_error_text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        primaryPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked cases for the primary number. "8123" starts with 5 to 8, so the switch
                // rows appear, the error clears and 8123 is stored. "2234" is all digits but does
                // not start that way, so 2234 is stored and the only-cellphone error shows.
                // Deleting all text stores -1. "81a" stores -1 and shows the only-numbers error.
                String phone = s.toString();
                // \d* also matches the empty string, so a cleared field falls into this branch
                // rather than into the only-numbers error further down.
                if (phone.matches("\\d*")) {
                    if (phone.matches("^(5|6|7|8)[0-9]*")) {
                        mPrimaryNotificationsSwitchLayout.setVisibility(View.VISIBLE);
                        mPrimaryOwnSwitchLayout.setVisibility(View.VISIBLE);
                        setFieldError(mPrimaryPhoneLayout, false, R.string.only_cellphone_valid_error_text);
                        personalInformation.getPhoneList().getCellPhone().setPhoneNumber(Integer.parseInt(phone));
                        // When no home phone is stored (-1), the secondary row's error is cleared
                        // and its own-phone switch is unchecked and hidden.
                        if (personalInformation.getPhoneList().getHomePhone().getPhoneNumber() == -1) {
                            setFieldError(mSecondaryPhoneLayout, false, R.string.only_cellphone_valid_error_text);
                            mSecondaryPhoneOwn.setChecked(false);
                            mSecondaryOwnSwitchLayout.setVisibility(View.GONE);
                        }

                    } else {
                        if (phone.length() > 0) {
                            personalInformation.getPhoneList().getCellPhone().setPhoneNumber(Integer.parseInt(phone));
                            setFieldError(mPrimaryPhoneLayout, true, R.string.only_cellphone_valid_error_text);
                        } else if (count == 0 && start == 0) {
                            personalInformation.getPhoneList().getCellPhone().setPhoneNumber(-1);
                            // The primary switches are reset and hidden only while a home phone
                            // remains. If both numbers are now -1, the rows are left as they were.
                            if (personalInformation.getPhoneList().getHomePhone().getPhoneNumber() != -1) {
                                setFieldError(mPrimaryPhoneLayout, false, R.string.only_cellphone_valid_error_text);
                                mPrimaryPhoneOwn.setChecked(false);
                                mPrimaryPhoneNotifications.setChecked(false);
                                mPrimaryNotificationsSwitchLayout.setVisibility(View.GONE);
                                mPrimaryOwnSwitchLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Non-digit text is never parsed. The model falls back to -1, so later
                    // validation sees no cell phone.
                    personalInformation.getPhoneList().getCellPhone().setPhoneNumber(-1);
                    setFieldError(mPrimaryPhoneLayout, true, R.string.only_numbers_valid_error_text);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        secondaryPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any digit string is stored as the home phone and shows the own-phone switch. For
                // example, "81234567" also shows the notifications switch because it starts with 5
                // to 8, while "22345678" hides that switch and unchecks it. Text containing other
                // characters stores -1 and shows the only-numbers error.
                String phone = s.toString();

                if (phone.matches("\\d*")) {
                    if (phone.length() > 0) {
                        setFieldError(mSecondaryPhoneLayout, false, R.string.only_numbers_valid_error_text);
                        personalInformation.getPhoneList().getHomePhone().setPhoneNumber(Integer.parseInt(s.toString()));
                        mSecondaryOwnSwitchLayout.setVisibility(View.VISIBLE);
                        if (s.toString().matches("^(5|6|7|8)[0-9]*")) {
                            mSecondaryNotificationsSwitchLayout.setVisibility(View.VISIBLE);
                        } else {
                            mSecondaryNotificationsSwitchLayout.setVisibility(View.GONE);
                            mSecondaryPhoneNotifications.setChecked(false);
                        }
                        // With no cell phone stored, the primary row's error clears and its
                        // switches are unchecked and hidden, so only the row that has a number
                        // keeps its options.
                        if (personalInformation.getPhoneList().getCellPhone().getPhoneNumber() == -1) {
                            setFieldError(mPrimaryPhoneLayout, false, R.string.only_numbers_valid_error_text);
                            mPrimaryPhoneNotifications.setChecked(false);
                            mPrimaryPhoneOwn.setChecked(false);
                            mPrimaryNotificationsSwitchLayout.setVisibility(View.GONE);
                            mPrimaryOwnSwitchLayout.setVisibility(View.GONE);
                        }

                    } else if (count == 0 && start == 0) {
                        personalInformation.getPhoneList().getHomePhone().setPhoneNumber(-1);
                        // The secondary switches are reset and hidden only while a cell phone is
                        // still stored.
                        if (personalInformation.getPhoneList().getCellPhone().getPhoneNumber() != -1) {
                            setFieldError(mSecondaryPhoneLayout, false, R.string.only_numbers_valid_error_text);
                            mSecondaryNotificationsSwitchLayout.setVisibility(View.GONE);
                            mSecondaryPhoneNotifications.setChecked(false);
                            mSecondaryOwnSwitchLayout.setVisibility(View.GONE);
                            mSecondaryPhoneOwn.setChecked(false);
                        }
                    }
                } else {
                    personalInformation.getPhoneList().getHomePhone().setPhoneNumber(-1);
                    setFieldError(mSecondaryPhoneLayout, true, R.string.only_numbers_valid_error_text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Asks the presenter to log out using the device id, then clears the local session
     * immediately, without waiting for any result from the presenter.
     */
    public void requestLogout() {
        presenter.logout(DeviceInfo.getInstance().getDeviceId(getActivity()));
        logout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must already exist at this point, so initDependencies has to have run
        // before this method.
        super.onViewCreated(view, savedInstanceState);
        notEditableLayout.setVisibility(View.GONE);

        // This local shadows the field. The field is set only later, when showPersonalInformation
        // receives the loaded record.
        MPersonalInformation personalInformation = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The type is read before loading, so setPersonalInformationType reaches the presenter
            // ahead of loadPersonalInformation. With no arguments the type stays CREATING and the
            // presenter is not told.
            personalInformationType = (PersonalInformationType) bundle.getSerializable("type");
            presenter.setPersonalInformationType(personalInformationType);
            personalInformation = bundle.getParcelable("personalInformation");
        }

        // CREATING and FORCEEDITING both open with a notice asking the user to fill in their data;
        // EDITING shows no notice.
        if (personalInformationType == PersonalInformationType.CREATING || personalInformationType == PersonalInformationType.FORCEEDITING) {
            DialogUtils.showInfoDialog(getResources().getString(R.string.needs_to_fill_info_title), getResources().getString(R.string.needs_to_fill_info_description), getActivity());
        }
        // The record may be null here, either because the arguments lacked it or because there
        // were no arguments.
        presenter.loadPersonalInformation(personalInformation);
        setAccessibilityLabels();
    }


    /**
     * Checks run in a fixed order: the raw phone texts first, then the presenter's check of the
     * whole record, and only then the comparison with the stored copy.
     */
    public void validateAndSave() {


        // At least one phone field must hold text, and each text must pass its own validator. For
        // example, two empty fields fail at the first clause whatever the validators would return.
        boolean phoneFormatCorrect = (!mPrimaryPhoneEditText.getText().toString().isEmpty() || !mSecondaryPhoneEditText.getText().toString().isEmpty()) &&
                ValidationUtils.isValidHomePhone(mSecondaryPhoneEditText.getText().toString()) &&
                ValidationUtils.isValidCellPhone(mPrimaryPhoneEditText.getText().toString());


        if (!phoneFormatCorrect) {
            showError(getString(R.string.validate_phones_format_error));
        } else if (presenter.isValid(personalInformation)) {
            // The copy held by DeviceInfo is the baseline, and equals decides whether anything was
            // edited. With no change the activity simply finishes.
            MPersonalInformation originalPersonalInfo = DeviceInfo.getInstance().personalInformation;
            if (!personalInformation.equals(originalPersonalInfo)) { //si hizo cambios
                // Saving is started only from inside the terms dialog's callback, which hands the
                // current record to the presenter.
                DialogUtils.showCustomDialog(R.string.general_attention, R.layout.accept_terms_dialog, R.id.terms_and_conditions, getString(R.string.accept), getString(R.string.cancel), getActivity(), new ConfirmDialog.Callback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, DialogAction which) {
                        ProfileEditFragment.this.presenter.savePersonalInformation(personalInformation);
                    }
                });
            } else {
                //el usuario no hizo cambios, entonces no se guarda nada
                getActivity().finish();
            }
        } else {
            // When the presenter rejects the record, each field that can be wrong is marked. The
            // primary phone is marked only when both numbers are -1, the description when it is
            // empty or there is no direction, and the email when it is invalid.
            if (personalInformation.getPhoneList().getHomePhone().getPhoneNumber() == -1 && personalInformation.getPhoneList().getCellPhone().getPhoneNumber() == -1) {
                setFieldError(mPrimaryPhoneLayout, true, R.string.only_numbers_valid_error_text);
            }
            setFieldError(mDirectionDescriptionLayout, ValidationUtils.isEmpty(personalInformation.getDirection() != null ? personalInformation.getDirection().getDescription() : ""), R.string.empty_not_valid_error_text);
            setFieldError(mMailLayout, !ValidationUtils.isValidEmail(personalInformation.getEmail()), R.string.invalid_email_error_text);
        }
    }

    /**
     * Stores the record and fills every field from it. Missing names fall back to the shared
     * unknown-value text, and sections whose data is absent are hidden.
     */
    @Override
    public void showPersonalInformation(MPersonalInformation personalInformation) {

        this.personalInformation = personalInformation;
        mUserNameTextView.setText(!ValidationUtils.isEmpty(personalInformation.getName()) ? this.personalInformation.getName() : getString(R.string.unknown_cell_value_text));
        mCivilStatusEditText.setText(this.personalInformation.getCivilStatus() != null ? this.personalInformation.getCivilStatus().getName() : getString(R.string.unknown_cell_value_text));
        mAcademicLevelEditText.setText(this.personalInformation.getAcademicLevel() != null ? this.personalInformation.getAcademicLevel().getName() : getString(R.string.unknown_cell_value_text));
        mOccupationEditText.setText(this.personalInformation.getOccupation() != null ? this.personalInformation.getOccupation().getName() : getString(R.string.unknown_cell_value_text));
        // Both numbers at -1 hides the whole phone section. Otherwise each row appears only for a
        // stored number; for example, cell 81234567 with home -1 shows only the primary row.
        if (this.personalInformation.getPhoneList().getCellPhone().getPhoneNumber() == -1 && this.personalInformation.getPhoneList().getHomePhone().getPhoneNumber() == -1) {
            mPhoneSection.setVisibility(View.GONE);

        } else {

            if (this.personalInformation.getPhoneList().getCellPhone().getPhoneNumber() != -1) {
                // If the watchers are already attached, these setText calls run them too and write
                // the same values back into the record.
                mPrimaryPhoneEditText.setText(Integer.toString(this.personalInformation.getPhoneList().getCellPhone().getPhoneNumber()));
                mPrimaryPhoneNotifications.setChecked(this.personalInformation.getPhoneList().getCellPhone().hasNotifications());
                mPrimaryPhoneOwn.setChecked(this.personalInformation.getPhoneList().getCellPhone().isOwn());
                mPrimaryPhoneContainer.setVisibility(View.VISIBLE);

            } else {
                mPrimaryPhoneContainer.setVisibility(View.GONE);
            }

            if (this.personalInformation.getPhoneList().getHomePhone().getPhoneNumber() != -1) {
                mSecondaryPhoneEditText.setText(Integer.toString(this.personalInformation.getPhoneList().getHomePhone().getPhoneNumber()));
                mSecondaryPhoneNotifications.setChecked(this.personalInformation.getPhoneList().getHomePhone().hasNotifications());
                mSecondaryPhoneOwn.setChecked(this.personalInformation.getPhoneList().getHomePhone().isOwn());
                mSecondaryPhoneContainer.setVisibility(View.VISIBLE);
            } else {
                mSecondaryPhoneContainer.setVisibility(View.GONE);
            }

        }
        // Login type 1 shows the unknown placeholder in the mail field and blanks the header
        // email. Any other type uses the record's email, falling back to the address from
        // DeviceInfo when the record's email is null or empty.
        if (DeviceInfo.getInstance().getLoginType() == 1) {
            mMailEditText.setText(getString(R.string.unknown_cell_value_text));
            mUserEmailTextView.setText("");
        } else {
            String mail = (this.personalInformation.getEmail() != null) && !this.personalInformation.getEmail().isEmpty() ? this.personalInformation.getEmail() : DeviceInfo.getInstance().getUserEmail(MainApp.getContext()).toUpperCase();
            // The header shows the address in lower case, while the editable field shows it in
            // upper case to match the AllCaps filter setupListeners puts on that field.
            mUserEmailTextView.setText(mail.toLowerCase());
            mMailEditText.setText(mail.toUpperCase());
        }

        if (this.personalInformation.hasDirection()) {
            mDirectionTypeEditText.setText(this.personalInformation.getDirection().getType() != null ? this.personalInformation.getDirection().getType().getName() : getString(R.string.unknown_cell_value_text));
            mProvinceEditText.setText((this.personalInformation.getDirection().getProvince() != null) ? this.personalInformation.getDirection().getProvince().getName() : getString(R.string.unknown_cell_value_text));
            mCantonEditText.setText((this.personalInformation.getDirection().getCanton() != null) ? this.personalInformation.getDirection().getCanton().getName() : getString(R.string.unknown_cell_value_text));
            mDistrictEditText.setText((this.personalInformation.getDirection().getDistrict() != null) ? this.personalInformation.getDirection().getDistrict().getName() : getString(R.string.unknown_cell_value_text));
            mTownEditText.setText((this.personalInformation.getDirection().getTown() != null) ? this.personalInformation.getDirection().getTown().getName() : getString(R.string.unknown_cell_value_text));
            // The description is shown in upper case, or as empty text when it is null.
            mDirectionDescriptionEditText.setText((this.personalInformation.getDirection().getDescription() != null) ? this.personalInformation.getDirection().getDescription().toUpperCase() : "");
            mHealthCenterEditText.setText((this.personalInformation.getDirection().getHealthCenter() != null) ? this.personalInformation.getDirection().getHealthCenter().getName() : getString(R.string.unknown_cell_value_text));
        } else {
            mLocationSection.setVisibility(View.GONE);
        }
        // Stops the loading animation once the data is on screen.
        loadingView.cancelAnimation();
    }

    /**
     * Clears the stored session and drops the shared DeviceInfo instance. It then opens
     * LoginActivity with NEW_TASK and CLEAR_TASK, which removes the existing activity stack so
     * Back cannot return here.
     */
    public void logout() {
        DeviceInfo.getInstance().clearSession(getActivity());
        DeviceInfo.clearInstance();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Attaches the watchers and listeners. It is called at the end of enableEditing, after the
     * fields are filled and cleared, so those programmatic changes do not pass through the
     * watchers on the first call.
     */
    public void setupListeners() {
        mDirectionDescriptionEditText.addTextChangedListener(directionDescriptionWatcher);
        //pone todo en mayusculas
        mDirectionDescriptionEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        mDirectionDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // The description is checked again when focus leaves it, so leaving it empty shows
                // the error even if it was never typed into.
                if (!hasFocus) {
                    setFieldError(mDirectionDescriptionLayout, ValidationUtils.isEmpty(mDirectionDescriptionEditText.getText().toString()), R.string.empty_not_valid_error_text);
                }
            }
        });

        mMailEditText.addTextChangedListener(mailWatcher);
        //pone todo en mayusculas
        mMailEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        mPrimaryPhoneEditText.addTextChangedListener(primaryPhoneWatcher);
        mPrimaryPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves the primary number, any non-empty text must be exactly 8
                // digits. For example, "8123" gets the 8-character error and "" gets none; the
                // watcher may replace that error on the next change.
                if (!hasFocus)
                    if ((mPrimaryPhoneEditText.getText().length() != 0) && !mPrimaryPhoneEditText.getText().toString().matches("\\d{8}")) {
                        setFieldError(mPrimaryPhoneLayout, true, R.string.exactly_8_characters_valid_error_text);
                    }
            }
        });

        // Each switch listener writes its state into the record. So when a watcher unchecks a
        // switch in code, the matching flag is cleared as well.
        mPrimaryPhoneOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personalInformation.getPhoneList().getCellPhone().setOwn(isChecked);
            }
        });

        mPrimaryPhoneNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personalInformation.getPhoneList().getCellPhone().setHasNotifications(isChecked);
            }
        });

        mSecondaryPhoneEditText.addTextChangedListener(secondaryPhoneWatcher);
        mSecondaryPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Applies the same exactly-8-digit rule to the home number when focus leaves it.
                if (!hasFocus)
                    if ((mSecondaryPhoneEditText.getText().length() != 0) && !mSecondaryPhoneEditText.getText().toString().matches("\\d{8}")) {
                        setFieldError(mSecondaryPhoneLayout, true, R.string.exactly_8_characters_valid_error_text);
                    }
            }
        });

        mSecondaryPhoneOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personalInformation.getPhoneList().getHomePhone().setOwn(isChecked);
            }
        });

        mSecondaryPhoneNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personalInformation.getPhoneList().getHomePhone().setHasNotifications(isChecked);
            }
        });
    }

    /**
     * Gives each field the same state: enabled, clickable, and a drawable on the right. Passing 0
     * as drawableRes removes that drawable.
     */
    public void setTextsEditable(boolean isEditable, int drawableRes, TextInputEditText... texts) {
        for (EditText text : texts) {
            text.setEnabled(isEditable);
            text.setClickable(isEditable);
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        }
    }

    /**
     * Shows the message only when isWrong is true. Otherwise it clears both the error text and the
     * error slot, so the message resource is never loaded for a valid field.
     */
    public void setFieldError(TextInputLayout input, boolean isWrong, int message) {
        input.setErrorEnabled(isWrong);
        input.setError(isWrong ? getString(message) : null);
    }

    @Override
    public void enableEditing() {
        // Reads the presenter's copy of the record rather than the personalInformation field.
        MPersonalInformation personalInformation = presenter.getPersonalInformation();
        // The three personal selectors get the right-arrow drawable, and their click handlers open
        // a list.
        setTextsEditable(true, R.drawable.flecha_gris_derecha, mCivilStatusEditText, mAcademicLevelEditText, mOccupationEditText);
        mMailEditText.setEnabled(true);
        mPhoneSection.setVisibility(View.VISIBLE);

        mPrimaryPhoneEditText.setEnabled(true);
        mSecondaryPhoneEditText.setEnabled(true);

        mPrimaryPhoneContainer.setVisibility(View.VISIBLE);
        mSecondaryPhoneContainer.setVisibility(View.VISIBLE);

        // A stored cell number shows both primary switch rows. An absent one (-1) empties the
        // primary text field.
        if ((personalInformation.getPhoneList().getCellPhone().getPhoneNumber() != -1)) {
            mPrimaryOwnSwitchLayout.setVisibility(View.VISIBLE);
            mPrimaryNotificationsSwitchLayout.setVisibility(View.VISIBLE);
        } else {
            mPrimaryPhoneEditText.getText().clear();
        }

        if ((personalInformation.getPhoneList().getHomePhone().getPhoneNumber() != -1)) {
            mSecondaryOwnSwitchLayout.setVisibility(View.VISIBLE);

            // The home number gets a notifications switch only when it starts with 5 to 8; for
            // example, 81234567 gets one and 22345678 does not.
            if (Integer.toString(personalInformation.getPhoneList().getHomePhone().getPhoneNumber()).matches("^(5|6|7|8)\\d*")) {
                mSecondaryNotificationsSwitchLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mSecondaryPhoneEditText.getText().clear();
        }
        mLocationSection.setVisibility(View.VISIBLE);
        // With an address present, the add entry is hidden and the address fields are shown, with
        // the description made editable.
        if (personalInformation.hasDirection()) {
            mDirectionAddContainer.setVisibility(View.GONE);
            mDirectionInfoContainer.setVisibility(View.VISIBLE);
            mDirectionDescriptionEditText.setEnabled(true);
            mDirectionDescriptionEditText.setClickable(true);

            // When the address cannot be changed, the fields stay enabled but lose their arrow,
            // and the description loses focus and background. Taps still reach
            // openSelectableActivity, which then shows the cannot-change error.
            if (personalInformation.canChangeDirection()) {
                setTextsEditable(true, R.drawable.flecha_gris_derecha, mDirectionTypeEditText, mProvinceEditText, mCantonEditText, mDistrictEditText, mTownEditText, mHealthCenterEditText);
            } else {
                mDirectionDescriptionEditText.setFocusable(false);
                mDirectionDescriptionEditText.setBackgroundResource(0);
                setTextsEditable(true, 0, mDirectionTypeEditText, mProvinceEditText, mCantonEditText, mDistrictEditText, mTownEditText, mHealthCenterEditText);
            }
        } else {
            // Without an address, only the add entry is shown.
            mDirectionAddContainer.setVisibility(View.VISIBLE);
            mDirectionInfoContainer.setVisibility(View.GONE);
        }
        setupListeners();
        // Returns to the top after all the visibility changes above.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Returns the edited record to the calling activity under "personalInfo" with RESULT_OK. It
     * then detaches the presenter, shows the data-updated message and closes the activity.
     */
    @Override
    public void onDataSaved() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("personalInfo", personalInformation);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        presenter.detachView();
        DialogUtils.showMessage(R.string.data_updated_text, getActivity());
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code doubles as an index into SelectableType.values(). It lines up with the
        // code sent by openSelectableActivity only if getType() equals the constant's position.
        // Cancelled results and codes past the end are ignored.
        if (requestCode < SelectableType.values().length && resultCode == Activity.RESULT_OK) {
            SelectableType typeSelected = SelectableType.values()[requestCode];
            switch (typeSelected) {
                case CIVIL_STATUS_TYPE:
                    // The three personal lists return a single item under "typeSelected", which
                    // replaces that part of the record and the text of its field.
                    MCivilStatus civilStatusSelected = data.getParcelableExtra("typeSelected");
                    personalInformation.setCivilStatus(civilStatusSelected);
                    mCivilStatusEditText.setText(civilStatusSelected.getName());
                    break;
                case OCCUPATION_TYPE:
                    MOccupation occupationTypeSelected = data.getParcelableExtra("typeSelected");
                    personalInformation.setOccupation(occupationTypeSelected);
                    mOccupationEditText.setText(occupationTypeSelected.getName());
                    break;
                case ACADEMIC_LEVEL_TYPE:
                    MAcademicLevel academicLevelTypeSelected = data.getParcelableExtra("typeSelected");
                    personalInformation.setAcademicLevel(academicLevelTypeSelected);
                    mAcademicLevelEditText.setText(academicLevelTypeSelected.getName());
                    break;
                case PROVINCE_TYPE:
                case CANTON_TYPE:
                case DISTRICT_TYPE:
                case TOWN_TYPE:
                case HEALTH_CENTER_TYPE:
                case DIRECTION_TYPE:
                    // Every address-related list returns the whole direction under
                    // "directionInfo". The record's direction is replaced and every location field
                    // is shown, made editable with arrows and refilled, so one choice refreshes
                    // all of them.
                    MDirection directionInfo = data.getParcelableExtra("directionInfo");
                    personalInformation.setDirection(directionInfo);
                    mLocationSection.setVisibility(View.VISIBLE);
                    mDirectionAddContainer.setVisibility(View.GONE);
                    mDirectionInfoContainer.setVisibility(View.VISIBLE);
                    mDirectionDescriptionEditText.setEnabled(true);

                    setTextsEditable(true, R.drawable.flecha_gris_derecha, mDirectionTypeEditText, mProvinceEditText, mCantonEditText, mDistrictEditText, mTownEditText, mHealthCenterEditText);

                    // Each part of the returned direction is dereferenced directly; only the
                    // description is allowed to be null here.
                    mDirectionTypeEditText.setText(personalInformation.getDirection().getType().getName());
                    mProvinceEditText.setText(personalInformation.getDirection().getProvince().getName());
                    mCantonEditText.setText(personalInformation.getDirection().getCanton().getName());
                    mDistrictEditText.setText(personalInformation.getDirection().getDistrict().getName());
                    mTownEditText.setText(personalInformation.getDirection().getTown().getName());
                    mDirectionDescriptionEditText.setText(personalInformation.getDirection().getDescription() != null ? personalInformation.getDirection().getDescription() : "");
                    mHealthCenterEditText.setText(personalInformation.getDirection().getHealthCenter().getName());
                    break;
            }
        }
    }

    @Override
    public void showError(String message) {
        // The presenter's errors and the phone-format check in validateAndSave both end in this
        // same attention dialog.
        DialogUtils.showInfoDialog(getString(R.string.general_attention), message, getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so the watchers are ready by the time enableEditing
        // attaches them.
        initTextWatchers();
    }

    @Override
    public void hideLoading() {
        // Resumes the loading animation before the base class runs its own hideLoading.
        loadingView.resumeAnimation();
        super.hideLoading();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment's host adds the view to the
        // container.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void goHome() {
        // Opens HomeActivity in a fresh task. On Lollipop and later it uses a scene transition; in
        // every case the current activity is then finished.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivity(intent);
        }
        getActivity().finish();
    }

    /**
     * The body is empty and does not call super, so nothing runs when the options menu is
     * destroyed.
     */
    @Override
    public void onDestroyOptionsMenu() {

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.direction_description_edit_text, R.id.province_edit_text, R.id.canton_edit_text, R.id.district_edit_text, R.id.town_edit_text, R.id.direction_type_edit_text, R.id.civil_status_edit_text, R.id.ocupation_edit_text, R.id.health_center_edit_text, R.id.direction_add_edit_text, R.id.academic_level_edit_text})
    public void openSelectableActivity(View v) {
        SelectableType selectableType = null;
        boolean needsToBeAbleToChangeTheInformation = true;
        switch (v.getId()) {
            case R.id.civil_status_edit_text:
                selectableType = SelectableType.CIVIL_STATUS_TYPE;
                needsToBeAbleToChangeTheInformation = false;
                break;
            case R.id.ocupation_edit_text:
                selectableType = SelectableType.OCCUPATION_TYPE;
                needsToBeAbleToChangeTheInformation = false;
                break;
            case R.id.academic_level_edit_text:
                selectableType = SelectableType.ACADEMIC_LEVEL_TYPE;
                needsToBeAbleToChangeTheInformation = false;
                break;
            case R.id.province_edit_text:
                selectableType = SelectableType.PROVINCE_TYPE;
                break;
            case R.id.canton_edit_text:
                selectableType = SelectableType.CANTON_TYPE;
                break;
            case R.id.district_edit_text:
                selectableType = SelectableType.DISTRICT_TYPE;
                break;
            case R.id.town_edit_text:
                selectableType = SelectableType.TOWN_TYPE;
                break;
            case R.id.direction_type_edit_text:
            // The address type field and the add-address entry both open the same DIRECTION_TYPE
            // list.
            case R.id.direction_add_edit_text:
                selectableType = SelectableType.DIRECTION_TYPE;
                break;
            // The description sets no type but keeps the flag true, so tapping it either shows the
            // cannot-change error or does nothing.
            case R.id.direction_description_edit_text:
                break;
            case R.id.health_center_edit_text:
                selectableType = SelectableType.HEALTH_CENTER_TYPE;
                break;
            default:
                needsToBeAbleToChangeTheInformation = false;
                break;
        }

        // The address lock is tested before the type, so when canChangeDirection is false a
        // location field shows the error instead of opening a list. The personal lists skip this
        // test because their flag is false.
        if (!personalInformation.canChangeDirection() && needsToBeAbleToChangeTheInformation) {
            DialogUtils.showErrorDialog(getString(R.string.general_attention), getString(R.string.cant_change_direction_error_text), getActivity());
        } else if (selectableType != null) {
            Intent i = new Intent(getActivity(), SelectTypeListActivity.class);
            i.putExtra("directionInfo", personalInformation.getDirection());
            // The type's code is sent both as an extra and as the request code, and
            // onActivityResult decodes the latter.
            i.putExtra("type", selectableType.getType());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(i, selectableType.getType(), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            } else startActivityForResult(i, selectableType.getType());
        }
    }

    @OnClick({R.id.mail_info_item, R.id.phone_info_item, R.id.direction_info_item, R.id.personal_info_item, R.id.health_center_info_item})
    public void showSectionInfo(View v) {
        // Each known info icon supplies a title and help text. An unknown id returns before any
        // dialog is shown.
        String title = "";
        String content = "";
        switch (v.getId()) {
            case R.id.mail_info_item:
                title = getString(R.string.mail_section_cell);
                content = getString(R.string.mail_help_info);
                break;
            case R.id.phone_info_item:
                title = getString(R.string.phone_section_cell);
                content = getString(R.string.phone_help_info);
                break;
            case R.id.direction_info_item:
                title = getString(R.string.location_section_cell);
                content = getString(R.string.location_help_info);
                break;
            case R.id.personal_info_item:
                title = getString(R.string.personal_section_cell);
                content = getString(R.string.personal_info_help_info);
                break;
            case R.id.health_center_info_item:
                title = getString(R.string.health_center_section_cell);
                content = getString(R.string.health_center_help_info);
                break;
            default:
                return;
        }
        DialogUtils.showInfoDialog(title, content, getActivity());
    }

    @Override
    public void initDependencies() {
        // Builds the Dagger component from the application component plus the context and API
        // modules, injects this fragment, then takes the presenter and attaches it. This must
        // finish before onViewCreated uses the presenter.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerProfileEditComponent.Builder builder = DaggerProfileEditComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        daggerComponent = builder.build();

        daggerComponent.inject(this);
        presenter = daggerComponent.getPresenter();
        presenter.attachView(this);
    }

    /**
     * Gives the nine selector fields an accessibility delegate built from their label string. The
     * phone, mail and description fields are not included.
     */
    public void setAccessibilityLabels() {
        mCivilStatusEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.civilState)));
        mAcademicLevelEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.education)));
        mOccupationEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.occupation)));
        mDirectionTypeEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.address)));
        mProvinceEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.province)));
        mCantonEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.canton)));
        mDistrictEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.district)));
        mTownEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.town)));
        mHealthCenterEditText.setAccessibilityDelegate(AccessibilityUtils.createDelegate(getResources().getString(R.string.healthCenter)));
    }
}
