/*
 * Parcels MCovidData as its one string, which may be null.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MCovidDataParcelablePlease {

	public static void readFromParcel(MCovidData target, Parcel source) {
		target._classification = source.readString();
	}

	public static void writeToParcel(MCovidData source, Parcel dest, int flags) {
		dest.writeString(source._classification);
	}
}
