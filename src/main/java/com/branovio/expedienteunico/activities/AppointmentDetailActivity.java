/*
 * Shows one appointment, passed in as JSON, as a list of detail cells, and routes taps on those
 * cells to cancel, review or add-to-calendar flows. The base class decodes the intent extra with
 * fetchData and builds the cells with mapToItems. mapToItems also stores the appointment in the
 * field the other actions read, so those actions depend on it having run. Child screens come back
 * through onActivityResult, which sets dataChanged so that onBackPressed reports a refresh to the
 * caller. The calendar path runs from the menu item to a confirm dialog, a permission request,
 * AddToCalendarListener and then AddToCalendarTask.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.AppointmentState;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.ButtonCellModel;
import unnamed.CalendarHelper;
import unnamed.CancelRequestData;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.DialogUtils;
import unnamed.InfoNoteItem;
import unnamed.JsonUtils;
import unnamed.RatingCellModel;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;
import unnamed.ValuePair;

public class AppointmentDetailActivity extends DetailActivity<CancelRequestData> {

  /**
   * Set by mapToItems. The calendar task, the cancel and review screens and the returned rating
   * all read or update this instance.
   */
  public CancelRequestData appointment;
  /**
   * Becomes true once a child screen returns RESULT_OK; onBackPressed then hands refreshData back
   * to the caller.
   */
  public boolean dataChanged = false;
  /**
   * These are final fields initialised with constants, which makes them constant variables, so
   * onItemClick can use them as case labels. They are set on the cancel button and on the rating
   * cell.
   */
  public final int cancelActionCode = 100;
  public final int reviewActionCode = 101;
  public AppointmentType appointmentType;

  public AppointmentDetailActivity() {
    super(R.layout.activity_detail, false, true);
  }

  @Override
  public void setupViews() {

  }

  @Override
  public void injectDependencies(ActivityComponent activityComponent) {

  }

  @Override
  public void initViews() {
    // mapToItems and onPrepareOptionsMenu branch on this value; it stays null when the extra is
    // absent.
    appointmentType = (AppointmentType) getIntent().getSerializableExtra("type");
  }

  @Override
  public void onDataRefreshed() {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result other than RESULT_OK, such as a backed-out child screen, is ignored.
    if (resultCode == RESULT_OK) {

      switch (requestCode) {
        // 555 is the request code of openCancelScreen. After a cancellation this screen closes at
        // once, so the caller can reload its list.
        case 555:
          dataChanged = true;
          onBackPressed();
          break;

        // 2 is the review request code. The returned rating and note are copied into the held
        // appointment, which is then passed back to onDataLoaded. This branch needs data with
        // extras.
        case 2:
          dataChanged = true;
          appointment.setServiceRating(data.getExtras().getInt("serviceRating"));
          appointment.setServiceRatingObservation(data.getExtras().getString("serviceRatingObservation"));
          onDataLoaded(appointment);
          break;

        default:
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {

    // Only a changed appointment sets a result. Otherwise the caller gets the default cancelled
    // result and has nothing to refresh.
    if (dataChanged) {
      Intent intent = new Intent();
      intent.putExtra("refreshData", dataChanged);
      setResult(RESULT_OK, intent);
    }

    this.finish();
  }

  private void onConfirmAddToCalendar(DialogInterface dialog, int which) {
    requestCalendar(new AddToCalendarListener(this));
  }

  public final void showAddToCalendarDialog() {
    DialogUtils.showConfirmDialog(R.string.add_appointment_title, getString(R.string.add_appointment_to_calendar),
        R.string.add, R.string.cancel, this, this::onConfirmAddToCalendar);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.calendar_option, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.schedule_item) {
      showAddToCalendarDialog();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {

    // The calendar item is visible only for PENDING appointments; with no type, the item keeps its
    // inflated visibility.
    if (appointmentType != null) {
      boolean isPending = appointmentType == AppointmentType.PENDING;
      menu.findItem(R.id.schedule_item).setVisible(isPending);
    }

    return super.onPrepareOptionsMenu(menu);
  }

  public final void showCalendarResult(boolean added) {

    // The task reports true for a newly inserted event; false is shown as the appointment already
    // existing.
    if (added) {
      DialogUtils.showMessageDialog(R.string.appointment_added_success, this);
      registerEventBus();

    } else {
      DialogUtils.showMessageDialog(R.string.appointment_already_exists, this);
    }
  }

  public static void handleCalendarResult(AppointmentDetailActivity activity, boolean added) {
    activity.showCalendarResult(added);
  }

  public static CancelRequestData getAppointment(AppointmentDetailActivity activity) {
    return activity.appointment;
  }

  public class AddToCalendarTask extends AsyncTask<CancelRequestData, Boolean, Boolean> {

    /**
     * Runs on the AsyncTask worker thread. The date string goes through the AM/PM date-time
     * parser, whereas the reservation screen uses plain parseDate. CalendarHelper's result is
     * returned unchanged.
     */
    public final boolean insertCalendarEvent(CancelRequestData appointment) {

      String personName = SessionStore.getSessionUser().getPersonalInformation().getFullName();
      Date eventDate = DateUtils.parseDateTimeAmPm(appointment.getDateString());

      // The location is empty. The title uses the appointment's health center, and the description
      // adds the doctor and the office.
      return CalendarHelper.insertEventWithReminders(
          eventDate,
          Constants.EMPTY_STRING,
          getContentResolver(),
          String.format(getResources().getString(R.string.appointment_calendar_event_title),
              appointment.getHealthCenter().getName()),
          String.format(getResources().getString(R.string.appointment_calendar_event_description),
              personName,
              appointment.getHealthCenter().getName(),
              appointment.getProfessionalName(),
              appointment.getOffice()),
          Constants.REMINDER_MINUTES);
    }

    @Override
    public Boolean doInBackground(CancelRequestData... appointments) {
      // Only the first argument is used; the listener passes exactly one appointment.
      return insertCalendarEvent(appointments[0]);
    }

    @Override
    public void onPostExecute(Boolean added) {
      // onPostExecute runs on the main thread, so showing a dialog from here is allowed.
      AppointmentDetailActivity.handleCalendarResult(AppointmentDetailActivity.this, added);
    }
  }

  /**
   * The appointment goes to the child screen as JSON, under the same key fetchData reads, with
   * request code 555.
   */
  public final void openCancelScreen() {
    Intent intent = new Intent(this, AppointmentCancelActivity.class);
    intent.putExtra("selectedAppointment", JsonUtils.toJson(appointment));
    startActivityForResult(intent, 555);
  }

  /**
   * Same hand-off as openCancelScreen, but with request code 2, which onActivityResult treats as a
   * returned rating.
   */
  public final void openReviewScreen() {
    Intent intent = new Intent(this, AppointmentReviewActivity.class);
    intent.putExtra("selectedAppointment", JsonUtils.toJson(appointment));
    startActivityForResult(intent, 2);
  }

  @Override
  public void onItemClick(View view, int actionCode, int index) {

    switch (actionCode) {
      case cancelActionCode:
        openCancelScreen();
        break;

      case reviewActionCode:

        // A rating of -1 together with review status 0 shows an info dialog instead of the review
        // screen. Rating -1 with status 1, or any set rating, still opens the screen.
        if (appointment.getServiceRating() == -1 &&
            appointment.getReviewStatus() == 0) {

          DialogUtils.showInfoDialog(R.string.general_attention,
              getString(R.string.not_possible_to_rate_appointment_title_text), R.string.accept, this);

        } else {
          openReviewScreen();
        }

        break;

      default:
        break;
    }
  }

  @Override
  public CancelRequestData fetchData() {
    // Decodes the JSON that the launching screen put in the intent; the selectedAppointment extra
    // must be present.
    return JsonUtils.fromJson(getIntent().getExtras().getString("selectedAppointment"), CancelRequestData.class);
  }

  @Override
  public List<BaseItem> mapToItems(CancelRequestData appointment) {
    // Storing the appointment here is what makes it available to the calendar, cancel and review
    // actions.
    this.appointment = appointment;
    Date date = DateUtils.parseDate(appointment.getDateString());

    List<BaseItem> items = new ArrayList<>();
    items.add(new DetailImageModel(R.drawable.ic_medical_appointments));

    // rating
    if (TextVisibilityHelper.shouldShowRating(appointment)) {
      String title;
      int rating;

      // A positive rating is shown as given. Otherwise the stars are 0 and the title depends on
      // review status: 1 picks the review-attention title and any other value the unrated title.
      // For example, rating -1 with status 1 gives the attention title with 0 stars.
      if (this.appointment.getServiceRating() > 0) {
        title = getString(R.string.you_review_title_text);
        rating = this.appointment.getServiceRating();

      } else {
        title = this.appointment.getReviewStatus() == 1 ?
            getString(R.string.review_attention_title_text) : getString(R.string.unrated_title_text);

        rating = 0;
      }

      RatingCellModel cell = new RatingCellModel(title, rating);
      cell.setActionCode(reviewActionCode);
      items.add(cell);
    }

    // doctor name
    String doctorName = appointment.getProfessionalName().trim();

    // The trim() above needs a non-null name. A blank name falls back to the signed-in user's full
    // name.
    if (doctorName.isEmpty()) {
      doctorName = SessionStore.getSessionUser().getPersonalInformation().getFullName();
    }

    items.add(new ValuePair(getString(R.string.new_citas_title_text), doctorName));
    items.add(new ValuePair(getString(R.string.new_citas_summary_fecha), DateUtils.formatDate(date)));
    items.add(new ValuePair(getString(R.string.new_citas_summary_hora), appointment.getHour()));
    items.add(new ValuePair(getString(R.string.new_citas_helth_title), appointment.getHealthCenter().getName()));

    // Pending appointments list service and specialty separately; the others show the combined
    // service-specialty field.
    if (appointmentType == AppointmentType.PENDING) {
      items.add(new ValuePair(getString(R.string.service_text), appointment.getService().getName()));
      items.add(new ValuePair(getString(R.string.new_citas_summary_especialidad), appointment.getSpecialty()));

    } else {
      items.add(new ValuePair(getString(R.string.new_citas_summary_service_especialidad), appointment.getServiceSpecialty()));
    }

    items.add(new ValuePair(getString(R.string.appointment_office_label_text), appointment.getOffice()));
    items.add(new ValuePair(getString(R.string.new_citas_summary_nombre), appointment.getPersonName()));

    // state
    if (appointmentType != AppointmentType.PENDING) {
      // Non-pending appointments also show their state text.
      items.add(new ValuePair(getString(R.string.history_appointment_summary_state), appointment.getStateText()));
    }

    // recommendation and cancel button
    if (appointmentType == AppointmentType.PENDING) {
      // Pending appointments end with the recommendation note and a red cancel button whose action
      // code leads to openCancelScreen.
      items.add(new InfoNoteItem(getString(R.string.reserve_cita_recommendation_title),
          getString(R.string.reserve_cita_recomendation_description)));

      ButtonCellModel cancelCell = new ButtonCellModel(getResources()
          .getString(R.string.cancel_citas_button_text), R.drawable.ripple_button_red);

      cancelCell.setActionCode(cancelActionCode);
      items.add(cancelCell);
    }

    // show cancel reason or observation
    if (appointmentType != AppointmentType.PENDING) {
      // For non-pending appointments, a cancelled one shows its reason, and the present-state ones
      // show their observation. Each is shown only when its text is non-empty.
      if (appointment.getState() == AppointmentState.CANCELED.getIntValue()) {

        if (!appointment.getCancelReason().isEmpty()) {
          items.add(new ValuePair(getString(R.string.history_appointment_summary_reason), appointment.getCancelReason()));
        }

      } else if (appointmentType != AppointmentType.PENDING &&
          appointment.getState() == AppointmentState.PRESENT_OR_NOT_PRESENT.getIntValue() ||
          appointment.getState() == AppointmentState.PRESENT_BUT_NOT_ATTENDED.getIntValue()) {

        if (!appointment.getObservation().isEmpty()) {
          items.add(new ValuePair(getString(R.string.history_appointment_summary_observation), appointment.getObservation()));
        }
      }
    }

    return items;
  }

}
