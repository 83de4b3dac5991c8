/*
 * Writes and reads the three ReservationInformation strings in one fixed order. Both methods must
 * change together.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class ReservationInformationParcelablePlease {
	public static void readFromParcel(ReservationInformation target, Parcel in) {
		target._date = in.readString();
		target._time = in.readString();
		target._citaId = in.readString();
	}

	public static void writeToParcel(ReservationInformation source, Parcel dest, int flags) {
		dest.writeString(source._date);
		dest.writeString(source._time);
		dest.writeString(source._citaId);
	}
}
