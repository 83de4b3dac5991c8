/*
 * Bridges the calendar permission request to AppointmentReservationCompletedActivity: once
 * granted, it runs the calendar task on the activity's reservation, read when the grant arrives;
 * denial does nothing.
 */
package com.branovio.expedienteunico.activities;

import unnamed.PermissionCallback;

public class ReservationAddToCalendarListener implements PermissionCallback {

  public final AppointmentReservationCompletedActivity activity;

  public ReservationAddToCalendarListener(AppointmentReservationCompletedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    activity.new ReservationAddToCalendarTask().execute(AppointmentReservationCompletedActivity.getReservation(activity));
  }

  @Override
  public void onDenied() {

  }
}
