/*
 * Writes an MVaccinationList to a Parcel as a presence byte, followed by the list only when that
 * byte is 1. Each element goes through its own writeToParcel. Reading restores null for a 0 byte
 * and otherwise fills a new ArrayList, using MVaccination's class loader.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;

public class MVaccinationListParcelablePlease {
    public static void readFromParcel(MVaccinationList object, Parcel in) {
        boolean hasList = in.readByte() == 1;
        if (hasList) {
            ArrayList<MVaccination> arrayList = new ArrayList<>();
            in.readList(arrayList, MVaccination.class.getClassLoader());
            object.vaccinations = arrayList;
        } else {
            object.vaccinations = null;
        }
    }
    public static void writeToParcel(MVaccinationList object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.vaccinations != null ? 1 : 0));
        if (object.vaccinations != null) {
            dest.writeList(object.vaccinations);
        }
    }
}
