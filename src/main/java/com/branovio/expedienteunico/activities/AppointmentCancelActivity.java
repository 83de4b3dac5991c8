/*
 * Lets the user cancel an appointment after entering a reason. onCreate reads the appointment from
 * the intent and wires up the button and live validation. The button path runs validation and then
 * a confirmation dialog, and only then calls submitCancel, which hands everything to the presenter
 * stored in lifecycleCallback. When the presenter calls onCancelSuccess, the screen passes the
 * appointment on to AppointmentCanceledActivity and closes.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.AppointmentCancelComponent;
import unnamed.AppointmentCancelComponentFactory;
import unnamed.CancelRequestData;
import unnamed.CancelView;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.EventSubscriber;
import unnamed.JsonUtils;
import unnamed.SessionStore;
import unnamed.TextFormatter;

public class AppointmentCancelActivity extends Activity implements CancelView {

  public EditText reasonField;
  public TextInputLayout reasonLayout;
  public AppointmentCancelComponent screenComponent;
  /**
   * Set in onCreate from the "selectedAppointment" extra. It is then used both in the request and
   * in the JSON sent to the next screen.
   */
  public CancelRequestData appointment = null;

  public AppointmentCancelActivity() {
    super(R.layout.activity_appointment_cancel, true);
  }

  @Override
  public void setupViews() {
    // submitCancel casts this presenter to EventSubscriber, so it must implement that interface.
    lifecycleCallback = screenComponent.getPresenter();
  }

  @Override
  public void injectDependencies(ActivityComponent component) {
    screenComponent = AppointmentCancelComponentFactory
      .builder()
      .activityComponent(component)
      .appModule(new AppModule())
      .build();
    screenComponent.inject(this);
  }

  /**
   * The reason is trimmed before sending. The ID type is sent as its id value, along with the ID
   * number, the logged-in user's email and the user code.
   */
  public final void submitCancel() {
    String reason = reasonField.getText().toString().trim();
    ((EventSubscriber)lifecycleCallback).recordEvent(
      appointment,
    SessionStore.getSessionUser().getPersonalInformation().getIdType().getId(),
      SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
      reason,
      SessionStore.getLoggedUser().getEmail(),
      SessionStore.getLoggedUser().getUserCode()
    );
  }

  /**
   * Works on the trimmed text. Blank text gets one error, fewer than 7 characters gets another,
   * and anything else clears the error. For example, "  sick " trims to 4 characters and fails,
   * while "dentist" has exactly 7 and passes.
   */
  public final boolean validateReason() {
    boolean valid = false;
    String reason = reasonField.getText().toString().trim();
    if (TextFormatter.isBlank(reason)) {
      reasonLayout.setError(getResources().getString(R.string.cancel_appointment_reason));
    } else if (reason.length() < 7) {
      reasonLayout.setError(getResources().getString(R.string.minimun_cancel_appointment_reason_length));
    } else {
      valid = true;
      reasonLayout.setError(null);
    }
    return valid;
  }

  public final void confirmCancel() {
    reasonField.getText().toString().trim();
    if(validateReason()) {
      // submitCancel is only reached from this dialog's click listener, so an invalid reason never
      // gets to the presenter.
      DialogUtils.showConfirmDialog(R.string.cancel_confirmation_title, getString(R.string.cancel_confirmation), R.string.confirm_downcase, R.string.not_now, this, new DialogClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          submitCancel();
        }
      });
    }
  }

  /**
   * FLAG_ACTIVITY_FORWARD_RESULT passes the result that the canceled screen sets back to whoever
   * started this screen. finish then takes this screen off the stack.
   */
  @Override
  public void onCancelSuccess() {
    hideProgressDialog();
    Intent intent = new Intent(AppointmentCancelActivity.this, AppointmentCanceledActivity.class);
    intent.putExtra("selectedAppointment", JsonUtils.toJson(appointment));
    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    startActivity(intent);
    finish();
  }

  // External events handling -----------------------------------------------------------------------------------------

  private void onCancelClick(View v) {
    confirmCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reasonField = findViewById(R.id.cancel_reason);
    reasonLayout = findViewById(R.id.cell_description);

    findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

    final Intent intent = getIntent();
    final Bundle bundle = intent.getExtras();
    // The launching intent must carry extras holding this key.
    final String jsonAppointment = bundle.getString("selectedAppointment");
    appointment = JsonUtils.fromJson(jsonAppointment, CancelRequestData.class);

    // The reason is checked on every edit, so the error message appears or clears as the user
    // types.
    TextWatcher fieldValidationTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        validateReason();
      }
      @Override
      public void afterTextChanged(Editable editable) {}
    };
    reasonField.addTextChangedListener(fieldValidationTextWatcher);
  }

}
