/*
 * Records one new vital-sign reading for the signed-in user, for the sign described by a JSON
 * config passed in the launching intent under "healthSignConf". onCreate parses that config, which
 * then decides the input filters, labels, whether a second value field is shown and, through
 * getSignTypeAt, which type each field is validated against. Date and time come from picker
 * dialogs, whose listeners write the shared year/month/day/hour/minute fields. A text watcher
 * re-runs onCreateOptionsMenu so the add action is enabled only while the values validate.
 * saveRecord builds a VitalSignRecord and hands it to the presenter, and onSaveSuccess returns
 * RESULT_OK and closes the screen.
 */
package com.branovio.expedienteunico.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import unnamed.VitalSignMeasurement;
import unnamed.RightsModule;
import unnamed.HealthRecordAddComponent;
import unnamed.JsonUtils;
import unnamed.HealthRecordAddPresenter;
import unnamed.DialogUtils;
import unnamed.HealthRecordAddView;
import unnamed.ColorResolver;
import unnamed.KeyboardUtils;
import unnamed.SessionStore;
import unnamed.VitalSignRecord;
import unnamed.DateUtils;
import unnamed.HealthSignConfig;
import unnamed.ActivityComponent;
import unnamed.VitalSignValidator;
import unnamed.Constants;
import unnamed.DecimalDigitsInputFilter;

/**
 * The healthSignConf field must be set in onCreate before any filter, label or validation method
 * runs, because each of them reads its type.
 */
public class HealthRecordAddActivity extends Activity implements HealthRecordAddView {

    public TextView dateView;

    public TextView timeView;

    public TextView valueLabel;

    public EditText valueEditText;

    public TextView secondValueLabel;

    public EditText secondValueEditText;

    /**
     * Selected date and time, filled with the current moment by initDateTimeNow and overwritten by
     * the picker listeners; month is zero-based as in Calendar, so saveRecord adds 1 when
     * formatting it.
     */
    public int year;
    
    public int month;
    
    public int day;
    
    public int hour;

    public int minute;

    public HealthSignConfig healthSignConf;

    public DatePickerDialog.OnDateSetListener dateSetListener;
    
    public TimePickerDialog.OnTimeSetListener timeSetListener;

    public HealthRecordAddComponent screenComponent;

    /**
     * Custom action view for the add menu item; it is created in onCreate so that
     * onCreateOptionsMenu can restyle the same instance each time the menu is invalidated.
     */
    public TextView addActionView;

    public boolean pendingSave = false;


    public HealthRecordAddActivity() {
        super(R.layout.activity_health_record_add, true);
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onTimeClick(View view) {
        showTimePicker();
    }

    private void onAddClick(View view) {

        saveRecord();
    }


    /**
     * Fills the date and time fields from a single Calendar read, so the pickers open on the
     * current moment, e.g. month 0 for January.
     */
    public final void initDateTimeNow() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }


    /**
     * Setting RESULT_OK before finish lets the calling screen react to the new record; the chart
     * screen reloads its data on this result.
     */
    @Override
    public void onSaveSuccess() {
        hideProgressDialog();

        DialogUtils.showMessage(R.string.add_succesful, this);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setupViews() {
        // The presenter is kept in the inherited lifecycleCallback field; saveRecord later casts
        // it back to HealthRecordAddPresenter, so it must be assigned here before any save.
        lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        screenComponent = HealthRecordAddComponent.builder()
                .activityComponent(activityComponent)
                .rightsModule(new RightsModule())
                .build();

        screenComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dateView = findViewById(R.id.health_record_date);
        timeView = findViewById(R.id.health_record_time);

        valueLabel = findViewById(R.id.value_label);
        valueEditText = findViewById(R.id.edit_text_value);
        secondValueLabel = findViewById(R.id.second_value_label);
        secondValueEditText = findViewById(R.id.second_edit_text_value);

        addActionView = new TextView(this);

        // The config is read from the launching intent, and this activity depends on the caller
        // having put it there; later steps in onCreate call methods on it without a null check.
        healthSignConf = JsonUtils.fromJson(
                    getIntent().getStringExtra("healthSignConf"),
                    HealthSignConfig.class
        );

        dateView.setOnClickListener(this::onDateClick);
        timeView.setOnClickListener(this::onTimeClick);

        getSupportActionBar().setTitle(healthSignConf.getTitle());

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int select_year, int select_month, int select_day) {
                year = select_year;
                month = select_month;
                day = select_day;

                String date = DateUtils.formatDayMonthYear(select_day, select_month + 1, select_year);

                dateView.setText(date);
            }
        };

