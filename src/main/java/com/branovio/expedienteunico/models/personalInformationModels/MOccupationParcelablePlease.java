/*
 * Copies an MOccupation's name and code to and from a Parcel. The read order must match the write
 * order: the string first, then the int.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MOccupationParcelablePlease {

    public static void readFromParcel(MOccupation data, Parcel in) {
        data._name = in.readString();
        data._code = in.readInt();
    }

    public static void writeToParcel(MOccupation data, Parcel dest, int flags) {
        dest.writeString(data._name);
        dest.writeInt(data._code);
    }
}
