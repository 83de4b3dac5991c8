/*
 * Parcels MCovidClassification in the order payload, message, errors, status, status code, and
 * both methods must keep that order.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MCovidClassificationParcelablePlease {

	public static void readFromParcel(MCovidClassification target, Parcel source) {
		// readParcelable uses the MCovidData class loader to find that type's CREATOR; a null
		// payload written by writeParcelable comes back as null.
		target._data = source.readParcelable(MCovidData.class.getClassLoader());
		target._message = source.readString();
		target._errors = source.readString();
		target._status = source.readString();
		target._statusCode = source.readInt();
	}

	public static void writeToParcel(MCovidClassification source, Parcel dest, int flags) {
		// flags is passed to the nested payload's own writeToParcel.
		dest.writeParcelable(source._data, flags);
		dest.writeString(source._message);
		dest.writeString(source._errors);
		dest.writeString(source._status);
		dest.writeInt(source._statusCode);
	}
}
