/*
 * Parcels an MEmailList as one presence byte followed by the list only when the list is not null.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;

// CHECKSTYLE:OFF
public class MEmailListParcelablePlease {
	public static void readFromParcel(MEmailList object, Parcel in) {
		// A byte of 1 means a list follows. Any other value leaves the field null and reads
		// nothing more, which matches what writeToParcel writes for a null list.
		boolean _emailListIsNotNull = in.readByte() == 1;
		if (_emailListIsNotNull) {
			ArrayList<MEmail> _emailListCopy = new ArrayList<MEmail>();
			// The MEmail class loader lets readList find the MEmail CREATOR for each element.
			in.readList(_emailListCopy, MEmail.class.getClassLoader());
			object._emailList = _emailListCopy;
		} else {
			object._emailList = null;
		}
	}

	public static void writeToParcel(MEmailList object, Parcel dest, int flags) {
		dest.writeByte((byte) (object._emailList != null ? 1 : 0));
		if (object._emailList != null) {
			dest.writeList(object._emailList);
		}
	}
}
