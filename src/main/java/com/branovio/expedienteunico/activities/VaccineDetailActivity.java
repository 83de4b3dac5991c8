/*
 * Shows one vaccine received as JSON, builds its detail rows, and lets the user open a dose, see a
 * status message for the next dose, or add calendar reminders for it. fetchData decodes the
 * vaccine, and mapToItems stores it in vaccine and derives nextDoseDate and doseStatus against
 * today, which initViews sets; the click, menu and dialog methods all read those fields.
 * Scheduling goes from the confirm dialog, to calendar permission through ScheduleConfirmListener,
 * to CalendarInsertTask in the background, and displayScheduleResult turns the outcome into a
 * dialog.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeFormatType;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeIndicatorType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AccountInfo;
import unnamed.BaseItem;
import unnamed.CalendarHelper;
import unnamed.ClickableItem;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.DialogUtils;
import unnamed.ImageButtonModel;
import unnamed.JsonUtils;
import unnamed.SessionStore;
import unnamed.SubtitleRowModel;
import unnamed.ValuePair;
import unnamed.VaccineStatusCalculator;
import unnamed.Vaccine;

public class VaccineDetailActivity extends DetailActivity<Vaccine> {
	
	// ==============================================================================================
	// = CONSTANTS
	// ==============================================================================================
	
	public final int actionSchedule = 100;
	/**
	 * actionNextDose tags the next-dose row and actionDose each dose row; onItemClick switches on
	 * these ids, which works because final int fields initialized with literals are constant
	 * expressions.
	 */
	public final int actionNextDose = 101;
	public final int actionDose = 102;
	
	// ==============================================================================================
	// = FIELDS
	// ==============================================================================================
	
	public Vaccine vaccine;
	
	/**
	 * Today's date from DateUtils.parseToday, set in initViews; every status and day difference in
	 * this class is measured against it.
	 */
	public Date today;
	/**
	 * Parsed next dose date, set only when mapToItems parses it; showDoseStatusMessage reads it
	 * for the PENDING case.
	 */
	public Date nextDoseDate;
	
	/**
	 * Stays null until mapToItems computes it from a parsed date, and a null status makes
	 * showDoseStatusMessage show nothing.
	 */
	public Constants.VaccineStatus doseStatus;
	
	// ==============================================================================================
	// = CONSTRUCTORS
	// ==============================================================================================
	
	public VaccineDetailActivity() {
		super(R.layout.activity_detail, false);
	}
	
	// ==============================================================================================
	// = SUBCLASSES
	// ==============================================================================================
	
	public class CalendarInsertTask extends AsyncTask<Vaccine, Boolean, Boolean> {
		
		// -----------------------------------
		// FIELDS
		// -----------------------------------
		
		// Whether the dose date could be parsed before inserting the event
		public boolean dateParsed;
		
		// -----------------------------------
		// METHODS
		// -----------------------------------
		
		public final boolean insertCalendarEvent(Vaccine vaccine) {
			// Parses the parameter's next dose date but takes the name from the activity's vaccine
			// field; both are the same object when started from ScheduleConfirmListener.
			// dateParsed becomes true only after the parse succeeds, and any exception, from the
			// parse or the insert, sets it back to false, so displayScheduleResult shows the error
			// alert rather than the already-scheduled message.
			try {
				Date appointmentDate = DateUtils.parseDate(vaccine.getNextDoseDate());
				dateParsed = true;
				// Returns what CalendarHelper reports; false here, with dateParsed true, is shown
				// as the already-scheduled message. Title and message are formatted from string
				// resources with the vaccine name and the session user's name.
				return CalendarHelper.insertRecurringEvents(getContentResolver(),
						appointmentDate,
						today,
						String.format(getString(R.string.calendar_dose_title),
								VaccineDetailActivity.this.vaccine.getName()),
						String.format(getString(R.string.calendar_dose_message),
								SessionStore.getSessionUser().getPersonalInformation().getName(),
								VaccineDetailActivity.this.vaccine.getName()));
			} catch (Exception e) {
				dateParsed = false;
				return false;
			}
		}
		
		// -----------------------------------
		// OVERRIDES
		// -----------------------------------
		
		@Override
		public Boolean doInBackground(Vaccine... params) {
			// Only the first argument is used.
			return insertCalendarEvent(params[0]);
		}
		
		@Override
		public void onPostExecute(Boolean result) {
			// Runs after doInBackground has finished, so dateParsed already holds the value set in
			// the background.
			displayScheduleResult(result, dateParsed);
		}
	}
	
	// ==============================================================================================
	// = METHODS
	// ==============================================================================================
	
	public final void openVaccineBarcode() {
		// Builds the extras DigitalDocumentBarcodeActivity reads for a QR of the vaccine record;
		// identity and name come from the session user, and only the vaccine name comes from the
		// vaccine.
		Intent intent = new Intent(this, DigitalDocumentBarcodeActivity.class);
		
		/**
		 * Texto de la observacion del documento
		 */
		intent.putExtra(Constants.EXTRA_DOCUMENT_TEXT, getResources().getString(R.string.digital_document_vaccine_text));
		
		/**
		 * Define que pantalla sera mostrada
		 */
		intent.putExtra(Constants.EXTRA_INDICATOR_TYPE,
				DigitalDocumentBarcodeIndicatorType.VACCINE.getIntValue());
		
		/**
		 * Tipo de identificacion del usuario
		 */
		intent.putExtra(Constants.EXTRA_ID_TYPE, SessionStore.getSessionUser().getPersonalInformation().getIdType().getId());
		
		/**
		 * Numero de identificacion del usuario
		 */
		intent.putExtra(Constants.EXTRA_ID_NUMBER, SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
		
		/**
		 * Nombre de la vacuna seleccionada
		 */
		intent.putExtra(Constants.EXTRA_VACCINE_NAME, this.vaccine.getName());
		
		/**
		 * Identifica el tipo de barcode requerido
		 */
		intent.putExtra(Constants.EXTRA_BARCODE_FORMAT,
				DigitalDocumentBarcodeFormatType.QR.getIntValue());
		
		/**
		 * Nombre del usuario
		 */
		intent.putExtra(Constants.EXTRA_USER_NAME,
				SessionStore.getSessionUser().getPersonalInformation().getName());
		
		// The surname goes under its own key, next to the name.
		intent.putExtra(Constants.EXTRA_USER_SURNAME,
				SessionStore.getSessionUser().getPersonalInformation().getSurname());
		
		// Scene transition options animate the move to the barcode screen.
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	
	/**
	 * doseIndex must be a valid index into getDoses(). The dose and the whole vaccine both go as
	 * JSON, under the keys VaccineDoseActivity reads in fetchData and initViews.
	 */
	public final void openVaccineDose(int doseIndex) {
		Intent intent = new Intent(this, VaccineDoseActivity.class);
		intent.putExtra("selectedVaccineDose", JsonUtils.toJson(this.vaccine.getDoses().get(doseIndex)));
		intent.putExtra("selectedVaccine", JsonUtils.toJson(this.vaccine));
		startActivity(intent);
	}
	
	/**
	 * Confirming only asks for calendar permission; the insert itself waits for
	 * ScheduleConfirmListener.onGranted.
	 */
	public final void showAddAppointmentDialog() {
		DialogUtils.showConfirmDialog(R.string.add_appointment_title,
				getString(R.string.vaccination_schedule_message),
				R.string.add,
				R.string.cancel,
				this,
				this::onAddAppointmentConfirmed);
	}
	
	private void onAddAppointmentConfirmed(DialogInterface dialog, int which) {
		// dialog and which are ignored, and a fresh listener bound to this activity is made on
		// each confirmation.
		requestCalendar(new ScheduleConfirmListener(this));
	}
	
	/**
	 * Does nothing while doseStatus is null, and shows a dialog only when the switch picked a
	 * message; a status outside the three cases leaves message null, so no dialog appears.
	 */
	public final void showDoseStatusMessage() {
		if (doseStatus != null) {
			String title = null;
			String message = null;
			switch (doseStatus) {
				case EXPIRED:
					title = vaccine.getName();
					message = getString(R.string.vaccine_expired_text);
					break;
				
				case PENDING:
					// For example, a next dose date equal to today gives 0 days and picks the
					// today text; any other day count gives the pending text.
					long days = DateUtils.daysBetween(nextDoseDate, today);
					if (days == 0) {
						title = vaccine.getName();
						message = getString(R.string.vaccine_today_text);
					} else {
						title = vaccine.getName();
						message = getString(R.string.vaccine_pending_text);
					}
					break;
				
				case PENDING_DISTANT:
					title = vaccine.getName();
					message = getString(R.string.vaccine_pending_distant_text);
					break;
			}
			
			if (message != null) {
				DialogUtils.showDialog(title,
						message,
						R.string.accept,
						this);
			}
		}
	}
	
	// ==============================================================================================
	// = OVERRIDES
	// ==============================================================================================
	
	@Override
	public void initViews() {
		// today has to be set here before mapToItems and onPrepareOptionsMenu compare dates
		// against it.
		this.today = DateUtils.parseToday();
	}
	
	@Override
	public void setupViews() {
		
	}
	
	@Override
	public void injectDependencies(ActivityComponent component) {
		
	}
	
	@Override
	public void onDataRefreshed() {
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu holding schedule_item, which onPrepareOptionsMenu then hides or shows.
		getMenuInflater().inflate(R.menu.calendar_option, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// schedule_item starts the add-appointment flow; every other item goes to the superclass.
		if (itemId == R.id.schedule_item) {
			showAddAppointmentDialog();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The schedule item is hidden first and shown only when the next dose date parses and
		// DateUtils.daysBetween(date, today) is at least Constants.MIN_SCHEDULE_DAYS; a missing
		// vaccine, a null date or a parse failure keeps it hidden.
		MenuItem reminderItem = menu.findItem(R.id.schedule_item);
		reminderItem.setVisible(false);
		if (vaccine != null && vaccine.getNextDoseDate() != null) {
			try {
				Date vaccineDate = DateUtils.parseDate(vaccine.getNextDoseDate());
				long diffDays = DateUtils.daysBetween(vaccineDate, today);
				if (diffDays >= Constants.MIN_SCHEDULE_DAYS) {
					reminderItem.setVisible(true);
				}
			} catch (Exception e) {
			
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public List<BaseItem> mapToItems(Vaccine data) {
		// Stores the vaccine for the click, menu, dialog and calendar code, which read this field.
		this.vaccine = data;
		
		List<BaseItem> items = new ArrayList<>();
		
		// Header
		items.add(new DetailImageModel(R.drawable.ic_vaccines));
		
		// Name
		items.add(new ValuePair(getString(R.string.vaccine_name), data.getName()));
		
		// Description
		items.add(new ValuePair(getString(R.string.vaccine_description), data.getDescription()));
		
		// Next dose
		if (data.getNextDoseDate() != null) {
			BaseItem nextDoseItem;
			// Any exception while parsing or mapping the status falls to the catch, which still
			// adds the row, with no icon and no status text.
			try {
				nextDoseDate = DateUtils.parseDate(data.getNextDoseDate());
				doseStatus = VaccineStatusCalculator.calculateStatus(nextDoseDate, today);
				
				int imageId = 0;
				int statusTextId = 0;
				// Status picks the label and icon: PENDING_DISTANT green, PENDING orange, EXPIRED
				// red, with the first two sharing the pending label.
				switch (doseStatus) {
					case PENDING_DISTANT:
						statusTextId = R.string.pending;
						imageId = R.drawable.ic_warning_green;
						break;
					
					case PENDING:
						statusTextId = R.string.pending;
						imageId = R.drawable.ic_warning_orange;
						break;
					
					case EXPIRED:
						statusTextId = R.string.expired;
						imageId = R.drawable.ic_warning_red;
						break;
				}
				
				nextDoseItem = new ImageButtonModel(imageId,
						getString(R.string.vaccine_next_dose),
						data.getNextDoseDate(),
						getString(statusTextId));
				
			} catch (Exception e) {
				nextDoseItem = new ImageButtonModel(0,
						getString(R.string.vaccine_next_dose),
						data.getNextDoseDate(),
						null);
			}
			// Both branches tag the row with actionNextDose, so tapping it opens the status
			// message.
			nextDoseItem.setActionId(actionNextDose);
			items.add(nextDoseItem);
		}
		
		// Doses
		items.add(new SubtitleRowModel(getString(R.string.vaccine_doses)));
		
		// index counts from 0 in getDoses() order and goes to each ClickableItem; openVaccineDose
		// later uses the clicked position as an index into the same list.
		int index = 0;
		List<AccountInfo> rights = data.getDoses();
		for (AccountInfo doseRights : rights) {
			BaseItem item = new ClickableItem(doseRights.getEmail(), doseRights.getName(), index);
			item.setActionId(actionDose);
			items.add(item);
			
			index++;
		}
		
		return items;
	}
	
	@Override
	public void onItemClick(View view, int action, int position) {
		// Action ids not listed here are ignored.
		switch (action) {
			case actionSchedule:
				openVaccineBarcode();
				break;
			
			case actionNextDose:
				showDoseStatusMessage();
				break;
			
			case actionDose:
				openVaccineDose(position);
				break;
		}
	}
	
	@Override
	public Vaccine fetchData() {
		// Decodes the JSON that VaccineListActivity.onItemOpen puts under selectedVaccine.
		return JsonUtils.fromJson(getIntent().getExtras().getString("selectedVaccine"), Vaccine.class);
	}
	
	/**
	 * Parsed and inserted gives the schedule message, parsed but not inserted gives the
	 * already-scheduled message, and a failed parse or any exception gives the error alert.
	 */
	public final void displayScheduleResult(boolean result, boolean dateParsed) {
		if (dateParsed) {
			String message;
			if (result) {
				message = String.format(getString(R.string.dose_schedule_message), vaccine.getName());
			} else {
				message = String.format(getString(R.string.dose_already_scheduled_message), vaccine.getName());
			}
			
			DialogUtils.showInfoDialog(message, this);
		} else {
			DialogUtils.showAlertDialog(R.string.general_attention,
					String.format(getString(R.string.dose_schedule_error), vaccine.getName()),
					R.string.accept,
					this);
		}
	}
}
