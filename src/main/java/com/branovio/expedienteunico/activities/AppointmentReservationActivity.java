/*
 * Reserves the appointment passed in the intent and shows its summary. onCreate sets the layout,
 * binds views, builds the Dagger component, attaches the presenter, reads the intent extras and
 * then calls loadData, which asks the presenter to reserve that appointment. The presenter answers
 * through setData, which renders the summary with its middle part in bold and offers to add the
 * appointment to the device calendar. Adding needs the calendar permission and runs in an
 * AsyncTask that reports its result in a dialog. Both the menu button and the back key close the
 * screen with RESULT_OK.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAvailableAppointments;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.AppointmentReservationComponent;
import unnamed.AppointmentReservationPresenter;
import unnamed.AppointmentReservationView;
import unnamed.CalendarUtils;
import unnamed.ConfirmDialog;
import unnamed.ContextModule;
import unnamed.DaggerAppointmentReservationComponent;
import unnamed.DateUtils;
import unnamed.DialogButton;
import unnamed.DialogUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionListener;
import unnamed.StringUtils;
import unnamed.UserPreferences;

/**
 * Shows the summary of a reserved appointment.
 */
public class AppointmentReservationActivity extends AppCompatActivity implements AppointmentReservationView {

  @Bind(R.id.summary_body) public TextView summaryBody;
  @Bind(R.id.errorView) public TextView _errorView;
  @Bind(R.id.loadingView) public LottieAnimationView _loadingView;
  /**
   * Set only from the intent extra; the calendar task reads its health center through
   * getAppointmentRequest, so it is null if the extra was missing.
   */
  public MAppoinmentNew appointmentRequest;
  /**
   * Sent to the presenter by loadData; stays null when the intent lacks the extra.
   */
  public MAvailableAppointments appointment;
  public AppointmentReservationPresenter presenter;
  public AppointmentReservationComponent component;
  public final ConnectionChangeReceiver connectionReceiver =
          new ConnectionChangeReceiver();

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override public void setData(MAvailableAppointments appointment) {
    String firstParagraph = getString(R.string.reserve_cita_recomendation_summary_1, Long.toString(appointment.getId()));
    String secondParagraph = getString(R.string.reserve_cita_recomendation_summary_2);
    String appointmentSummary =
            getString(R.string.appointment_summary, appointment.getDate(), appointment.getHour(),
                    appointment.getConsultoryDescription());
    SpannableStringBuilder spannableString = new SpannableStringBuilder();
    // The append order must match the span offsets below: first paragraph, summary, second
    // paragraph.
    spannableString.append(firstParagraph).append(appointmentSummary).append(secondParagraph);

    // Make the appointment summary bold
    int startSpan = firstParagraph.length();
    // Example: a 40-character first paragraph and a 60-character summary give a bold span from 40
    // to 100, leaving both paragraphs in the regular font.
    int endSpan = firstParagraph.length() + appointmentSummary.length();
    spannableString.setSpan(
            new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getResources()
                    .getString(R.string.roboto_bold_font_path))), startSpan, endSpan,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    summaryBody.setText(spannableString, TextView.BufferType.SPANNABLE);

