/*
 * Copies the single address string of an MEmail to and from a Parcel. A null address is written as
 * null and read back as null.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

// CHECKSTYLE:OFF
public class MEmailParcelablePlease {
	public static void readFromParcel(MEmail object, Parcel in) {
		object._email = in.readString();
	}

	public static void writeToParcel(MEmail object, Parcel dest, int flags) {
		dest.writeString(object._email);
	}
}
