/*
 * Starts the calendar reminder insert for a vaccine detail screen once calendar permission is
 * granted. VaccineDetailActivity passes a new instance to requestCalendar after the user confirms
 * the add-appointment dialog, and onGranted then runs that activity's CalendarInsertTask.
 */
package com.branovio.expedienteunico.activities;

import unnamed.PermissionCallback;

public class ScheduleConfirmListener implements PermissionCallback {
	
	// -----------------------------------------------------------------------------------------
	// FIELDS
	// -----------------------------------------------------------------------------------------
	
	public final VaccineDetailActivity activity;
	
	// -----------------------------------------------------------------------------------------
	// CONSTRUCTORS
	// -----------------------------------------------------------------------------------------
	
	public ScheduleConfirmListener(VaccineDetailActivity activity) {
		this.activity = activity;
	}
	
	// -----------------------------------------------------------------------------------------
	// OVERRIDES
	// -----------------------------------------------------------------------------------------
	
	@Override
	public void onDenied() {
	
	}
	
	@Override
	public void onGranted() {
		// The task is an inner class, so it is created through the activity instance, and it
		// receives the vaccine that mapToItems stored on that activity.
		activity.new CalendarInsertTask().execute(activity.vaccine);
	}
}