    // Offer to add the appointment to the calendar
    DialogUtils.showConfirmation(getString(R.string.add_appointment_title),
            getString(R.string.add_appointment_to_calendar), getString(R.string.add),
            getString(R.string.cancel), this, (dialog, which) -> {
              // Runs only when the user confirms the dialog; each setData call shows the dialog
              // again.
              requestCalendarPermissionAndAdd(appointment, dialog, which);
            });
  }

  private void requestCalendarPermissionAndAdd(MAvailableAppointments appointment,
                                               ConfirmDialog dialog, DialogButton which) {
  // The listener decides the outcome: granted starts the background calendar insert, denied shows
  // an alert and adds nothing.
  PermissionHelper.requestCalendarPermission(this, new PermissionListener() {
    @Override
    public void onPermissionGranted() {
      // A fresh task is created each time because an AsyncTask instance can execute only once.
      new AddAppointmentCalendarTask().execute(appointment);
    }

    @Override
    public void onPermissionDenied() {
      // handle case where permission was denied
      DialogUtils.showAlert(getString(R.string.general_attention), getString(R.string.calendar_permission_alert), AppointmentReservationActivity.this);
    }
  });
}

  /**
   * Hook run after the component is built and before the presenter is attached.
   */
  public void initOptionalViews() {
    //Do nothing
  }

  /**
   * Order matters: views are bound after setContentView, the presenter comes from the component
   * built just before, and readIntentExtras must run before loadData sends the appointment to the
   * presenter.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_appointment_reservation);
    ButterKnife.bind(this);
    initComponent();
    initOptionalViews();
    initPresenter();
    readIntentExtras();
    loadData();
  }

  @Override public void onDestroy() {
    // Detached before super.onDestroy so the presenter no longer holds this view once the activity
    // is gone.
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Only starts the animation and hides the error text; the summary stays where it is.
   */
  @Override public void showLoading() {
    _loadingView.playAnimation();
    _errorView.setVisibility(View.GONE);
  }


  @OnClick(R.id.reservation_to_menu) public void goToMenu() {
    finishWithResult();
  }

  @Override public void onBackPressed() {
    // Back acts like the menu button and always reports RESULT_OK to the caller.
    finishWithResult();
  }

  @Override
  public void loadData() {
    presenter.reserveAppointment(appointment);
  }

  public void finishWithResult(){
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void showContent() {
    _loadingView.cancelAnimation();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The home item is consumed without any action, so the up button does nothing on this screen.
    if (item.getItemId() == android.R.id.home) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    unregisterReceiver(connectionReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(connectionReceiver, intentFilter);
  }

  public void readIntentExtras() {
    // Extras are keyed by string resources; a missing key leaves the field unchanged.
    if (this.getIntent().hasExtra(getString(R.string.appointment_text))) {
      appointment = this.getIntent().getParcelableExtra(getString(R.string.appointment_text));
    }

    if (this.getIntent().hasExtra(getResources().getString(R.string.appointment_request_text))) {
      appointmentRequest =
              getIntent().getParcelableExtra(getResources().getString(R.string.appointment_request_text));
    }
  }

  public void initComponent() {
    AppComponent appComponent = MainApp.get(this).getAppComponent();
    DaggerAppointmentReservationComponent.Builder builder = DaggerAppointmentReservationComponent.builder();
    builder.appComponent(appComponent);
    builder.contextModule(new ContextModule(this));
    builder.apiModule(new ApiModule());
    component = builder.build();
    // Injection happens before initPresenter reads the presenter from the component.
    component.inject(this);
  }

  public void initPresenter() {
    presenter = component.presenter();
    presenter.attachView(this);
  }

  public void showReservationResult(boolean success) {
    // Any false result from the calendar insert is reported with the appointment_already_exists
    // message.
    String message = success ? getString(R.string.appointment_added_success) : getString(R.string.appointment_already_exists);
    DialogUtils.showMessage(message, this);
  }

  public class AddAppointmentCalendarTask extends AsyncTask<MAvailableAppointments, Boolean, Boolean> {
    @Override
    public Boolean doInBackground(MAvailableAppointments... appointments) {
      // Only the first argument is used; execute is always called with one appointment.
      return addToCalendar(appointments[0]);
    }

    @Override
    public void onPostExecute(Boolean success) {
      // onPostExecute runs on the main thread, so the dialog can be shown here.
      showReservationResult(success);
    }

    public final boolean addToCalendar(MAvailableAppointments appointment) {
      String title = String.format(getResources().getString(R.string.appointment_calendar_event_title), getAppointmentRequest(AppointmentReservationActivity.this).getHealthCenter().getName());
      String phoneNumber = "";
      // Phone type 0 picks the primary phone and 1 the secondary, each only if non-empty; for
      // example type 1 with an empty secondary phone leaves the number empty. Emptiness is checked
      // with the app context and the value read with the base context.
      if (UserPreferences.getInstance().getSelectedPhoneType() == 0 && !StringUtils.isEmpty(UserPreferences.getInstance().getPrimaryPhone(MainApp.getAppContext()))) {
        phoneNumber = UserPreferences.getInstance().getPrimaryPhone(getBaseContext());
      } else if ((UserPreferences.getInstance().getSelectedPhoneType() == 1) && !StringUtils.isEmpty(UserPreferences.getInstance().getSecondaryPhone(MainApp.getAppContext()))) {
        phoneNumber = UserPreferences.getInstance().getSecondaryPhone(getBaseContext());
      }
      // Arguments fill the resource's placeholders in order: phone, health center, consultory
      // description, professional name.
      String description = String.format(getResources().getString(R.string.appointment_calendar_event_description),
              phoneNumber,
              getAppointmentRequest(AppointmentReservationActivity.this).getHealthCenter().getName(),
              appointment.getConsultoryDescription(),
              appointment.getProfesionalName());
      // The date string and the hour are passed separately; the event lasts 60 minutes and is
      // written through the content resolver on the background thread.
      return CalendarUtils.addEvent(DateUtils.parseDate(appointment.getDate()), appointment.getHour(), getContentResolver(), title, description, 60, getBaseContext());
    }
  }

  /**
   * Static accessor the inner task uses to reach the outer activity's request.
   */
  public static MAppoinmentNew getAppointmentRequest(AppointmentReservationActivity activity) {
    return activity.appointmentRequest;
  }

}
