/*
 * Shows a booking summary and, when the user taps confirm, sends the booking to the presenter
 * stored in lifecycleCallback. The booking arrives as JSON under the "appointment" extra, and the
 * date, doctor and clinic are shown in bold after a fixed introduction. When the presenter calls
 * refresh, the booking is passed on to AppointmentReservationCompletedActivity with the caller's
 * result forwarded, and this screen closes.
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

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.AppointmentConfirmComponent;
import unnamed.AppointmentConfirmComponentFactory;
import unnamed.AppointmentConfirmPresenter;
import unnamed.BookRequestData;
import unnamed.JsonUtils;
import unnamed.Refreshable;
import unnamed.SessionStore;

public class AppointmentConfirmActivity extends Activity implements Refreshable {

  public AppointmentConfirmComponent screenComponent;
  /**
   * Filled in onCreate. It is used in the request and in the JSON sent to the completion screen.
   */
  public BookRequestData appointment;

  public AppointmentConfirmActivity() {
    super(R.layout.activity_appointment_confirm, true);
  }

  @Override
  public void setupViews() {
    // submitConfirm casts this to AppointmentConfirmPresenter, so the presenter must be of that
    // type.
    lifecycleCallback = screenComponent.getPresenter();
  }

  /**
   * Called when the booking has gone through. FLAG_ACTIVITY_FORWARD_RESULT lets the completion
   * screen's result reach whoever started this screen.
   */
  @Override
  public void refresh() {
    hideProgressDialog();
    Intent intent = new Intent(this, AppointmentReservationCompletedActivity.class);
    intent.putExtra("appointmentReservation", JsonUtils.toJson(appointment));
    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    startActivity(intent);
    finish();
  }

  @Override
  public void injectDependencies(ActivityComponent component) {
    screenComponent = AppointmentConfirmComponentFactory
      .builder()
      .activityComponent(component)
      .appModule(new AppModule())
      .build();
    screenComponent.inject(this);
  }

  /**
   * Unlike the cancel screen, this passes the whole ID type object rather than its id, together
   * with the ID number, the booking and the user code.
   */
  public final void submitConfirm() {
    ((AppointmentConfirmPresenter)lifecycleCallback).confirmAppointment(
      SessionStore.getSessionUser().getPersonalInformation().getIdType(),
      SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
      appointment,
      SessionStore.getLoggedUser().getUserCode()
    );
  }

  // External events handling -----------------------------------------------------------------------------------------

  private void onConfirmClick(View v) {
    submitConfirm();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TextView confirmSummaryText = findViewById(R.id.summary_body);
    findViewById(R.id.confirm_btn).setOnClickListener(this::onConfirmClick);

    final Intent intent = getIntent();
    final Bundle bundle = intent.getExtras();
    // The launching intent must carry extras holding this key.
    final String jsonAppointment = bundle.getString("appointment");
    appointment = JsonUtils.fromJson(jsonAppointment, BookRequestData.class);

    String bodyText1 = getString(R.string.confirm_appointment_indication_1);

    String bodyText2 = getString(
      R.string.appointment_summary,
      appointment.getDate(),
      appointment.getDoctorName(),
      appointment.getClinicName()
    );

    SpannableStringBuilder ssb = new SpannableStringBuilder();

    ssb.append(bodyText1).append(bodyText2);

    CalligraphyTypefaceSpan boldTypeFaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getAssets(), getResources().getString(R.string.roboto_bold_font_path)));
    // Only the summary part is bold. With a 30-character introduction and a 40-character summary,
    // the span covers positions 30 to 69.
    ssb.setSpan(boldTypeFaceSpan, bodyText1.length(), bodyText1.length() + bodyText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    confirmSummaryText.setText(ssb, TextView.BufferType.SPANNABLE);
  }

}
