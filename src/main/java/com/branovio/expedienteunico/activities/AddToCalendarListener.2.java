package com.branovio.expedienteunico.activities;

import unnamed.PermissionCallback;

/**
 * Permission callback for the calendar request. On cancel nothing happens.
 */
public class AddToCalendarListener implements PermissionCallback {

	public final SurgeryDetailActivity activity;

	public AddToCalendarListener(SurgeryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onAccept() {
		// Reads activity.surgery when permission is accepted, which is the value buildItems last
		// stored.
		activity.new AddToCalendarTask()
				.execute(activity.surgery);
	}
}
