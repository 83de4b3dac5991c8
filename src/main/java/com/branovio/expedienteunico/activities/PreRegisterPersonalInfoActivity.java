/*
 * Collects a person's identity, address and contact data for a pre-registration request, starting
 * from a citizen record passed as JSON in the launching intent. onCreate binds the views, creates
 * an empty request, an empty address holder and a default cellphone phone type, and wires the
 * click handlers. It then runs configureFields, initCurrentTime, setupListeners and
 * populateCitizenData in that order. Tap-only fields open list screens through openSelectableList;
 * onActivityResult maps each result back by request code and stores the choice in the shared
 * fields nationality, directionInfo, foreignType or phoneType. The next button validates the form,
 * builds the request from those fields and the text inputs, and opens one of two follow-up screens
 * depending on the computed age.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.activities.selectables.SelectableCantonTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableDistrictTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableForeignTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableHealthCenterTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableNationalityTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectablePhoneTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableProvinceTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableTownTypeListActivity;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.SelectableType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.CitizenInfo;
import unnamed.ForeignIdentificationType;
import unnamed.Nationality;
import unnamed.JsonUtils;
import unnamed.DialogUtils;
import unnamed.DateUtils;
import unnamed.TextFormatter;
import unnamed.AppComponentParent;
import unnamed.DirectionInfo;
import unnamed.Constants;
import unnamed.PhoneType;
import unnamed.PreRegisterRequest;

public class PreRegisterPersonalInfoActivity extends Activity {
    public LinearLayout personalInfoContainer;
    public TextInputLayout idTypeLayout;
    public TextInputEditText idTypeEditText;
    public TextInputLayout idNumLayout;
    public TextInputEditText idNumEditText;
    public TextInputLayout idTypeForeignLayout;
    public TextInputEditText idTypeForeignEditText;
    public TextInputLayout nameLayout;
    public TextInputEditText nameEditText;
    public TextInputLayout surnameFirstLayout;
    public TextInputEditText surnameFirstEditText;
    public TextInputLayout surnameSecondLayout;
    public TextInputEditText surnameSecondEditText;
    public TextInputLayout birthDateLayout;
    public TextInputEditText birthDateEditText;
    public TextInputLayout nationalityLayout;
    public TextInputEditText nationalityEditText;
    public LinearLayout locationInfoContainer;
    public TextInputLayout provinceLayout;
    public TextInputEditText provinceEditText;
    public TextInputLayout cantonLayout;
    public TextInputEditText cantonEditText;
    public TextInputLayout districtLayout;
    public TextInputEditText districtEditText;
    public TextInputLayout townLayout;
    public TextInputEditText townEditText;
    public TextInputLayout directionDescriptionLayout;
    public TextInputEditText directionDescriptionEditText;
    public TextInputLayout healthCenterLayout;
    public TextInputEditText healthCenterEditText;
    public LinearLayout contactInfoContainer;
    public TextInputLayout phoneLayoutText;
    public TextInputEditText phoneText;
    public TextInputLayout phoneLayout;
    public TextInputEditText phoneEditText;
    public TextInputLayout mailLayout;
    public TextInputEditText mailEditText;
    public TextInputLayout mailConfirmationLayout;
    public TextInputEditText mailConfirmationEditText;
    public Button nextButton;
    /**
     * Created empty in onCreate and filled only by buildPreRegisterRequest, right before it is
     * serialized into the next screen's intent.
     */
    public PreRegisterRequest preRegisterRequest;
    /**
     * Parsed from the "citizen" intent extra; its id type decides which fields are locked,
     * prefilled or validated.
     */
    public CitizenInfo citizen;
    /**
     * Replaced as a whole each time a location list returns, so province, canton, district, town
     * and health center always come from one returned object.
     */
    public DirectionInfo directionInfo;
    /**
     * Stays null until the user picks a nationality from the list; the record's own nationality is
     * used otherwise.
     */
    public Nationality nationality;
    /**
     * Starts as the cellphone type built from constants, so the phone checks and the phone type
     * label have a value before any selection.
     */
    public PhoneType phoneType;
    public ForeignIdentificationType foreignType;
    public View provinceDivider;
    public View cantonDivider;
    public View districtDivider;
    public View townDivider;
    public View directionDescriptionDivider;

    /**
     * Read from the "originIndicatorPreRegister" intent extra and copied unchanged into the
     * request.
     */
    public int originIndicator = 0;

    /**
     * Filled from the current clock by initCurrentTime; year, month (zero-based, as Calendar
     * returns it) and dayOfMonth are the date the birth date picker opens on.
     */
    public int year;
    public int month;
    public int dayOfMonth;
    public int hourOfDay;
    public int minute;
    /**
     * Pattern used both to parse the record's birth date and to format birthDate back into the
     * request, e.g. 5 March 1990 becomes "05/03/1990".
     */
    public DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Set either by populateCitizenData from the record or by the date picker; calculateAge and
     * buildPreRegisterRequest both read it, so it must be set before submission.
     */
    public Date birthDate = null;
    /**
     * Written by submitPreRegister as a side effect of choosing the next screen.
     */
    public int age = 0;

    public PreRegisterPersonalInfoActivity() {
        super(R.layout.activity_preregister_personal_info, false);
    }

    /**
     * Does nothing; all view lookups happen in onCreate.
     */
    @Override
    public void injectDependencies(AppComponentParent appComponent) {

    }

    /**
     * Does nothing; views are configured in onCreate through configureFields and setupListeners.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        personalInfoContainer = findViewById(R.id.personal_info_container);
        idTypeLayout = findViewById(R.id.id_type_layout);
        idTypeEditText = findViewById(R.id.id_type_edit_text);
        idNumLayout = findViewById(R.id.id_num_layout);
        idNumEditText = findViewById(R.id.id_num_edit_text);
        idTypeForeignLayout = findViewById(R.id.id_type_foreign_layout);
        idTypeForeignEditText = findViewById(R.id.id_type_foreign_edit_text);
        nameLayout = findViewById(R.id.name_layout);
        nameEditText = findViewById(R.id.name_edit_text);
        // The "firts" spelling must match the ids in the layout resource as they stand.
        surnameFirstLayout = findViewById(R.id.surname_firts_layout);
        surnameFirstEditText = findViewById(R.id.surname_firts_edit_text);
        surnameSecondLayout = findViewById(R.id.surname_second_layout);
        surnameSecondEditText = findViewById(R.id.surname_second_edit_text);
        birthDateLayout = findViewById(R.id.birth_date_layout);
        birthDateEditText = findViewById(R.id.birth_date_edit_text);
        nationalityLayout = findViewById(R.id.nationality_layout);
        nationalityEditText = findViewById(R.id.nationality_edit_text);
        locationInfoContainer = findViewById(R.id.location_info_container);
        provinceLayout = findViewById(R.id.province_layout);
        provinceEditText = findViewById(R.id.province_edit_text);
        cantonLayout = findViewById(R.id.canton_layout);
        cantonEditText = findViewById(R.id.canton_edit_text);
        districtLayout = findViewById(R.id.district_layout);
        districtEditText = findViewById(R.id.district_edit_text);
        townLayout = findViewById(R.id.town_layout);
        townEditText = findViewById(R.id.town_edit_text);
        directionDescriptionLayout = findViewById(R.id.direction_description_layout);
        directionDescriptionEditText = findViewById(R.id.direction_description_edit_text);
        healthCenterLayout = findViewById(R.id.health_center_layout);
        healthCenterEditText = findViewById(R.id.health_center_edit_text);
        contactInfoContainer = findViewById(R.id.contact_info_container);
        // phoneLayoutText and phoneText form the tappable phone type selector, while phoneLayout
        // and phoneEditText hold the number itself.
        phoneLayoutText = findViewById(R.id.phone_layout_text);
        phoneText = findViewById(R.id.phone_text);
        phoneLayout = findViewById(R.id.phone_layout);
        phoneEditText = findViewById(R.id.phone_edit_text);
        mailLayout = findViewById(R.id.mail_layout);
        mailEditText = findViewById(R.id.mail_edit_text);
        mailConfirmationLayout = findViewById(R.id.mail_confirmation_layout);
        mailConfirmationEditText = findViewById(R.id.mail_confirmation_edit_text);

        provinceDivider = findViewById(R.id.province_layout_divider);
        cantonDivider = findViewById(R.id.canton_layout_divider);
        districtDivider = findViewById(R.id.district_layout_divider);
        townDivider = findViewById(R.id.town_layout_divider);
        directionDescriptionDivider = findViewById(R.id.direction_description_layout_divider);

        nextButton = findViewById(R.id.btn_next_preregister);

        preRegisterRequest = new PreRegisterRequest();
        directionInfo = new DirectionInfo();
        phoneType = new PhoneType(Constants.CELLPHONE_TYPE_NAME, Constants.CELLPHONE_TYPE_ID,
                Constants.CELLPHONE_TYPE_CODE, Constants.CELLPHONE_HINT);

        nextButton.setOnClickListener(this::onNextClick);
        birthDateEditText.setOnClickListener(this::onBirthDateClick);

        provinceEditText.setOnClickListener(this::onProvinceClick);
        cantonEditText.setOnClickListener(this::onCantonClick);
        districtEditText.setOnClickListener(this::onDistrictClick);
        townEditText.setOnClickListener(this::onTownClick);
        healthCenterEditText.setOnClickListener(this::onHealthCenterClick);
        idTypeForeignEditText.setOnClickListener(this::onForeignIdTypeClick);
        nationalityEditText.setOnClickListener(this::onNationalityClick);
        phoneText.setOnClickListener(this::onPhoneTypeClick);

        // The launching intent must carry extras with a "citizen" JSON string, because the fields
        // configured below all depend on the parsed record.
        citizen = JsonUtils.fromJson(this.getIntent().getExtras().getString("citizen"),
                CitizenInfo.class);

        originIndicator = this.getIntent().getExtras().getInt("originIndicatorPreRegister");

        // configureFields reads citizen and phoneType, so it runs after both are set.
        // setupListeners creates dateSetListener, which the picker needs. populateCitizenData runs
        // last so its texts replace the placeholders set by configureFields.
        configureFields();
        initCurrentTime();
        setupListeners();
        populateCitizenData(citizen);
    }

    /**
     * Builds the request only after every validation passes, because building reads the selections
     * and the birth date that validation confirms are present.
     */
    public final void submitPreRegister() {
        if (validateIdentityData()) {
            buildPreRegisterRequest();

            Intent intent;
            // The comparison is >=, so a person exactly at Constants.RISK_CONDITIONS_MIN_AGE goes
            // to the risk conditions screen; the age is also kept in the age field.
            if ((this.age = calculateAge(birthDate)) >= Constants.RISK_CONDITIONS_MIN_AGE) {
                intent = new Intent(this, PreRegisterRiskConditionsActivity.class);
            } else {
                intent = new Intent(this, PreRegisterEndActivity.class);
            }

            intent.putExtra("preRegisterInformation", JsonUtils.toJson(preRegisterRequest));
            startActivity(intent);
        }
    }

    /**
     * Computes full years between the given date and now, using the device clock and time zone.
     * Born 15 Mar 2000 and checked on 10 Mar 2024: y=24, m=0, d=-5, so 23. Checked on 15 Mar 2024:
     * d=0, so 24. Born in December and checked in January: m is negative, so y-1.
     */
    public final int calculateAge(Date date) {
        int age = 0;

        Calendar birthDate = Calendar.getInstance();
        Calendar todayDate = Calendar.getInstance();
        birthDate.setTime(date);

        int y = todayDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        int m = todayDate.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);
        int d = todayDate.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH);

        if (m < 0 || (m == 0 && d < 0)) {
            age = y - 1;
        } else {
            age = y;
        }

        return age;
    }

    /**
     * Fills the request from the shared selection fields and trimmed text inputs; it relies on
     * validateIdentityData having passed and on the location selections having been returned.
     */
    public final void buildPreRegisterRequest() {
        preRegisterRequest.setIdType(citizen.getIdType());

        if (citizen.getIdType() == Constants.ID_TYPE_NATIONAL ||
                citizen.getIdType() == Constants.ID_TYPE_RESIDENT) {
            // National and resident ids come from the record's numeric id, not from the disabled
            // text field.
            preRegisterRequest.setIdNumber(String.valueOf(citizen.getIdNumber()));
        } else if (citizen.getIdType() == Constants.ID_TYPE_FOREIGN) {
            // Foreign ids take the picked foreign type and the number the user typed.
            preRegisterRequest.setForeignIdType(foreignType.getId());
            preRegisterRequest.setIdNumber(idNumEditText.getText().toString().trim());
        }

        preRegisterRequest.setFirstSurname(surnameFirstEditText.getText().toString().trim());
        preRegisterRequest.setSecondSurname(surnameSecondEditText.getText().toString().trim());
        preRegisterRequest.setName(nameEditText.getText().toString().trim());
        // Formats whichever Date was stored last, whether parsed from the record or chosen in the
        // picker.
        preRegisterRequest.setBirthDate(dateFormat.format(birthDate));

        // A nationality picked in the list is sent. Otherwise a positive nationality id means the
        // record already carries one, and that is sent.
        if (nationality == null && citizen.getNationalityId() > 0) {
            preRegisterRequest.setNationalityId(citizen.getNationalityId());
        } else {
            preRegisterRequest.setNationalityId(nationality.getId());
        }

        preRegisterRequest.setAddressType(Constants.DEFAULT_ADDRESS_TYPE);
        // Every location id comes from the single directionInfo returned by the list screens.
        preRegisterRequest.setProvinceId(directionInfo.getProvince().getId());
        preRegisterRequest.setCantonId(directionInfo.getCanton().getId());
        preRegisterRequest.setDistrictId(directionInfo.getDistrict().getId());
        preRegisterRequest.setTownId(directionInfo.getTown().getId());
        preRegisterRequest.setAddressDescription(directionDescriptionEditText.getText().toString().trim());
        preRegisterRequest.setHealthCenterId(directionInfo.getHealthCenter().getId());
        preRegisterRequest.setPhoneTypeId(phoneType.getId());
        // Validation has already required a cellphone or landline format, and a landline must be
        // exactly eight digits, so at most 99999999 reaches parseInt, which fits in an int.
        preRegisterRequest.setPhoneNumber(Integer.parseInt(phoneEditText.getText().toString().trim()));
        preRegisterRequest.setEmailType(Constants.DEFAULT_EMAIL_TYPE);
        preRegisterRequest.setEmail(mailEditText.getText().toString().trim());
        preRegisterRequest.setOriginIndicator(originIndicator);
        // Conditions and medications always start as empty lists in this request.
        preRegisterRequest.setConditions(new ArrayList<>());
        preRegisterRequest.setMedications(new ArrayList<>());
    }

    /**
     * Only foreign ids check identity fields, because for national and resident ids those fields
     * are prefilled and disabled by configureFields. Each check shows one dialog and returns false
     * at the first failure, so the order of the checks sets which message the user sees. Every id
     * type then goes on to validateContactData.
     */
    public final boolean validateIdentityData() {
        if (citizen.getIdType() == Constants.ID_TYPE_FOREIGN) {
            // A field still showing the Constants.ADD_TEXT placeholder counts as unset, the same
            // as an empty one.
            if (TextFormatter.isEmpty(idTypeForeignEditText.getText().toString()) ||
                    idTypeForeignEditText.getText().toString().equals(Constants.ADD_TEXT)) {
                showErrorDialog(getString(R.string.validate_id_type_foreign_error_text));
                return false;
            }
            if (TextFormatter.isEmpty(idNumEditText.getText().toString())) {
                showErrorDialog(getString(R.string.validate_id_number_error_text));
                return false;
            }
            if (TextFormatter.isEmpty(nameEditText.getText().toString())) {
                showErrorDialog(getString(R.string.validate_name_error_text));
                return false;
            }
            if (TextFormatter.isEmpty(surnameFirstEditText.getText().toString())) {
                showErrorDialog(getString(R.string.validate_lastName_error_text));
                return false;
            }
            if (TextFormatter.isEmpty(birthDateEditText.getText().toString())) {
                showErrorDialog(getString(R.string.validate_birth_date_error_text));
                return false;
            }
        }

        return validateContactData();
    }

    /**
     * Runs the nationality, address, phone and email checks in order and stops at the first
     * failure with a dialog.
     */
    public final boolean validateContactData() {
        final String email = mailEditText.getText().toString().toLowerCase();
        final String confirmationEmail = mailConfirmationEditText.getText().toString().toLowerCase();

        if (TextFormatter.isEmpty(nationalityEditText.getText().toString()) ||
                nationalityEditText.getText().toString().equals(Constants.ADD_TEXT)) {
            showErrorDialog(getString(R.string.validate_nationality_error_text));
            return false;
        }

        // Only the province is checked because one list result fills the province, canton,
        // district, town and health center together.
        if (TextFormatter.isEmpty(provinceEditText.getText().toString()) ||
                provinceEditText.getText().toString().equals(Constants.ADD_TEXT)) {
            showErrorDialog(getString(R.string.validate_location_data_error_text));
            return false;
        }

        if (TextFormatter.isEmpty(directionDescriptionEditText.getText().toString())) {
            showErrorDialog(getString(R.string.validate_direction_error_text));
            return false;
        }

        if (TextFormatter.isEmpty(phoneEditText.getText().toString())) {
            showErrorDialog(getString(R.string.empty_phone_error_text));
            return false;
        }
        // The phone rule is chosen by the phone type's name, while the focus listener on the
        // number chooses it by the layout hint.
        if (phoneType.getName().equals(Constants.CELLPHONE_TYPE_NAME) &&
                !TextFormatter.isValidCellphoneNumber(phoneEditText.getText().toString())) {
            showErrorDialog(getString(R.string.only_cellphone_valid_error_text));
            return false;
        }
        // The landline pattern means eight digits with a non-zero first digit: "22223333" passes
        // and "02223333" fails.
        if (phoneType.getName().equals(Constants.LANDLINE_TYPE_NAME) &&
                !phoneEditText.getText().toString().matches("[1-9]{1}[0-9]{7}")) {
            showErrorDialog(getString(R.string.only_phone_valid_error_text));
            return false;
        }
        if (TextFormatter.isEmpty(mailEditText.getText().toString())) {
            showErrorDialog(getString(R.string.empty_email_error_text));
            return false;
        }
        if (!TextFormatter.isValidEmail(email)) {
            showErrorDialog(getString(R.string.invalid_email_error_text));
            return false;
        }
        if (TextFormatter.isEmpty(mailConfirmationEditText.getText().toString())) {
            showErrorDialog(getString(R.string.empty_confirmation_email_error_text));
            return false;
        }
        if (!TextFormatter.isValidEmail(confirmationEmail)) {
            showErrorDialog(getString(R.string.invalid_email_error_text));
            return false;
        }
        if (!email.equals(confirmationEmail)) {
            showErrorDialog(getString(R.string.validate_emails_error_text));
            return false;
        }
        return true;
    }

    /**
     * For foreign ids, this only reveals the foreign type selector and fills the number, leaving
     * name, surnames and birth date for the user to enter. For other ids, it shows the id type
     * text and fills every identity field from the record. The nationality field shows the
     * record's nationality when its id is positive and the add placeholder otherwise.
     */
    public final void populateCitizenData(CitizenInfo citizenInfo) {
        if (citizenInfo.getIdType() == Constants.ID_TYPE_FOREIGN) {
            idTypeForeignLayout.setVisibility(View.VISIBLE);
            idTypeForeignEditText.setVisibility(View.VISIBLE);
            idNumEditText.setText(citizenInfo.getForeignIdNumber());
        } else {
            idTypeLayout.setVisibility(View.VISIBLE);
            idTypeEditText.setVisibility(View.VISIBLE);
            String idType = IdType.getIdTypeAsString(citizenInfo.getIdType());
            idTypeEditText.setText(idType);
            idNumEditText.setText(String.valueOf(citizenInfo.getIdNumber()));
            nameEditText.setText(citizenInfo.getName());
            surnameFirstEditText.setText(citizenInfo.getFirstSurname());
            surnameSecondEditText.setText(citizenInfo.getSecondSurname());
            // The displayed text comes from DateUtils, while the stored Date is parsed separately
            // from the same raw string with dateFormat.
            String birthDate = DateUtils.formatDateWithComma(citizenInfo.getBirthDate());
            birthDateEditText.setText(birthDate);
            try {
                // If parsing fails, birthDate keeps its previous value.
                this.birthDate = dateFormat.parse(citizenInfo.getBirthDate());
            } catch (ParseException e) {

            }
        }

        if (citizenInfo.getNationalityId() > 0) {
            nationalityEditText.setText(citizenInfo.getNationalityName());
        } else {
            nationalityEditText.setText(R.string.add);
        }
    }

    /**
     * Sets the placeholders and the default phone type label, then locks or unlocks fields by id
     * type. Selector fields are enabled but not focusable, so a tap reaches their click listener
     * without giving them keyboard focus.
     */
    public final void configureFields() {
        idTypeForeignEditText.setText(R.string.add);
        provinceEditText.setText(R.string.add);
        phoneText.setText(phoneType.getName());

        if (citizen.getIdType() == Constants.ID_TYPE_NATIONAL || citizen.getIdType() == Constants.ID_TYPE_RESIDENT) {
            // National and resident identity fields are disabled because their values come from
            // the record; a disabled birth date field does not deliver clicks, so the picker
            // cannot open for these ids.
            idTypeEditText.setEnabled(false);
            idNumEditText.setEnabled(false);
            nameEditText.setEnabled(false);
            surnameFirstEditText.setEnabled(false);
            surnameSecondEditText.setEnabled(false);
            birthDateEditText.setEnabled(false);
            birthDateLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else if (citizen.getIdType() == Constants.ID_TYPE_FOREIGN) {
            idNumEditText.setEnabled(true);
            idTypeForeignEditText.setEnabled(true);
            idTypeForeignEditText.setFocusable(false);
            idTypeForeignEditText.setFocusableInTouchMode(false);

            birthDateEditText.setEnabled(true);
            birthDateEditText.setFocusable(false);
            birthDateEditText.setFocusableInTouchMode(false);
        }

        nationalityEditText.setEnabled(true);
        nationalityEditText.setFocusable(false);
        nationalityEditText.setFocusableInTouchMode(false);

        provinceEditText.setEnabled(true);
        provinceEditText.setFocusable(false);
        provinceEditText.setFocusableInTouchMode(false);

        phoneText.setEnabled(true);
        phoneText.setFocusable(false);
        phoneText.setFocusableInTouchMode(false);
    }

    /**
     * Creates the date picker callback and the focus-loss checks that show inline errors; the
     * checks on submission are separate and are run again by validateContactData.
     */
    public final void setupListeners() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so month+1 is used: 5 March 1990 arrives as
                // month 2 and becomes "5/3/1990". The dd/MM/yyyy parse accepts one-digit day and
                // month.
                String fullBirthDate = day + "/" + (month + 1) + "/" + year;
                String unparsedDate = DateUtils.formatDateWithComma(fullBirthDate);
                birthDateEditText.setText(unparsedDate);
                try {
                    PreRegisterPersonalInfoActivity.this.birthDate = new SimpleDateFormat("dd/MM/" +
                            "yyyy")
                            .parse(fullBirthDate);
                } catch (ParseException e) {

                }
            }
        };

        // Address description text is uppercased as it is typed.
        directionDescriptionEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // When focus leaves the number, it must be empty or exactly eight digits, or it gets the
        // eight-character error (e.g. "1234"). With the cellphone hint, the number must also start
        // with 5, 6, 7 or 8. With the landline hint, it must match the landline pattern. An empty
        // number fails both patterns, so it still shows a type error.
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String regex = "^(5|6|7|8)[0-9]*";
                if (!hasFocus) {
                    if (phoneEditText.getText().length() == 0 || phoneEditText.getText().toString().matches("\\d{8}")) {
                        // The rule is chosen by comparing the layout hint with the hint constants,
                        // so the hint set in onActivityResult must keep matching those constants.
                        if (phoneLayout.getHint().equals(Constants.CELLPHONE_HINT) && !phoneEditText.getText().toString().matches(regex)) {
                            setFieldError(phoneLayout, true,
                                    R.string.only_cellphone_valid_error_text);
                        } else if (phoneLayout.getHint().equals(Constants.LANDLINE_HINT) && !phoneEditText.getText().toString().matches("[1-9]{1}[0-9]{7}")) {
                            setFieldError(phoneLayout, true,
                                    R.string.only_phone_valid_error_text);
                        } else {
                            setFieldError(phoneLayout, false, 0);
                        }
                    } else {
                        setFieldError(phoneLayout, true,
                                R.string.exactly_8_characters_valid_error_text);
                    }
                }
            }
        });

        // Shows the invalid email error when focus leaves an invalid address and clears it once
        // the address is valid.
        mailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextFormatter.isValidEmail(mailEditText.getText().toString())) {
                        setFieldError(mailLayout,
                                !TextFormatter.isValidEmail(mailEditText.getText().toString()),
                                R.string.invalid_email_error_text);
                    } else {
                        setFieldError(mailLayout, false, 0);
                    }
                }
            }
        });

        // Same inline check for the confirmation field; whether the two addresses match is only
        // checked on submission.
        mailConfirmationEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextFormatter.isValidEmail(mailConfirmationEditText.getText().toString())) {
                        setFieldError(mailConfirmationLayout,
                                !TextFormatter.isValidEmail(mailConfirmationEditText.getText().toString()),
                                R.string.invalid_email_error_text);
                    } else {
                        setFieldError(mailConfirmationLayout, false, 0);
                    }
                }
            }
        });
    }

    /**
     * Captured once in onCreate, so the picker opens on the date the screen was created.
     */
    public final void initCurrentTime() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    /**
     * Reveals the rest of the address block after the first location result and renames the
     * province hint. It repeats the enabled but non-focusable setup, so these selectors open their
     * lists on tap.
     */
    public final void showLocationFields() {
        provinceLayout.setHint(getString(R.string.province_cell_title_text));
        provinceDivider.setVisibility(View.VISIBLE);
        cantonLayout.setVisibility(View.VISIBLE);
        cantonDivider.setVisibility(View.VISIBLE);
        districtLayout.setVisibility(View.VISIBLE);
        districtDivider.setVisibility(View.VISIBLE);
        townLayout.setVisibility(View.VISIBLE);
        townDivider.setVisibility(View.VISIBLE);
        directionDescriptionLayout.setVisibility(View.VISIBLE);
        directionDescriptionDivider.setVisibility(View.VISIBLE);
        healthCenterLayout.setVisibility(View.VISIBLE);

        cantonEditText.setEnabled(true);
        cantonEditText.setFocusable(false);
        cantonEditText.setFocusableInTouchMode(false);
        districtEditText.setEnabled(true);
        districtEditText.setFocusable(false);
        districtEditText.setFocusableInTouchMode(false);
        townEditText.setEnabled(true);
        townEditText.setFocusable(false);
        townEditText.setFocusableInTouchMode(false);
        healthCenterEditText.setEnabled(true);
        healthCenterEditText.setFocusable(false);
        healthCenterEditText.setFocusableInTouchMode(false);
    }

    /**
     * When hiding an error, messageRes is never read, so callers pass 0; a null error together
     * with disabled error mode removes the message.
     */
    public final void setFieldError(TextInputLayout layout, boolean isVisible, int messageRes) {
        layout.setErrorEnabled(isVisible);
        layout.setError(isVisible ? getString(messageRes) : null);
    }

    public final void showErrorDialog(String message) {
        DialogUtils.showAlertDialog(R.string.general_attention,
                message, R.string.accept, this);
    }

    private void onBirthDateClick(View view) {
        showBirthDatePicker();
    }

    private void onProvinceClick(View view) {
        openProvinceList();
    }

    private void onCantonClick(View view) {
        openCantonList();
    }

    private void onDistrictClick(View view) {
        openDistrictList();
    }

    private void onTownClick(View view) {
        openTownList();
    }

    private void onHealthCenterClick(View view) {
        openHealthCenterList();
    }

    private void onForeignIdTypeClick(View view) {
        openForeignTypeList();
    }

    private void onNationalityClick(View view) {
        openNationalityList();
    }

    private void onPhoneTypeClick(View view) {
        openPhoneTypeList();
    }

    private void onNextClick(View view) {
        submitPreRegister();
    }

    public final void openProvinceList() {
        openSelectableList(SelectableType.PROVINCE_TYPE);
    }

    public final void openCantonList() {
        openSelectableList(SelectableType.CANTON_TYPE);
    }

    public final void openDistrictList() {
        openSelectableList(SelectableType.DISTRICT_TYPE);
    }

    public final void openTownList() {
        openSelectableList(SelectableType.TOWN_TYPE);
    }

    public final void openHealthCenterList() {
        openSelectableList(SelectableType.HEALTH_CENTER_TYPE);
    }

    public final void openForeignTypeList() {
        openSelectableList(SelectableType.FOREIGN_IDENTIFICATION_TYPE);
    }

    public final void openNationalityList() {
        openSelectableList(SelectableType.NATIONALITY);
    }

    public final void openPhoneTypeList() {
        openSelectableList(SelectableType.PHONE_TYPE);
    }

    /**
     * The picker opens on the date from initCurrentTime rather than on the current birthDate. The
     * maximum date is now, so a future birth date cannot be chosen.
     */
    public final void showBirthDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datePickerTheme,
                dateSetListener,
                year,
                month,
                dayOfMonth);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Location lists receive the current directionInfo as JSON so earlier choices travel with the
     * request; the health center list also gets its filter flag set to false. The request code is
     * selectableType.getType(), which onActivityResult maps back with SelectableType.getType.
     */
    public final void openSelectableList(SelectableType selectableType) {
        Intent intent = null;

        switch (selectableType) {
            case PROVINCE_TYPE:
                intent = new Intent(this, SelectableProvinceTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
                break;

            case CANTON_TYPE:
                intent = new Intent(this, SelectableCantonTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
                break;

            case DISTRICT_TYPE:
                intent = new Intent(this, SelectableDistrictTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
                break;

            case TOWN_TYPE:
                intent = new Intent(this, SelectableTownTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
                break;

            case HEALTH_CENTER_TYPE:
                intent = new Intent(this, SelectableHealthCenterTypeListActivity.class);
                intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
                intent.putExtra(Constants.HEALTH_CENTER_FILTER_KEY, false);
                break;

            case FOREIGN_IDENTIFICATION_TYPE:
                intent = new Intent(this, SelectableForeignTypeListActivity.class);
                break;

            case NATIONALITY:
                intent = new Intent(this, SelectableNationalityTypeListActivity.class);
                break;

            case PHONE_TYPE:
                intent = new Intent(this, SelectablePhoneTypeListActivity.class);
                break;
        }

        // Uses a scene transition animation for each list screen.
        startActivityForResult(intent,
                selectableType.getType(),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled list keeps the previous selection.
     * Each case reads the extra that its list screen returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            SelectableType selectableType = SelectableType.getType(requestCode);

            switch (selectableType) {
                case NATIONALITY:
                    nationality = JsonUtils.fromJson(data.getStringExtra("selectedNationality"),
                            Nationality.class);
                    nationalityEditText.setText(nationality.getName());
                    break;

                case PROVINCE_TYPE:
                case CANTON_TYPE:
                case DISTRICT_TYPE:
                case TOWN_TYPE:
                case HEALTH_CENTER_TYPE:
                    // Any of the five location lists returns the whole address, so all five texts
                    // are refreshed from it.
                    directionInfo = JsonUtils.fromJson(data.getStringExtra("selectedDirection"),
                            DirectionInfo.class);
                    showLocationFields();
                    provinceEditText.setText(directionInfo.getProvince().getName());
                    cantonEditText.setText(directionInfo.getCanton().getName());
                    districtEditText.setText(directionInfo.getDistrict().getName());
                    townEditText.setText(directionInfo.getTown().getName());
                    healthCenterEditText.setText(directionInfo.getHealthCenter().getName());

                    // The description is made focusable in touch mode before requestFocus, so it
                    // can take focus and the keyboard is forced open for typing the address.
                    directionDescriptionEditText.setFocusableInTouchMode(true);
                    directionDescriptionEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(directionDescriptionEditText, InputMethodManager.SHOW_FORCED);
                    break;

                case FOREIGN_IDENTIFICATION_TYPE:
                    foreignType = JsonUtils.fromJson(data.getStringExtra("selectedForeignType"),
                            ForeignIdentificationType.class);
                    idTypeForeignEditText.setText(foreignType.getName());
                    break;

                case PHONE_TYPE:
                    phoneType = JsonUtils.fromJson(data.getStringExtra("selectedPhoneType"),
                            PhoneType.class);
                    phoneText.setText(phoneType.getName());
                    phoneLayout.setHint(phoneType.getHint());
                    // A new phone type resets the number to Constants.DEFAULT_PHONE_TEXT and
                    // clears the error, since the old number may not suit the new type.
                    phoneEditText.setText(Constants.DEFAULT_PHONE_TEXT);
                    setFieldError(phoneLayout, false, 0);
                    break;

            }
        }
    }

}
