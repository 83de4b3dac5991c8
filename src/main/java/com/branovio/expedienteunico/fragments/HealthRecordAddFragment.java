/*
 * Screen for entering one health measurement of a given resource type, with a date, a time and one
 * or two numeric values. onCreate reads the type and the title from the arguments and builds the
 * date, time and text listeners. onViewCreated then sets input limits, attaches the presenter,
 * takes the date and time from the current clock, fills the unit labels and hides the second field
 * for the types updateLabels marks as single-value. Each text change invalidates the options menu,
 * so onCreateOptionsMenu checks the inputs again and enables or greys the add item. Tapping add
 * runs the date and per-type checks and then passes the values to the presenter's saveRecord.
 */
package com.branovio.expedienteunico.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.v1.DaggerHealthRecordAddComponent;
import unnamed.DateUtils;
import unnamed.DecimalInputFilter;
import unnamed.DialogUtils;
import unnamed.v1.HealthRecordAddComponent;
import unnamed.v1.HealthRecordAddPresenter;
import unnamed.v1.HealthRecordAddView;
import unnamed.ValueValidator;

public class HealthRecordAddFragment extends BaseListFragment<LinearLayout, List<cellTypes>> implements HealthRecordAddView {

    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    @Bind(R.id.health_record_date)
    public TextView _date;

    @Bind(R.id.health_recordtime)
    public TextView _time;

    @Bind(R.id.value_label)
    public TextView _value;

    @Bind(R.id.edit_text_value)
    public EditText _valueEdit;

    @Bind(R.id.second_value_label)
    public TextView _secondValue;

    @Bind(R.id.second_edit_text_value)
    public EditText _secondValueEdit;

    /**
     * Created in setupPresenter and detached in onDestroyView, so it is linked to this view only
     * while the view exists.
     */
    public HealthRecordAddPresenter presenter;
    /**
     * One watcher is shared by both value fields, so typing in either one triggers the menu check.
     */
    public TextWatcher textWatcher;

    public String title;
    public ResourceType resourceType;
    public HealthRecordAddComponent component;

    public TimePickerDialog.OnTimeSetListener timeSetListener;
    public DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * The chosen date and time. month is zero-based, as in Calendar and DatePickerDialog, so the
     * date strings add one to it.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    /**
     * Read from the system setting in onViewCreated. It sets how the time label is formatted and
     * which mode the time picker opens in, and it is passed on to saveRecord.
     */
    public boolean is24Hour;

