/*
 * Parcels an MDistrict as its name string and then its int code. Reading uses the same order so
 * each value lands in the right field.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MDistrictParcelablePlease {
    public static void  readFromParcel(MDistrict target, Parcel in) {
        target._name = in.readString();
        target._code = in.readInt();
    }

    public static void  writeToParcel(MDistrict source, Parcel dest, int flags) {
        dest.writeString(source._name);
        dest.writeInt(source._code);
    }

}
