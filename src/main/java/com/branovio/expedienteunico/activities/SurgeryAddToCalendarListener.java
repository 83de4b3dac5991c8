/*
 * Holds the surgery detail screen so that a granted calendar permission can start its inner
 * AddToCalendarTask with the screen's current surgery.
 */
package com.branovio.expedienteunico.activities;

import unnamed.PermissionCallback;

/**
 * Permission callback for the calendar request of the surgery detail. On denial nothing happens.
 */
public class SurgeryAddToCalendarListener implements PermissionCallback {

	/**
	 * The screen whose surgery field and inner task onGranted uses.
	 */
	public final SurgeryDetailActivity activity;

	public SurgeryAddToCalendarListener(SurgeryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDenied() {
	}

	@Override
	public void onGranted() {
		// Reads activity.surgery when permission is granted, which is the value buildItems last
		// stored.
		activity.new AddToCalendarTask()
				.execute(activity.surgery);
	}
}