    /**
     * setupPresenter and onViewCreated use component, so this must run before them.
     */
    @Override
    public void injectDependencies() {
        component = DaggerHealthRecordAddComponent.builder()
                .appComponent(MainApp.get(getActivity()).getAppComponent())
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called and the add item never shows.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_health_record_add, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The arguments must exist and hold a type. A null type makes the switches in
        // setupInputFilters and updateLabels throw.
        resourceType = (ResourceType) getArguments().getSerializable(getString(R.string.resourceType));
        title = getArguments().getString(getString(R.string.titulo));

        // Stores the picked date and rebuilds the label. For the third month the picker passes 2,
        // so the string built here reads day/3/year.
        dateSetListener = (view, year, month, dayOfMonth) -> {
            this.year = year;
            this.month = month;
            this.day = dayOfMonth;

            // The day/month/year string goes through DateUtils.parseDate and formatDate, so the
            // label uses the same formatter as the one updateLabels sets at start.
            String date = DateUtils.formatDate(DateUtils.parseDate(dayOfMonth + "/" + (month + 1) + "/" + year));

            _date.setText(date);

        };

        // Only the hour and minute come from the picker. The Calendar keeps today's date and is
        // used only to format the time label.
        timeSetListener = (view, hourOfDay, minute) -> {
            this.hour = hourOfDay;
            this.minute = minute;

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            _time.setText(DateUtils.formatTime(calendar.getTime(), is24Hour));

        };

        // Re-evaluates the add button state whenever an input changes
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Invalidating the menu makes onCreateOptionsMenu run again, and that is where the
                // inputs are validated.
                getActivity().invalidateOptionsMenu();
            }
        };

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInputFilters();
        setupPresenter();
        initDateTime();
        setupToolbar();
        is24Hour = DateFormat.is24HourFormat(getContext());
        updateLabels();
        _valueEdit.addTextChangedListener(textWatcher);
        _valueEdit.setFocusableInTouchMode(true);
        _valueEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard on the first value field so the user can type at once.
        imm.showSoftInput(_valueEdit, InputMethodManager.SHOW_FORCED);

        _secondValueEdit.addTextChangedListener(textWatcher);
    }


    // Gives the resource type that validates the first (0) or second input
    public final ResourceType resolveResourceType(int index) {
        // For two-field types each field is checked against its own type: BLOOD_PRESSURE with
        // index 1 gives DIASTOLIC. Any other type returns resourceType for both indexes.
        switch (resourceType) {
            case BLOOD_PRESSURE:
                if (index == 0) {
                    return ResourceType.SYSTOLIC;
                } else {
                    return ResourceType.DIASTOLIC;
                }
            case BODY_MASS_INDEX:
                if (index == 0) {
                    return ResourceType.HEIGHT;
                } else {
                    return ResourceType.WEIGHT;
                }
            default:
                return resourceType;
        }
    }

    public final boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // comes before isConnected.
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * GONE matters elsewhere: onCreateOptionsMenu and onOptionsItemSelected only look at the
     * second field when it is VISIBLE.
     */
    public void hideSecondValue() {
        _secondValue.setVisibility(View.GONE);
        _secondValueEdit.setVisibility(View.GONE);
    }

    /**
     * The host must be a HomeActivity, because the casts below fail for any other activity.
     */
    public void setupToolbar() {

        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(title);

    }

    public void setupInputFilters() {
        // setFilters replaces any filters already on a field. Types not listed here keep the
        // layout's own input rules.
        switch (resourceType) {
            case HEIGHT:
            case WEIGHT:
            case BODY_TEMPERATURE:
            case GLYCEMIA:
                _valueEdit.setFilters(new InputFilter[]{new DecimalInputFilter(3, 2)});
                break;
            case BLOOD_PRESSURE:
                // Blood pressure allows digits only, up to three per field: 120 is accepted and a
                // fourth digit is rejected.
                _valueEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                _valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                _secondValueEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                _secondValueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                break;
            case OXYGEN_SATURATION:
                _valueEdit.setFilters(new InputFilter[]{new DecimalInputFilter(3, 1)});
                break;
        }
    }

    /**
     * Sets the date and time labels to now, to match initDateTime. Unlisted types keep both labels
     * empty and the second field visible. BODY_MASS_INDEX and BLOOD_PRESSURE keep two fields, in
     * the same order that resolveResourceType gives their validators.
     */
    public void updateLabels() {
        Date today = new Date();
        _date.setText(DateUtils.formatDate(today));
        _time.setText(DateUtils.formatTime(today, is24Hour));
        String label = "";
        String secondLabel = "";
        switch (resourceType) {
            case WEIGHT:
                label = getString(R.string.kilograms);
                hideSecondValue();
                break;
            case BODY_TEMPERATURE:
                label = getString(R.string.body_temperature_unit);
                hideSecondValue();
                break;
            case GLYCEMIA:
                label = getString(R.string.glycemia_unit);
                hideSecondValue();
                break;
            case HEIGHT:
            case WAIST_CIRCUMFERENCE:
                label = getString(R.string.centimeters);
                hideSecondValue();
                break;
            case REST_HEART_FRECUENCY:
            case AVERAGE_HEART_RATE_WALKING:
                label = getString(R.string.resting_heart_rate_label_bpm);
                hideSecondValue();
                break;
            case BODY_FAT_PERCENTAGE:
                label = getString(R.string.percentage_string);
                hideSecondValue();
                break;
            case BODY_MASS_INDEX:
                label = getString(R.string.centimeters);
                secondLabel = getString(R.string.kilograms);
                break;
            case HEART_RATE_VARIABILITY:
                label = getString(R.string.miliseconds);
                hideSecondValue();
                break;
            case OXYGEN_SATURATION:
                label = getString(R.string.percentage, "");
                hideSecondValue();
                break;
            case BLOOD_PRESSURE:
                label = getString(R.string.sistolic_string_with_unit);
                secondLabel = getString(R.string.diastolic_string_with_unit);
                break;
        }
        // The second label is set even when the field is hidden. For single-value types it is
        // empty.
        _secondValue.setText(secondLabel);
        _value.setText(label);
    }

    public void setupPresenter() {
        // Relies on component from injectDependencies. The type is set before attachView.
        presenter = component.createPresenter();
        presenter.setResourceType(resourceType);
        presenter.attachView(this);
    }

    public void initDateTime() {
        // Taking the fields from the current clock means the pickers open on now, and a save
        // without any picking uses now.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

    }

    @Override
    public void goBack() {
        // Leaves the screen the same way the back button does.
        getActivity().onBackPressed();
    }

    @Override
    public void onLoadComplete() {
        loadingView.resumeAnimation();
        super.onLoadComplete();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means that repeated invalidations from the text watcher rebuild a single
        // add item instead of piling up copies.
        menu.clear();
        inflater.inflate(R.menu.add_option, menu);

        MenuItem item = menu.findItem(R.id.add_item);

        // The item is disabled when the first field is empty or a visible second field is empty.
        // Otherwise each value is checked with commas turned into points, so 36,5 is checked as
        // 36.5. Only values that pass are tinted and enabled.
        if (_valueEdit.getText().toString().isEmpty() || (_secondValueEdit.getVisibility() == View.VISIBLE && _secondValueEdit.getText().toString().isEmpty())) {
            item.setEnabled(false);
            item.getIcon().setColorFilter(getResources().getColor(R.color.inactive_card_color), PorterDuff.Mode.SRC_ATOP);
        } else if (!ValueValidator.isValidValue(_valueEdit.getText().toString().replace(",", "."), resolveResourceType(0))
                ||
                (_secondValueEdit.getVisibility() == View.VISIBLE &&
                        !ValueValidator.isValidValue(_secondValueEdit.getText().toString().replace(",", "."), resolveResourceType(1)))) {
            item.setEnabled(false);
            item.getIcon().setColorFilter(getResources().getColor(R.color.inactive_card_color), PorterDuff.Mode.SRC_ATOP);

        } else {
            item.setEnabled(true);
            item.getIcon().setColorFilter(getResources().getColor(R.color.healthrecord_purple), PorterDuff.Mode.SRC_ATOP);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Detaching before the base teardown drops the presenter's link to this view before its
        // views are released.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.health_record_date)
    public void onDateClicked() {
        DatePickerDialog date = new DatePickerDialog(getContext(), R.style.datePickerTheme, dateSetListener, year, month, day);
        // Future dates cannot be picked. The picker opens on the stored year, month and day.
        date.getDatePicker().setMaxDate(System.currentTimeMillis());
        date.show();
    }

    @OnClick(R.id.health_recordtime)
    public void onTimeClicked() {
        // The picker opens on the stored hour and minute and follows the system 24-hour setting.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), R.style.datePickerTheme, timeSetListener, hour, minute, is24Hour);
        timePickerDialog.setTitle("");
        timePickerDialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any branch that shows an alert returns true, so nothing is saved. Save runs only after
        // every check passes.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.add_item:
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null, and the keyboard is hidden only when some view
                // holds focus.
                if (getActivity().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }


                if (DateUtils.isInvalidDateTime(day, month, year, hour, minute)) {
                    DialogUtils.showAlert(getString(R.string.general_attention), getString(R.string.valid_date), getActivity());
                    return true;
                }


                // When both fields are shown and the type is FREQUENCY_CARDIAC_TRAINING, the first
                // value must not exceed the second. 150 and 120 shows the alert, while 120 and 150
                // goes on.
                if (_secondValueEdit.getVisibility() == View.VISIBLE) {
                    if (Double.parseDouble(_valueEdit.getText().toString().replace(",", ".")) > Double.parseDouble(_secondValueEdit.getText().toString().replace(",", "."))
                            && resourceType == ResourceType.FREQUENCY_CARDIAC_TRAINING) {
                        DialogUtils.showAlert(R.string.general_attention, R.string.greater_than_max_number, getActivity());
                        return true;
                    }
                }

                // Saving BODY_MASS_INDEX requires a network connection, and the alert stops the
                // save when there is none.
                if (resourceType == ResourceType.BODY_MASS_INDEX) {
                    if (!isNetworkConnected()) {
                        DialogUtils.showAlert(R.string.general_attention, R.string.no_connection_message, getActivity());
                        return true;
                    }
                }

                String date;
                // The month is written one-based: month 0 and day 7 give 7/1/year. The time is
                // sent as the label text, so the is24Hour flag is sent with it. The second value
                // is sent even when its field is hidden.
                date = day + "/" + (month + 1) + "/" + year;

                presenter.saveRecord(date, _time.getText().toString(), _valueEdit.getText().toString().replace(",", "."), _secondValueEdit.getText().toString().replace(",", "."), is24Hour);


                return true;
        }

        // Items other than home and add go to the base handling.
        return super.onOptionsItemSelected(item);
    }





}
