/*
 * Writes an MPatient to a Parcel as three strings, then the IdType through Java serialization,
 * then the id number as a long, and reads them back in the same order.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

// CHECKSTYLE:OFF
public class MPatientParcelablePlease {
	public static void readFromParcel(MPatient object, Parcel in) {
		object._surnameFirst = in.readString();
		object._surnameSecond = in.readString();
		object._name = in.readString();
		// The cast works because writeToParcel stored an IdType here. A null id type is written
		// and read back as null.
		object._idType = (IdType) in.readSerializable();
		object._idNumber = in.readLong();
	}

	public static void writeToParcel(MPatient object, Parcel dest, int flags) {
		dest.writeString(object._surnameFirst);
		dest.writeString(object._surnameSecond);
		dest.writeString(object._name);
		dest.writeSerializable(object._idType);
		dest.writeLong(object._idNumber);
	}
}
