/*
 * Copies the four MDiagnostic fields to and from a Parcel as strings in one fixed order.
 * readFromParcel must read in exactly the order that writeToParcel writes, or values land in the
 * wrong fields.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

// CHECKSTYLE:OFF
public class MDiagnosticParcelablePlease {
	public static void readFromParcel(MDiagnostic object, Parcel in) {
		object._descriptionCIE10 = in.readString();
		object._registerDate = in.readString();
		object._typeDx = in.readString();
		object._status = in.readString();
	}

	public static void writeToParcel(MDiagnostic object, Parcel dest, int flags) {
		dest.writeString(object._descriptionCIE10);
		dest.writeString(object._registerDate);
		dest.writeString(object._typeDx);
		dest.writeString(object._status);
	}
}
