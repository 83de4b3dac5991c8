/*
 * Shows the details of an appointment passed in the intent as a list of cells in a RecyclerView.
 * onCreate builds the Dagger component, attaches the presenter, sets up window transitions, hands
 * the intent's appointment to the presenter, then sets the layout, toolbar and adapter. Only
 * pending appointments show the calendar button and get the cancel handler. loadData asks the
 * presenter for the details, which arrive in setData. Cancelling opens AppointmentCancelActivity
 * with request code 555; a RESULT_OK from it closes this screen with RESULT_OK too. Adding to the
 * calendar asks for permission and runs in an AsyncTask that reports the result in a dialog.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.AppointmentSummaryDetailsAdapter;
import unnamed.AppointmentSummaryDetailsComponent;
import unnamed.AppointmentSummaryDetailsPresenter;
import unnamed.AppointmentSummaryDetailsView;
import unnamed.CalendarUtils;
import unnamed.ConfirmDialog;
import unnamed.ContextModule;
import unnamed.DaggerAppointmentSummaryDetailsComponent;
import unnamed.DateUtils;
import unnamed.DialogButton;
import unnamed.DialogUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionListener;
import unnamed.StringUtils;
import unnamed.UserPreferences;

/**
 * Shows the details of an appointment.
 */
public class AppointmentSummaryDetailsActivity extends AppCompatActivity
    implements AppointmentSummaryDetailsView, View.OnClickListener {

  @Bind(R.id.recycler_default) public RecyclerView _summaryDetailsRecycler;
  @Bind(R.id.toolbar) public Toolbar _toolbar;
  @Bind(R.id.calendar_btn) public RelativeLayout _calendarBtn;
  @Bind(R.id.activityName) public TextView activityName;
  @Bind(R.id.cancel_btn) public Button _cancelBtn;
  @Bind(R.id.loadingView) public LottieAnimationView loadingView;
  @Bind(R.id.errorView) public TextView _errorView;
  /**
   * Read from the intent in onCreate and passed both to the presenter and to the cancel screen.
   */
  public MAppointment appointment;
  public final ConnectionChangeReceiver connectionReceiver =
          new ConnectionChangeReceiver();

  public AppointmentSummaryDetailsAdapter adapter;

  public AppointmentSummaryDetailsPresenter presenter;

  public AppointmentSummaryDetailsComponent component;

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override public void setData(List<cellTypes> results) {
    // Replaces the adapter's items and redraws the whole list.
    adapter.setItems(results);
    adapter.notifyDataSetChanged();
  }

  /**
   * Called when the calendar button is clicked.
   *
   */
  private void onCalendarButtonClick(View view) {
    showCalendarDialog();
  }

  /**
   * Adds the appointment date to the device calendar in the background.
   */
  public class AddDetailsCalendarTask extends AsyncTask<MAppointment, Boolean, Boolean> {
    @Override
    public Boolean doInBackground(MAppointment... appointments) {
      // Only the first argument is used; execute is always called with one appointment.
      return addToCalendar(appointments[0]);
    }

    @Override
    public void onPostExecute(Boolean success) {
      // Runs on the main thread, so the result dialog can be shown here.
      showCalendarResult(success);
    }

    public final boolean addToCalendar(MAppointment appointment) {
      int apointmentDurationInMinutes = 60; // 1 hour
      String title = String.format(getResources().getString(R.string.appointment_calendar_event_title), appointment.getCenterName());
      String phoneNumber = "";
      // Phone type 0 picks the primary phone and 1 the secondary, each only if non-empty; any
      // other case leaves the number empty.
      if (UserPreferences.getInstance().getSelectedPhoneType() == 0 && !StringUtils.isEmpty(UserPreferences.getInstance().getPrimaryPhone(MainApp.getAppContext()))) {
        phoneNumber = UserPreferences.getInstance().getPrimaryPhone(getBaseContext());
      } else if ((UserPreferences.getInstance().getSelectedPhoneType() == 1) && !StringUtils.isEmpty(UserPreferences.getInstance().getSecondaryPhone(MainApp.getAppContext()))) {
        phoneNumber = UserPreferences.getInstance().getSecondaryPhone(getBaseContext());
      }
      // Arguments fill the resource's placeholders in order: phone, center name, speciality,
      // functionary.
      String description = String.format(getResources().getString(R.string.appointment_calendar_event_description),
              phoneNumber,
              appointment.getCenterName(),
              appointment.getSpecialityName(),
              appointment.getFunctionary());
      // The date string is parsed with parseDateTime and an empty hour string is passed; the event
      // lasts 60 minutes.
      return CalendarUtils.addEvent(DateUtils.parseDateTime(appointment.getDate()), "", getContentResolver(), title, description, apointmentDurationInMinutes, getBaseContext());
    }
  }

  private void requestCalendarPermissionAndAdd(ConfirmDialog dialog, DialogButton which) {
    PermissionHelper.requestCalendarPermission(this, new PermissionListener() {
      @Override
      public void onPermissionGranted() {
        // Uses the appointment held by the presenter, which onCreate set from the intent.
        new AddDetailsCalendarTask().execute(getPresenter(AppointmentSummaryDetailsActivity.this).getAppointment());
      }

      @Override
      public void onPermissionDenied() {
        // handle case where permission was denied
        DialogUtils.showAlert(getString(R.string.general_attention), getString(R.string.calendar_permission_alert), AppointmentSummaryDetailsActivity.this);
      }
    });
  }

  /**
   * Shows a modal depending on the result of adding the appointment to the calendar.
   *
   */
  public void showCalendarResult(boolean validResult) {
    String message =
        validResult ? getString(R.string.appointment_added_success) : getString(R.string.appointment_already_exists);

    // Any false result from the calendar insert is reported with the appointment_already_exists
    // message.
    DialogUtils.showMessage(message, this);
  }

  /**
   * Opens the screen for cancelling the appointment.
   *
   */
  @Override public void onClick(View view) {
    // The view is ignored, so every click routed here, from the cancel button or the adapter,
    // opens the cancel screen.
    startCancelActivity();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
    initPresenter();
    // Component, presenter and transitions are set up before the layout; the presenter must exist
    // before setAppointment below.
    setupTransitions();

    AppointmentType type =
        (AppointmentType) getIntent().getSerializableExtra(getResources().getString(R.string.type_text));
    // The intent must carry extras, since getExtras returns null otherwise.
    appointment = getIntent().getExtras().getParcelable(getString(R.string.appointment_text));
    presenter.setAppointment(appointment);
    setContentView(R.layout.activity_appointment_summary_details);
    // Views are bound after setContentView; the toolbar, buttons and recycler are used right
    // below.
    ButterKnife.bind(this);

    setupToolbar();
    initAdapter();
    // Only pending appointments show the calendar button and get its click handler, and only they
    // can be cancelled from the cancel button. A null type counts as not pending.
    if (type == AppointmentType.PENDING) {
      presenter.setPending(true);
      _calendarBtn.setVisibility(View.VISIBLE);
      activityName.setVisibility(View.VISIBLE);
      _calendarBtn.setOnClickListener(this::onCalendarButtonClick);
      _cancelBtn.setOnClickListener(this);
    } else {
      // Non-pending appointments get no cancel listener here and no calendar listener.
      presenter.setPending(false);
      _calendarBtn.setVisibility(View.GONE);
      activityName.setVisibility(View.GONE);
    }
    // Must follow initAdapter, since it installs the adapter that call created.
    setupRecycler();
    loadData();
  }

  @Override public void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Closes this screen when the appointment was cancelled.
   *
   * @param requestCode code of the request
   * @param resultCode result of the request
   * @param data Intent with new data
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 555 is the code startCancelActivity uses; other codes, or a result other than RESULT_OK,
    // leave this screen open.
    if (requestCode == 555) {
      if (resultCode == Activity.RESULT_OK) {
        setResult(Activity.RESULT_OK);
        finish();
      }
    }
  }

  /**
   * Starts Cancel Activity to cancel the appointment
   */
  public void startCancelActivity() {
    Intent intent = new Intent(this, AppointmentCancelActivity.class);
    intent.putExtra(getString(R.string.appointment_text), appointment);
    startActivityForResult(intent, 555);
  }

  /**
   * Shows the Calendar Dialog.
   */
  public void showCalendarDialog() {

    DialogUtils.showConfirmation(getString(R.string.add_appointment_title),
        getString(R.string.add_appointment_to_calendar), getString(R.string.add), getString(R.string.cancel), this, (dialog, which) -> {
          requestCalendarPermissionAndAdd(dialog, which);
        });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    if (id == android.R.id.home) {
      // The toolbar's home item behaves like the back key.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the registration in onResume; unregistering an unregistered receiver throws
    // IllegalArgumentException.
    unregisterReceiver(connectionReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(connectionReceiver, intentFilter);
  }

  public void setupToolbar() {
    setSupportActionBar(_toolbar);
    // The action bar is null-checked before enabling the up arrow and its description.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
    }
  }

  public void setupRecycler() {

    _summaryDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
    _summaryDetailsRecycler.setAdapter(adapter);
  }

  public void initComponent() {
    AppComponent appComponent = MainApp.get(this).getAppComponent();
    DaggerAppointmentSummaryDetailsComponent.Builder builder = DaggerAppointmentSummaryDetailsComponent.builder();
    builder.appComponent(appComponent);
    builder.contextModule(new ContextModule(this));
    builder.apiModule(new ApiModule());
    component = builder.build();
    component.inject(this);
  }

  public void initAdapter() {

    adapter = component.adapter();
    adapter.setContext(this);
    // This activity is the adapter's click listener, so adapter clicks also go to onClick.
    adapter.setClickListener(this);
  }

  public void initPresenter() {
    presenter = component.presenter();
    presenter.attachView(this);
  }

  public void setupTransitions() {
    // Window transitions are set only on Lollipop and newer; older devices use the default
    // animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      // Start the enter transition as soon as possible
      getWindow().setAllowEnterTransitionOverlap(true);

      // The screen slides in from the right edge over the medium animation duration.
      Slide slideTransition = new Slide(Gravity.RIGHT);
      slideTransition.setDuration(
          getResources().getInteger(R.integer.anim_duration_medium));
      // The status and navigation bar backgrounds are excluded so they stay still during the
      // transition.
      slideTransition.excludeTarget(android.R.id.statusBarBackground, true);
      slideTransition.excludeTarget(android.R.id.navigationBarBackground, true);

      getWindow().setEnterTransition(slideTransition);

      // The exit uses a fade with the same duration and the same excluded bars.
      Fade explode = new Fade();
      explode.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
      explode.excludeTarget(android.R.id.statusBarBackground, true);
      explode.excludeTarget(android.R.id.navigationBarBackground, true);
      getWindow().setExitTransition(explode);
    }
  }

  @Override public void showLoading() {
    // Only starts the animation and hides the error text; the list stays where it is.
    loadingView.playAnimation();
    _errorView.setVisibility(View.GONE);
  }

  @Override public void loadData() {
    presenter.loadAppointmentDetails();
  }

  @Override public void showContent() {
    loadingView.cancelAnimation();
  }

  /**
   * Static accessor the permission callback uses to reach the activity's presenter.
   */
  public static AppointmentSummaryDetailsPresenter getPresenter(AppointmentSummaryDetailsActivity activity) {
    return activity.presenter;
  }
}
