/*
 * Moves an MIdentificationType's name and code into and out of a Parcel, reading in exactly the
 * order written: the string first, then the int.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MIdentificationTypeParcelablePlease {

    public static void readFromParcel(MIdentificationType data, Parcel in) {
        data._name = in.readString();
        data._code = in.readInt();
    }

    public static void writeToParcel(MIdentificationType data, Parcel dest, int flags) {
        dest.writeString(data._name);
        dest.writeInt(data._code);
    }
}
