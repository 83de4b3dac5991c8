/*
 * Writes the five MDose fields to a Parcel as strings and reads them back in the same fixed order.
 * Adding a field means adding it at the same position in both methods.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

// CHECKSTYLE:OFF
public class MDoseParcelablePlease {
	public static void readFromParcel(MDose object, Parcel in) {
		object._description = in.readString();
		object._vaccinationDate = in.readString();
		object._maker = in.readString();
		object._lot = in.readString();
		object._healthCenter = in.readString();
	}

	public static void writeToParcel(MDose object, Parcel dest, int flags) {
		dest.writeString(object._description);
		dest.writeString(object._vaccinationDate);
		dest.writeString(object._maker);
		dest.writeString(object._lot);
		dest.writeString(object._healthCenter);
	}
}
