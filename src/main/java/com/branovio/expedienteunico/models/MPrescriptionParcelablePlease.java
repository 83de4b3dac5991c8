/*
 * Copies the six MPrescription fields to and from a Parcel in one fixed order: three strings, the
 * two ints, then the observations. readFromParcel must mirror writeToParcel exactly.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MPrescriptionParcelablePlease {
	public static void readFromParcel(MPrescription target, Parcel in) {
		target._date = in.readString();
		target._product = in.readString();
		target._instructions = in.readString();
		target._daysOfTreatment = in.readInt();
		target._months = in.readInt();
		target._observations = in.readString();
	}

	public static void writeToParcel(MPrescription source, Parcel dest, int flags) {
		dest.writeString(source._date);
		dest.writeString(source._product);
		dest.writeString(source._instructions);
		dest.writeInt(source._daysOfTreatment);
		dest.writeInt(source._months);
		dest.writeString(source._observations);
	}
}
