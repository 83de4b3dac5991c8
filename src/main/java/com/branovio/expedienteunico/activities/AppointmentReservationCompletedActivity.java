/*
 * Confirms a finished booking. It decodes the reservation from the intent, shows a summary with
 * the date, place and doctor in bold, and right away offers to add the appointment to the
 * calendar. Accepting requests calendar permission; ReservationAddToCalendarListener then runs
 * ReservationAddToCalendarTask off the main thread, and the result comes back to
 * showCalendarResult. Both the close button and back return RESULT_OK.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Date;

import unnamed.ActivityComponent;
import unnamed.BookRequestData;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.CalendarHelper;
import unnamed.SessionStore;

public class AppointmentReservationCompletedActivity extends Activity {

  public BookRequestData reservation;

  public AppointmentReservationCompletedActivity() {
    super(R.layout.activity_appointment_reservation_completed, false);
  }

  @Override
  public void setupViews() {

  }

  @Override
  public void injectDependencies(ActivityComponent activityComponent) {

  }

  private void onCloseClicked(@SuppressWarnings("unused") View view) {
    finishWithResult();
  }

  private void onConfirmAddToCalendar(DialogInterface dialog, int which) {
    requestCalendar(new ReservationAddToCalendarListener(this));
  }

  public final void showCalendarResult(boolean added) {
    // true means a new event was added; false is shown as the appointment already existing.
    DialogUtils.showMessageDialog(added ? R.string.appointment_added_success : R.string.appointment_already_exists, this);
  }

  public static void handleCalendarResult(AppointmentReservationCompletedActivity activity, boolean added) {
    activity.showCalendarResult(added);
  }

  public static BookRequestData getReservation(AppointmentReservationCompletedActivity activity) {
    return activity.reservation;
  }

  public final void finishWithResult() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TextView summaryBody = findViewById(R.id.summary_body);
    findViewById(R.id.close_btn).setOnClickListener(this::onCloseClicked);

    // The reservation field is also what the calendar listener reads later.
    reservation = JsonUtils.fromJson(getIntent().getStringExtra("appointmentReservation"), BookRequestData.class);
    // The reservation id is formatted as a long into the first sentence.
    String text = getString(R.string.reserve_cita_recomendation_summary_1, Long.toString(reservation.getId()));

    String text2 = getString(R.string.reserve_cita_recomendation_summary_2);
    String date = getString(R.string.appointment_summary, reservation.getDate(), reservation.getLocation(), reservation.getDoctorName());

    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(text);
    builder.append(date);
    builder.append(text2);

    // Only the middle part is bold. With a 40-character intro and a 30-character date line, the
    // span covers 40 to 70. Inclusive-exclusive means text inserted at its start becomes bold and
    // text inserted at its end does not.
    builder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getResources().getString(R.string.roboto_bold_font_path))),
        text.length(), text.length() + date.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    summaryBody.setText(builder, TextView.BufferType.SPANNABLE);

    // The calendar offer appears every time onCreate runs, including when the activity is
    // recreated.
    DialogUtils.showConfirmDialog(R.string.add_appointment_title, getString(R.string.add_appointment_to_calendar),
        R.string.add, R.string.cancel, this, this::onConfirmAddToCalendar);
  }

  public class ReservationAddToCalendarTask extends AsyncTask<BookRequestData, Boolean, Boolean> {

    public final boolean insertCalendarEvent(BookRequestData reservation) {

      String personName = SessionStore.getSessionUser().getPersonalInformation().getFullName();
      // Uses plain parseDate, and the event's location is the reservation's location.
      Date eventDate = DateUtils.parseDate(reservation.getDate());

      // The title and description use the session user's health center name rather than a
      // reservation field, and the reservation's notes fill the last description slot.
      return CalendarHelper.insertEventWithReminders(
          eventDate,
          reservation.getLocation(),
          getContentResolver(),
          String.format(getResources().getString(R.string.appointment_calendar_event_title),
              SessionStore.getSessionUser().getPersonalInformation().getHealthCenterInfo().getCenter().getName()),
          String.format(getResources().getString(R.string.appointment_calendar_event_description),
              personName,
              SessionStore.getSessionUser().getPersonalInformation().getHealthCenterInfo().getCenter().getName(),
              reservation.getDoctorName(),
              reservation.getNotes()),
          Constants.REMINDER_MINUTES);
    }

    @Override
    public Boolean doInBackground(BookRequestData... reservations) {
      // Only the single reservation passed by the listener is used.
      return insertCalendarEvent(reservations[0]);
    }

    @Override
    public void onPostExecute(Boolean added) {
      // Runs on the main thread once the insert finishes.
      AppointmentReservationCompletedActivity.handleCalendarResult(AppointmentReservationCompletedActivity.this, added);
    }
  }
}
