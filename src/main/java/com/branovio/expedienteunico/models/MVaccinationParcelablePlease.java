/*
 * Writes a vaccine's name and description, then a byte that is 1 only when the dose list is
 * non-null, then the list itself. Reading mirrors that sequence, restoring null when the byte is 0
 * and otherwise filling a new ArrayList of MDose items.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;

public class MVaccinationParcelablePlease {
    public static void readFromParcel(MVaccination object, Parcel in) {
        object._name = in.readString();
        object._description = in.readString();
        boolean hasDose = in.readByte() == 1;
        if (hasDose) {
            ArrayList<MDose> arrayList = new ArrayList<>();
            in.readList(arrayList, MDose.class.getClassLoader());
            object.dose = arrayList;
        } else {
            object.dose = null;
        }
    }
    public static void writeToParcel(MVaccination object, Parcel dest, int flags) {
        dest.writeString(object._name);
        dest.writeString(object._description);
        dest.writeByte((byte) (object.dose != null ? 1 : 0));
        if (object.dose != null) {
            dest.writeList(object.dose);
        }
    }
}
