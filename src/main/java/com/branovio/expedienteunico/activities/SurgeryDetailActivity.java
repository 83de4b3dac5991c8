/*
 * Shows one surgery, parsed from JSON in the launching intent, as a list of rows, and lets the
 * user copy an upcoming surgery into the device calendar. fetchData supplies the Surgery, and
 * mapToItems builds the rows and also stores the surgery in the surgery field.
 * onPrepareOptionsMenu reads that field and today to decide whether the calendar action appears.
 * Choosing the action opens a confirm dialog, confirming requests calendar permission, and
 * AddToCalendarTask inserts the event off the main thread and reports the outcome through
 * showAddResult.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.SurgeryStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.CalendarHelper;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.Surgery;
import unnamed.SurgeryProgressModel;
import unnamed.SurgeryTipsModel;
import unnamed.SubtitleRowModel;
import unnamed.ValuePair;

public class SurgeryDetailActivity extends DetailActivity<Surgery> {

	/**
	 * Set by mapToItems and null until then, which keeps the calendar menu item hidden.
	 */
	public Surgery surgery;
	/**
	 * Today's date from DateUtils, compared against the scheduled date when the menu is prepared.
	 */
	public Date today;

	public SurgeryDetailActivity() {
		super(R.layout.activity_detail, false);
	}

	@Override
	public void initViews() {
		today = DateUtils.parseToday();
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void injectDependencies(ActivityComponent component) {

	}

	@Override
	public void setupViews() {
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
		MenuItem calendarMenu = menu.findItem(R.id.schedule_item);
		// Hidden by default, so a missing surgery, a null or empty scheduled date, or a past date
		// leaves the action off the menu.
		calendarMenu.setVisible(false);
		// Only upcoming surgeries can be added to the calendar
		if (surgery != null
				&& surgery.getScheduledDate() != null
				&& !surgery.getScheduledDate().isEmpty()
				&& DateUtils.parseDate(surgery.getScheduledDate()).compareTo(today) >= 0) {
			// A date equal to today compares as 0 and still counts as upcoming, while a date one
			// day earlier compares negative and leaves the item hidden.
			calendarMenu.setVisible(true);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Confirming only asks for calendar permission. SurgeryAddToCalendarListener starts the insert once
	 * permission is granted, and cancelling does nothing.
	 */
	public final void showAddToCalendarDialog() {
		DialogUtils.showConfirmDialog(R.string.add_appointment_title,
				String.format(getString(R.string.add_appointment_to_calendar_confirm), getResources().getString(R.string.add_to_calendar_alert_message)),
				R.string.add,
				R.string.cancel,
				this,
				(dialog, which) -> onConfirmAddToCalendar(dialog, which));
	}

	private void onConfirmAddToCalendar(DialogInterface dialog, int which) {
		requestCalendar(new SurgeryAddToCalendarListener(this));
	}

	/**
	 * Inner non-static task, so it can use the activity's content resolver, resources and
	 * showAddResult.
	 */
	public class AddToCalendarTask extends AsyncTask<Surgery, Boolean, Boolean> {

		@Override
		public Boolean doInBackground(Surgery... surgeries) {
			// Only the first argument is used, and any further surgeries passed to execute are
			// ignored.
			Surgery surgery = surgeries[0];
			return addToCalendar(surgery);
		}

		@Override
		public void onPostExecute(Boolean added) {
			// Runs on the main thread after the insert and turns the boolean into a message for
			// the user.
			showAddResult(added);
		}

		/**
		 * Builds the event from the scheduled date, with title and description strings formatted
		 * with the health center name, Constants.EMPTY_STRING as the second argument and
		 * Constants.REMINDER_MINUTES for the reminder. The result is whatever CalendarHelper
		 * reports.
		 */
		public final boolean addToCalendar(Surgery surgery) {
			Date eventDate = DateUtils.parseDate(surgery.getScheduledDate());
			return CalendarHelper.insertEventWithReminders(eventDate,
					Constants.EMPTY_STRING,
					getContentResolver(),
					String.format(getResources().getString(R.string.surgery_calendar_event_title), surgery.getHealthCenterName()),
					String.format(getResources().getString(R.string.surgery_calendar_event_description), surgery.getHealthCenterName()),
					Constants.REMINDER_MINUTES);
		}
	}

	public final void showAddResult(boolean added) {
		// A false result is always presented as the appointment already existing.
		DialogUtils.showMessage(added
						? R.string.appointment_added_success
						: R.string.appointment_already_exists,
				this);
	}

	@Override
	public List<BaseItem> mapToItems(Surgery surgery) {
		// Stored so that onPrepareOptionsMenu can later test its scheduled date.
		this.surgery = surgery;

		List<BaseItem> items = new ArrayList<>();
		// The first row is the progress summary, built from the status id, position, resolved and
		// emergency totals, both dates and the completion percentage.
		items.add(new SurgeryProgressModel(surgery.getStatus().getId(), surgery.getPosition(),
				surgery.getResolvedTotal(), surgery.getEmergenciesTotal(), surgery.getEntryDate(), surgery.getScheduledDate(),
				surgery.getCompletionPercentage()));

		// Waiting-line section: the entry date, then the position and the two totals rendered as
		// decimal strings, so a position of 7 shows as "7".
		items.add(new SubtitleRowModel(getResources().getString(R.string.surgery_waitingLine_label)));
		items.add(new ValuePair(getResources().getString(R.string.entry_date), surgery.getEntryDate()));
		items.add(new ValuePair(getResources().getString(R.string.current_position), Integer.toString(surgery.getPosition())));
		items.add(new ValuePair(getResources().getString(R.string.urgencies_average_label), Integer.toString(surgery.getEmergenciesTotal())));
		items.add(new ValuePair(getResources().getString(R.string.surgeries_average_label), Integer.toString(surgery.getResolvedTotal())));

		items.add(new SubtitleRowModel(getResources().getString(R.string.mySurgery_label)));
		items.add(new ValuePair(getResources().getString(R.string.surgery_diagnostic_title), surgery.getDiagnosis()));
		items.add(new ValuePair(getResources().getString(R.string.speciality_title), surgery.getSpeciality()));
		items.add(new ValuePair(getResources().getString(R.string.surgery_health_center_title), surgery.getHealthCenterName()));

		// The tips section is added only for scheduled surgeries, so the list has 10 rows
		// otherwise and 12 when the surgery is scheduled.
		if (surgery.getStatus() == SurgeryStatus.Scheduled) {
			items.add(new SubtitleRowModel(getResources().getString(R.string.surgeryTips_label)));
			items.add(new SurgeryTipsModel(surgery.getStatus().getId()));
		}

		return items;
	}

	@Override
	public Surgery fetchData() {
		// Reads the "selectedSurgery" string extra set by the caller and deserializes it, so the
		// extras must be present for this screen to load.
		return JsonUtils.fromJson(getIntent().getExtras().getString("selectedSurgery"), Surgery.class);
	}
}
