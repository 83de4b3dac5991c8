/*
 * Writes and reads an MHealthCenterList to a Parcel. A leading flag byte lets a null list come
 * back as null after the round trip.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MHealthCenterListParcelablePlease {

    public static void readFromParcel(MHealthCenterList data, Parcel in) {
        // Flag 1 means a list follows. readList fills a fresh ArrayList and uses MHealthCenter's
        // class loader to rebuild each element through its CREATOR.
        if (in.readByte() == 1) {
            data._healthCenters = new ArrayList<com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter>();
            in.readList(data._healthCenters, com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter.class.getClassLoader());
        } else {
            data._healthCenters = null;
        }
    }

    public static void writeToParcel(MHealthCenterList data, Parcel dest, int flags) {
        dest.writeByte((byte) (data._healthCenters != null ? 1 : 0));
        if (data._healthCenters != null) {
            dest.writeList(data._healthCenters);
        }
    }
}
