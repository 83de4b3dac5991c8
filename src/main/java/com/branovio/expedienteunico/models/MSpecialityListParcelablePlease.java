/*
 * Writes an MSpecialityList to a Parcel as a presence byte, followed by the list only when that
 * byte is 1. This keeps a null list distinct from an empty one, and reading always rebuilds the
 * list as an ArrayList of MSpeciality items.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;

public class MSpecialityListParcelablePlease {
    public static void readFromParcel(MSpecialityList object, Parcel in) {
        boolean hasList = in.readByte() == 1;
        if (hasList) {
            ArrayList<MSpeciality> arrayList = new ArrayList<>();
            in.readList(arrayList, MSpeciality.class.getClassLoader());
            object._specialityList = arrayList;
        } else {
            object._specialityList = null;
        }
    }
    public static void writeToParcel(MSpecialityList object, Parcel dest, int flags) {
        dest.writeByte((byte) (object._specialityList != null ? 1 : 0));
        if (object._specialityList != null) {
            dest.writeList(object._specialityList);
        }
    }
}
