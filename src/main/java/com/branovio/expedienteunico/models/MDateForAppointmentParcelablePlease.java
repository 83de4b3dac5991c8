/*
 * Parcels MDateForAppointment as name, then code, then a date mask byte, with the date's epoch
 * milliseconds written only when a date exists.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.Date;

public class MDateForAppointmentParcelablePlease {

	public static void readFromParcel(MDateForAppointment target, Parcel source) {
		target._name = source.readString();
		target._code = source.readInt();
		// A mask of 1 means a long follows; otherwise nothing more is read for the date and it
		// comes back as null.
		byte __mDateMask = source.readByte();
		if (__mDateMask == 1) {
			long __mDateValue = source.readLong();
			target._date = new Date(__mDateValue);
		} else {
			target._date = null;
		}
	}

	public static void writeToParcel(MDateForAppointment source, Parcel dest, int flags) {
		dest.writeString(source._name);
		dest.writeInt(source._code);
		// The date travels as its getTime() milliseconds and is rebuilt with new Date, which
		// restores the same instant.
		byte __mDateMask = (byte) ((source._date != null) ? 0x1 : 0x0);
		dest.writeByte(__mDateMask);
		if (source._date != null) {
			dest.writeLong(source._date.getTime());
		}
	}
}
