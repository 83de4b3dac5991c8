/*
 * Serializes an MOccupationList as a presence byte followed, when that byte is 1, by the list.
 * Reading mirrors this, so a null list comes back as null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MOccupationListParcelablePlease {

    public static void readFromParcel(MOccupationList data, Parcel in) {
        if (in.readByte() == 1) {
            data._occupationList = new ArrayList<com.branovio.expedienteunico.models.personalInformationModels.MOccupation>();
            // MOccupation's class loader lets readList find the CREATOR for each element, and the
            // entries are appended to the fresh empty list.
            in.readList(data._occupationList, com.branovio.expedienteunico.models.personalInformationModels.MOccupation.class.getClassLoader());
        } else {
            data._occupationList = null;
        }
    }

    public static void writeToParcel(MOccupationList data, Parcel dest, int flags) {
        dest.writeByte((byte) (data._occupationList != null ? 1 : 0));
        if (data._occupationList != null) {
            dest.writeList(data._occupationList);
        }
    }
}
