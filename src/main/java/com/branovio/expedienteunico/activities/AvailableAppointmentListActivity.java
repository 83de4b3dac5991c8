/*
 * Lets the user pick a free appointment slot for one specialty. The presenter loads availability
 * grouped by month, and the base list shows the days of one month as cells in the horizontal
 * layout from createLayoutManager. A second recycler lists the time slots of the selected day.
 * setItems stores the month groups and labels, and selectMonth and showAppointmentsFor then track
 * the highlighted day in selectedMonth. Choosing a slot opens the confirm screen; a RESULT_OK from
 * it is passed back and this screen closes.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.AvailabilityItem;
import unnamed.AvailableAppointmentListComponent;
import unnamed.AvailableAppointmentListPresenter;
import unnamed.AvailableAppointmentListView;
import unnamed.AvailableDay;
import unnamed.AvailableMonth;
import unnamed.BookRequestData;
import unnamed.DaggerAvailableAppointmentListComponent;
import unnamed.DateUtils;
import unnamed.DayCellModel;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.OptionListener;
import unnamed.SelectableListAdapter;
import unnamed.SessionStore;
import unnamed.Specialty;
import unnamed.TimeLocationModel;

public class AvailableAppointmentListActivity extends ListActivity<AvailabilityItem> implements AvailableAppointmentListView {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView appointmentsRecycler;
    public View monthButton;
    public TextView monthButtonText;
    public ImageView monthButtonIcon;
    public TextView currentDateText;
    /**
     * Read from the intent, falling back to 0 when the extra is absent.
     */
    public int serviceCode;
    public Specialty specialty;
    public SelectableListAdapter appointmentsAdapter;
    /**
     * Month groups from the last non-empty load, searched by date when another month is picked.
     */
    public List<AvailabilityItem> appointmentGroups;
    /**
     * Date labels of those groups, in the same order; used by the picker and to decide whether the
     * month button is enabled.
     */
    public List<String> availableMonths;
    /**
     * Date string of the highlighted day cell; toListItem and onItemUnselected compare cell dates
     * against it.
     */
    public String selectedMonth;
    public AvailableAppointmentListComponent screenComponent;
    /**
     * Request code for the confirm screen, matched in onActivityResult.
     */
    public final int confirmRequestCode = 333;

    public AvailableAppointmentListActivity() {
        super(R.layout.activity_available_appointment_list, R.color.background_gray,
              R.color.general_white, false, R.color.general_white, true, false, true);

    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        // Horizontal layout for the base list of day cells.
        return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        screenComponent = DaggerAvailableAppointmentListComponent.builder()
                       .activityComponent(component)
                       .appModule(new AppModule())
                       .build();

        screenComponent.inject(this);
    }

    /**
     * Binds the views and reads the specialty and service code from the intent. It also creates a
     * separate adapter with a default vertical layout for the time slots of the selected day.
     */
    @Override
    public void setupViews2() {
        swipeRefresh = findViewById(R.id.swipe_refresh_available_appointments);
        appointmentsRecycler = findViewById(R.id.available_appointments_recycler);
        monthButton = findViewById(R.id.month_button);
        monthButtonText = findViewById(R.id.month_button_text);
        monthButtonIcon = findViewById(R.id.month_button_icon);
        currentDateText = findViewById(R.id.current_selected_date);
        monthButton.setOnClickListener(this::onMonthButtonClicked);

        specialty = JsonUtils.fromJson(getIntent().getStringExtra("selectedSpecialty"), Specialty.class);
        serviceCode = getIntent().getIntExtra("serviceCode", 0);
        appointmentsAdapter = new SelectableListAdapter(this);
        appointmentsAdapter.setEmptyLayout(getEmptyLayoutRes());

        appointmentsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        appointmentsRecycler.setAdapter(appointmentsAdapter);
        swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getPresenter();
    }


    @Override
    public void loadPage(int page) {
        // Hides the month button, date header and slot list while loading; selectMonth and
        // showAppointmentsFor make them visible again.
        appointmentsRecycler.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
        monthButton.setVisibility(View.GONE);
        currentDateText.setVisibility(View.GONE);
        ((AvailableAppointmentListPresenter) lifecycleCallback).loadAvailableAppointments(SessionStore.getSessionUser()
                                               .getPersonalInformation()
                                               .getIdType(), SessionStore.getSessionUser()
                                                                 .getPersonalInformation()
                                                                 .getIdNumber(), serviceCode, specialty.getCode(), specialty.getSpecialtyCode());
    }

    @Override
    public void onRefreshStarted() {
        // Stops the swipe spinner at once before delegating the refresh to the base class.
        swipeRefresh.setRefreshing(false);
        super.onRefreshStarted();
    }

    @Override
    public int getEmptyLayoutRes() {
        return R.layout.view_empty_appointment_list;
    }


    @Override
    public void setItems(List<AvailabilityItem> items) {

        // A non-empty result stores the groups, collects their date labels and selects the first
        // month. A null or empty result goes straight to the base setItems.
        if (items != null && items.size() > 0) {

            availableMonths = new ArrayList<>();
            appointmentGroups = items;

            for (AvailabilityItem group : items) {
                String month = group.getDate();
                availableMonths.add(month);
            }

            setContentHeight(R.dimen.available_appointment_days_height);

            selectMonth(items.get(0));
        } else {
            setContentHeight(-1);
            super.setItems(items);
        }
    }

    public final void selectMonth(AvailabilityItem group) {
        monthButton.setVisibility(View.VISIBLE);
        monthButtonText.setText(group.getDate());
        currentDateText.setVisibility(View.VISIBLE);

        // The month button and its icon are active only with two or more months; a single month
        // hides the icon and disables the button.
        if (availableMonths.size() > 1) {
            monthButtonIcon.setVisibility(View.VISIBLE);
            monthButton.setEnabled(true);
        } else {
            monthButtonIcon.setVisibility(View.GONE);
            monthButton.setEnabled(false);
        }

        // Groups from setItems are AvailableMonth instances. The first day becomes the selection,
        // so each month needs at least one day.
        AvailableMonth appointmentGroup = (AvailableMonth) group;
        selectedMonth = appointmentGroup.getDays()
                                        .get(0)
                                        .getDate();

        // Clears the day cells before the base setItems fills the list with this month's days.
        adapter.getItems()
               .clear();
        super.setItems(appointmentGroup.getDays());
        showAppointmentsFor(appointmentGroup.getDays()
                                            .get(0));
    }


    @Override
    public ListItem<AvailabilityItem> toListItem(AvailabilityItem data) {
        // Each cell shows the day of the month and the upper-cased month name, and is marked
        // selected when its date equals selectedMonth.
        String day = DateUtils.getDayOfMonth(data.getDate());
        String month = DateUtils.getMonthName(data.getDate())
                                .toUpperCase();
        boolean isSelected = data.getDate()
                                 .equals(selectedMonth);

        return new DayCellModel(day, month, isSelected, data);
    }

    @Override
    public void onItemOpen(AvailabilityItem item) {
        // A day cell moves the selection to that day and lists its slots; any other item is
        // treated as a slot and opens the confirm screen.
        if (item instanceof AvailableDay) {
            selectedMonth = item.getDate();
            clearSelection();
            showAppointmentsFor(item);
        } else {
            openConfirmScreen((BookRequestData) item);
        }
    }

    @Override
    public void onItemUnselected(ListItem<AvailabilityItem> item) {
        // Re-marks the cell as selected only if its date still equals selectedMonth, so the
        // current day stays highlighted.
        boolean selectItem = selectedMonth.equals(item.getItem().getDate());
        ((DayCellModel) item).setSelected(selectItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the confirm screen closes this one; any other result leaves the list
        // open.
        if (requestCode == confirmRequestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public final void showAppointmentsFor(AvailabilityItem group) {

        List<BookRequestData> appointments = new ArrayList<>();
        // Header is the month name and short date joined by a space, both derived from
        // selectedMonth.
        String month = DateUtils.getMonthName(selectedMonth);
        String date = DateUtils.getShortDate(selectedMonth);

        currentDateText.setText(String.format("%s %s", month, date));

        // The group must be an AvailableDay; its slots are copied and each is wrapped with its
        // time, location and office.
        for (BookRequestData appointment : ((AvailableDay) group).getAppointments()) {
            appointments.add(appointment);
        }

        appointmentsRecycler.setVisibility(View.VISIBLE);
        swipeRefresh.setVisibility(View.VISIBLE);

        List<ListItem> itemList = new ArrayList<>();
        for (BookRequestData appointment2 : appointments) {
            itemList.add(new TimeLocationModel(appointment2.getTime(), appointment2.getLocation(), appointment2.getOffice(),
                                               appointment2));
        }
        appointmentsAdapter.setItems(itemList);
        appointmentsAdapter.notifyDataSetChanged();

        // Returns to the top so a newly chosen day starts at its first slot.
        appointmentsRecycler.scrollToPosition(0);
    }


    public final void showMonthPicker() {
        // The picker opens only with more than one month and works on a copy, so availableMonths
        // is not changed by the removal.
        if (availableMonths != null && availableMonths.size() > 1) {
            List<String> availableMonthsWithoutCurrent = new ArrayList<>();
            availableMonthsWithoutCurrent.addAll(availableMonths);
            availableMonthsWithoutCurrent.remove(monthButtonText.getText());

            DialogUtils.showListDialog(
                    getSupportFragmentManager(), getString(R.string.month_select_text),
                    availableMonthsWithoutCurrent, 0, getString(R.string.accept), getString(R.string.cancel),
                    new OptionListener() {
                        @Override
                        public void onOptionSelected(View view, int i) {
                            // The index refers to the filtered copy, so the label is matched back
                            // to a group by date string and the first match is selected.
                            String selectedMonth = availableMonthsWithoutCurrent.get(i);
                            for (AvailabilityItem group : appointmentGroups) {
                                if (group.getDate()
                                         .equals(selectedMonth)) {
                                    selectMonth(group);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onCancel(View view) {
                        }
                    });
        }
    }

    public final void openConfirmScreen(BookRequestData appointment) {
        Intent intent = new Intent(this, AppointmentConfirmActivity.class);

        // Attaches the specialty to the slot before serializing, so the confirm screen receives it
        // inside the "appointment" JSON.
        appointment.setSpecialty(specialty);
        intent.putExtra("appointment", JsonUtils.toJson(appointment));

        startActivityForResult(intent, confirmRequestCode);
    }

    private void onMonthButtonClicked(View view) {
        showMonthPicker();
    }

    private void onRefreshRequested() {
        // A swipe gesture triggers the base class forceRefresh.
        forceRefresh();
    }
}
