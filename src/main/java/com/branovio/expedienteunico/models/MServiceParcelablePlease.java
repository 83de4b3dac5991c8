/*
 * Parcels an MService as its name string followed by its int code, and reads them back in that
 * same order.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MServiceParcelablePlease {
	public static void readFromParcel(MService target, Parcel in) {
		target._name = in.readString();
		target._code = in.readInt();
	}

	public static void writeToParcel(MService source, Parcel dest, int flags) {
		dest.writeString(source._name);
		dest.writeInt(source._code);
	}
}
