/*
 * Confirms that an appointment was cancelled. It shows a summary with the appointment's date,
 * doctor and clinic in bold between two fixed texts. It then tries to delete the matching calendar
 * event. Both the close button and the back button finish with RESULT_OK, which reaches the
 * original caller through the result forwarded by the cancel screen.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import java.util.Date;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import unnamed.ActivityComponent;
import unnamed.CalendarHelper;
import unnamed.CancelRequestData;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.JsonUtils;

public class AppointmentCanceledActivity extends Activity {

  public AppointmentCanceledActivity() {
    super(R.layout.activity_appointment_canceled, false);
  }

  /**
   * This is the single exit path used by both the close button and back, so the caller sees
   * RESULT_OK either way.
   */
  public final void finishWithResult() {
    setResult(RESULT_OK);
    finish();
  }

  public final void closeScreen() {
    finishWithResult();
  }

  @Override
  public void setupViews() {

  }

  @Override
  public void injectDependencies(ActivityComponent component) {

  }

  // External events handling -----------------------------------------------------------------------------------------


  private void onCloseClick(View v) {
    closeScreen();
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView confirmSummaryText = findViewById(R.id.summary_textview);
    findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);

    final Intent intent = getIntent();
    final Bundle bundle = intent.getExtras();
    final String jsonAppointment = bundle.getString("selectedAppointment");
    CancelRequestData appointment = JsonUtils.fromJson(jsonAppointment, CancelRequestData.class);

    // update system bar color
    getWindow().setStatusBarColor(getResources().getColor(R.color.strong_action_red));

    String bodyText1 = getString(R.string.canceled_cita_body_text_1);

    // Only the text before the first space of the date-time is kept. For example, "<date> 10:30
    // AM" becomes just "<date>".
    String bodyText2 = getString(
      R.string.appointment_canceled_summary,
      appointment.getDateTime().substring(0, appointment.getDateTime().indexOf(" ")),
      appointment.getDoctorName(),
      appointment.getClinicName()
    );

    String bodyText3 = getString(R.string.canceled_cita_body_text_3);

    SpannableStringBuilder ssb = new SpannableStringBuilder();

    ssb.append(bodyText1).append(bodyText2).append(bodyText3);

    CalligraphyTypefaceSpan boldTypeFaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getAssets(), getResources().getString(R.string.roboto_bold_font_path)));
    // The bold span covers only bodyText2. If bodyText1 is 20 characters long and bodyText2 is 35,
    // the span covers positions 20 to 54, and bodyText3 stays in the regular font.
    ssb.setSpan(boldTypeFaceSpan, bodyText1.length(), bodyText1.length() + bodyText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    confirmSummaryText.setText(ssb, TextView.BufferType.SPANNABLE);

    // The full date-time, including AM/PM, plus the doctor, the formatted title and the reminder
    // minutes identify the calendar event to remove. Any exception is caught, so the summary still
    // shows if parsing or deletion fails.
    try{
      Date start = DateUtils.parseDateTimeAmPm(appointment.getDateTime());

      CalendarHelper.deleteEvent(
        this,
        getContentResolver(),
        start,
        appointment.getDoctorName(),
        String.format(getResources().getString(R.string.appointment_calendar_event_title),appointment.getDoctor().getFullName()),
        Constants.REMINDER_MINUTES
      );
    } catch (Exception ex) {}

  }
}
