/*
 * Parcels MDateForAppointmentList with a presence byte ahead of the list, so a null list comes
 * back as null and an empty list as an empty ArrayList.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MDateForAppointmentListParcelablePlease {

	public static void readFromParcel(MDateForAppointmentList target, Parcel source) {
		byte _mShortCodesListMask = source.readByte();
		if (_mShortCodesListMask == 1) {
			List<MDateForAppointment> dateForAppointmentList = new ArrayList<MDateForAppointment>();
			// Each element is rebuilt through MDateForAppointment's CREATOR, which readList finds
			// through this class loader.
			source.readList(dateForAppointmentList, MDateForAppointment.class.getClassLoader());
			target._mDateForAppointmentList = dateForAppointmentList;
		} else {
			target._mDateForAppointmentList = null;
		}
	}

	public static void writeToParcel(MDateForAppointmentList source, Parcel dest, int flags) {
		byte _mShortCodesListMask = (byte) ((source._mDateForAppointmentList != null) ? 0x1 : 0x0);
		dest.writeByte(_mShortCodesListMask);
		// The list is written only after a mask of 1, which is the case the read side expects.
		if (source._mDateForAppointmentList != null)
			dest.writeList(source._mDateForAppointmentList);
	}
}
