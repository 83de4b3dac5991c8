/*
 * Moves MAvailableAppointmentsList into and out of a Parcel, using one presence byte so that a
 * null list and an empty list stay distinct.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MAvailableAppointmentsListParcelablePlease {

	public static void readFromParcel(MAvailableAppointmentsList target, Parcel source) {
		byte _mShortCodesListMask = source.readByte();
		// A byte of 1 means a list follows; any other byte leaves the field null.
		if (_mShortCodesListMask == 1) {
			List<MAvailableAppointments> availableAppointments = new ArrayList<MAvailableAppointments>();
			// readList needs the element class loader to rebuild each MAvailableAppointments
			// through its CREATOR.
			source.readList(availableAppointments, MAvailableAppointments.class.getClassLoader());
			target._appointmentsList = availableAppointments;
		} else {
			target._appointmentsList = null;
		}
	}

	public static void writeToParcel(MAvailableAppointmentsList source, Parcel dest, int flags) {
		byte _mShortCodesListMask = (byte) ((source._appointmentsList != null) ? 0x1 : 0x0);
		dest.writeByte(_mShortCodesListMask);
		// The list follows only when the mask is 1, which is the case the read side expects.
		if (source._appointmentsList != null)
			dest.writeList(source._appointmentsList);
	}
}
