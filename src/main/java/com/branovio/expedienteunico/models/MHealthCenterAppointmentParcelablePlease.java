/*
 * Stores the appointment flag as one byte, using the same layout as
 * MHealthCenterAppointment.writeToParcel. On reading, only a byte of 1 gives true.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

// CHECKSTYLE:OFF
public class MHealthCenterAppointmentParcelablePlease {
	public static void readFromParcel(MHealthCenterAppointment object, Parcel in) {
		object._centerAllowAppointment = in.readByte() == 1;
	}

	public static void writeToParcel(MHealthCenterAppointment object, Parcel dest, int flags) {
		dest.writeByte((byte) (object._centerAllowAppointment ? 1 : 0));
	}
}
