/*
 * Writes the seven MVitalSign fields to a Parcel and reads them back in the same positional order.
 * Any field added to MVitalSign has to be placed at the same position in both methods.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.sql.Timestamp;

public class MVitalSignParcelablePlease {

	public static void readFromParcel(MVitalSign target, Parcel in) {
		target.codSignoVital = in.readInt();
		// date travels through Java serialization rather than as a primitive, and the value read
		// back is cast to Timestamp.
		target.date = (Timestamp) in.readSerializable();
		target.data = in.readDouble();
		target.imc = in.readDouble();
		target.toma = in.readLong();
		target.detalle = in.readInt();
		target.origin = in.readInt();
	}

	public static void writeToParcel(MVitalSign source, Parcel dest, int flags) {
		dest.writeInt(source.codSignoVital);
		dest.writeSerializable(source.date);
		dest.writeDouble(source.data);
		dest.writeDouble(source.imc);
		dest.writeLong(source.toma);
		dest.writeInt(source.detalle);
		dest.writeInt(source.origin);
	}
}
