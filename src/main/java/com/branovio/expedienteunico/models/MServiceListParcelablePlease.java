/*
 * Writes a flag byte, 1 when the service list exists, and then the list only in that case. Reading
 * takes the flag first, so a null list comes back null and an empty list comes back empty.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;

public class MServiceListParcelablePlease {
	public static void readFromParcel(MServiceList target, Parcel in) {
		ArrayList<MService> tempList;
		boolean isNotNull = in.readByte() == 1;
		tempList = null;
		if (isNotNull) {
			tempList = new ArrayList<>();
			in.readList(tempList, MService.class.getClassLoader());
		}
		target._specialityList = tempList;
	}

	public static void writeToParcel(MServiceList source, Parcel dest, int flags) {
		dest.writeByte((byte) (source._specialityList != null ? 1 : 0));
		if (source._specialityList != null) {
			dest.writeList(source._specialityList);
		}
	}
}
