/*
 * Writes and reads an MIdentificationTypeList to a Parcel. The format is a flag byte of 1 followed
 * by the list, or a 0 byte alone when the list is null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MIdentificationTypeListParcelablePlease {

    public static void readFromParcel(MIdentificationTypeList data, Parcel in) {
        // Any flag other than 1 yields a null list, so reads must stay in step with the write
        // side. The class loader lets readList rebuild each MIdentificationType.
        if (in.readByte() == 1) {
            data._identificationTypes = new ArrayList<com.branovio.expedienteunico.models.personalInformationModels.MIdentificationType>();
            in.readList(data._identificationTypes, com.branovio.expedienteunico.models.personalInformationModels.MIdentificationType.class.getClassLoader());
        } else {
            data._identificationTypes = null;
        }
    }

    public static void writeToParcel(MIdentificationTypeList data, Parcel dest, int flags) {
        dest.writeByte((byte) (data._identificationTypes != null ? 1 : 0));
        if (data._identificationTypes != null) {
            dest.writeList(data._identificationTypes);
        }
    }
}