        timeSetListener = new TimePickerDialog.OnTimeSetListener(){
            @Override
            public void onTimeSet(TimePicker view, int select_hour, int select_minute) {
                hour = select_hour;
                minute = select_minute;

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);

                timeView.setText(DateUtils.formatTime(calendar.getTime()));
            }
        };

        // Only afterTextChanged matters: each edit invalidates the menu, which calls
        // onCreateOptionsMenu again to recompute whether the add action is enabled.
        TextWatcher valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                invalidateOptionsMenu();
            }
        };

        // Order matters: the filters and the hiding of the second field depend on healthSignConf,
        // and populateDefaults sets visibility that the menu validation later reads.
        applyInputFilters();
        initDateTimeNow();
        populateDefaults();

        valueEditText.addTextChangedListener(valueWatcher);
        secondValueEditText.addTextChangedListener(valueWatcher);

        valueEditText.requestFocus();
    }

    /**
     * Rebuilt on every invalidateOptionsMenu call, so the enabled state and colour of the add
     * action always reflect the current field contents.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_option, menu);

        MenuItem addItem = menu.findItem(R.id.add_item);
        addActionView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        //noinspection all
        int paddingLeftAndRight = (int) (getResources().getDimension(R.dimen.menu_add_padding_left_and_right_text_view) / getResources().getDisplayMetrics().density);
        //noinspection all
        int paddingTopAndBottom = (int) (getResources().getDimension(R.dimen.menu_add_padding_top_and_bottom_text_view) / getResources().getDisplayMetrics().density);
        addActionView.setPadding(
                paddingLeftAndRight,
                paddingTopAndBottom,
                paddingLeftAndRight,
                paddingTopAndBottom
        );
        addActionView.setGravity(Gravity.CENTER_VERTICAL);
        addActionView.setBackgroundResource(R.drawable.selector_add_menu);
        addActionView.setText(R.string.add);
        addActionView.setTextSize(getResources().getDimension(R.dimen.health_record_sign_add));
        addActionView.setTextColor(ColorResolver.getColor(this, R.color.text_gray_color));
        addActionView.setAllCaps(false);
        addActionView.setEnabled(false);
        addActionView.setTypeface(addActionView.getTypeface(), Typeface.NORMAL);
        addActionView.setOnClickListener(this::onAddClick);
        addItem.setActionView(addActionView);

        // Enabled only if the first value is non-empty and valid for getSignTypeAt(0), and, when
        // the second field is visible, it is also non-empty and valid for getSignTypeAt(1); commas
        // become dots first, so "36,5" is checked as "36.5". A hidden second field is ignored.
        if (!valueEditText.getText().toString().isEmpty() &&
                (secondValueEditText.getVisibility() != View.VISIBLE || !secondValueEditText.getText().toString().isEmpty()) &&
                VitalSignValidator.isValid(valueEditText.getText().toString().replace(",", "."), getSignTypeAt(0))  &&
                (secondValueEditText.getVisibility() != View.VISIBLE || VitalSignValidator.isValid(secondValueEditText.getText().toString().replace(",", "."), getSignTypeAt(1)))
        ) {
            addActionView.setTextColor(ColorResolver.getColor(this, R.color.colorPrimary));
            addActionView.setEnabled(true);
        } else {
            addActionView.setTextColor(ColorResolver.getColor(this, R.color.inactive_card_color));
            addActionView.setEnabled(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /***
     * Get the vital sign for the index, when the source health sign is not compounded, all the values should return
     * the original health sign.
     */
    public final VitalSignType getSignTypeAt(int index) {
        // For BLOOD_PRESSURE, index 0 gives SYSTOLIC and any other index gives DIASTOLIC; every
        // other type returns the config type whatever the index.
        VitalSignType vitalSignType;
        switch (healthSignConf.getType()){
            case BLOOD_PRESSURE:
                if (index == 0){
                    vitalSignType = VitalSignType.SYSTOLIC;
                } else {
                    vitalSignType = VitalSignType.DIASTOLIC;
                }
                break;
            default:
                vitalSignType = healthSignConf.getType();
        }

        return vitalSignType;
    }


    /***
     * Parses the value, returning -1 when it is not a number.
     */
    public final double parseValue(String value){
        // Double.parseDouble throws on an empty or non-numeric string, which is turned into -1;
        // e.g. "" gives -1, and "72.5" gives 72.5.
        try {
            return Double.parseDouble(value);
        } catch (Exception ex){
            return -1;
        }
    }

    public final void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                R.style.datePickerTheme,
                dateSetListener,
                year, month, day);

        // Capping the picker at the current time stops a future date from being chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public final void showTimePicker() {
        // The false argument sets the picker to a 12-hour clock rather than a 24-hour one.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.datePickerTheme, timeSetListener,
                hour, minute, false);

        timePickerDialog.setTitle("");
        timePickerDialog.show();
    }


    public final void saveRecord(){
        if(getCurrentFocus() != null ){
            KeyboardUtils.hideKeyboard(HealthRecordAddActivity.this);
        }

        // A date and time that DateUtils rejects only shows an alert; nothing is sent and the
        // screen stays open.
        if(DateUtils.isInvalidDateTime(day,month,year,hour,minute)){
            DialogUtils.showAlert(R.string.general_attention, getString(R.string.valid_date), R.string.accept, this);
        } else {
            // The date is rebuilt from the fields with month+1 and joined with the time text
            // already shown, e.g. day 5, month 2, year 2020 and the shown time give "5/3/2020 "
            // followed by that time, then parsed back by DateUtils.parseDateTime.
            String dateString = String.format("%d/%d/%d %s", day, month+1, year, timeView.getText().toString());

            String value = valueEditText.getText().toString().replace(",", ".");
            String secondValue = secondValueEditText.getText().toString().replace(",", ".");

            Calendar actualTime = Calendar.getInstance();
            actualTime.setTime(new Date());

            Date date = DateUtils.parseDateTime(dateString);

            Calendar date_cal = Calendar.getInstance();
            date_cal.setTime(date);

            // The picked date and time carry no seconds, so the current second is copied in.
            date_cal.set(Calendar.SECOND, actualTime.get(Calendar.SECOND));

            Timestamp timestamp = new Timestamp(DateUtils.toDate(date_cal.getTime().getTime()).getTime());

            VitalSignMeasurement vitalSignRecord = new VitalSignMeasurement(Constants.DEFAULT_ID, healthSignConf.getType().getValue(),
                    timestamp, parseValue(value));


            //It indicates that the healthConf record is a compounded record
            if (parseValue(secondValue) > 0){
                VitalSignMeasurement secondVitalSignRecord = new VitalSignMeasurement();
                secondVitalSignRecord.setValue(parseValue(secondValue));
                vitalSignRecord.setSecondMeasurement(secondVitalSignRecord);
            }

            // The record is tied to the session user's id number and id type, and it holds exactly
            // the one measurement built above.
            VitalSignRecord vitalRecord = new VitalSignRecord(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), SessionStore.getSessionUser().getPersonalInformation().getIdType(), 1);
            vitalRecord.setType(healthSignConf.getType());
            vitalRecord.getMeasurements().add(vitalSignRecord);

            HealthRecordAddPresenter addPresenter = (HealthRecordAddPresenter) lifecycleCallback;
            // The session token is passed with the record; on success the presenter side is
            // expected to call back onSaveSuccess.
            addPresenter.addRecord(vitalRecord, SessionStore.getSession().getToken());

        }
    }

    public final void applyInputFilters() {

        // Types not listed here, and the second field for every type except BLOOD_PRESSURE, keep
        // the layout's default filters.
        switch (healthSignConf.getType()){
            case WEIGHT:
            case HEIGHT:
            case BODY_TEMPERATURE:
            case INR:
            case GLYCEMIA:
                InputFilter[] filterArrayTwoDecimal = new InputFilter[1];
                filterArrayTwoDecimal[0] = new DecimalDigitsInputFilter(3, 2);
                valueEditText.setFilters(filterArrayTwoDecimal);
                break;
            case OXYGEN_SATURATION:
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new DecimalDigitsInputFilter(3, 1);
                valueEditText.setFilters(filterArray);
                break;
            case HEART_RATE:
                InputFilter[] filterArrayOneDecimal = new InputFilter[1];
                filterArrayOneDecimal[0] = new DecimalDigitsInputFilter(3, 2);
                valueEditText.setFilters(filterArrayOneDecimal);
                break;
            case BLOOD_PRESSURE:
                //Blood pressure format eg: 180/230
                valueEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondValueEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                secondValueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                break;
        }
    }

    /**
     * Shows the current date and time and the value labels; a null second type hides both the
     * second label and field, and that hidden state is what onCreateOptionsMenu and saveRecord use
     * to ignore the second value.
     */
    public final void populateDefaults(){
        Date now = new Date();

        //initial date
        dateView.setText(DateUtils.formatDate(now));

        //initial time
        timeView.setText(DateUtils.formatTime(now));

        valueLabel.setText(healthSignConf.getValueLabel());

        if(healthSignConf.getSecondType() != null){
            secondValueLabel.setText(healthSignConf.getSecondValueLabel());
        } else {
            secondValueLabel.setVisibility(View.GONE);
            secondValueEditText.setVisibility(View.GONE);
        }
    }
}
