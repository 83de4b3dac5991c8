/*
 * Copies an MVitalSignList into and out of a Parcel field by field. Both methods must keep exactly
 * the same order and types, because Parcel reads are positional. Reordering one side shifts every
 * later value.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MVitalSignListParcelablePlease {
	public static void readFromParcel(MVitalSignList target, Parcel in) {
		target.captureId = in.readLong();
		target.userId = in.readLong();
		target.idType = in.readInt();
		target.byUser = in.readInt();
		// A byte of 1 means a list follows; 0 means the list was null and nothing else was written
		// for it.
		boolean vitalSignListIsNotNull = in.readByte() == 1;
		if (vitalSignListIsNotNull) {
			List<MVitalSign> vitalSignListList = new ArrayList<>();
			// Elements are read with MVitalSign's class loader, so the parcel can rebuild them.
			in.readList(vitalSignListList, MVitalSign.class.getClassLoader());
			target.vitalSignList = vitalSignListList;
		} else {
			target.vitalSignList = null;
		}
	}

	public static void writeToParcel(MVitalSignList source, Parcel dest, int flags) {
		dest.writeLong(source.captureId);
		dest.writeLong(source.userId);
		dest.writeInt(source.idType);
		dest.writeInt(source.byUser);
		dest.writeByte((byte) (source.vitalSignList != null ? 1 : 0));
		if (source.vitalSignList != null) {
			dest.writeList(source.vitalSignList);
		}
	}
}
