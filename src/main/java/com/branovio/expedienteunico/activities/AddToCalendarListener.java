/*
 * Bridges the calendar permission request to AppointmentDetailActivity: once granted, it runs the
 * calendar task on the activity's current appointment; denial does nothing.
 */
package com.branovio.expedienteunico.activities;

import unnamed.PermissionCallback;

public class AddToCalendarListener implements PermissionCallback {

  public final AppointmentDetailActivity activity;

  public AddToCalendarListener(AppointmentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    activity.new AddToCalendarTask().execute(AppointmentDetailActivity.getAppointment(activity));
  }

  @Override
  public void onDenied() {

  }
}
