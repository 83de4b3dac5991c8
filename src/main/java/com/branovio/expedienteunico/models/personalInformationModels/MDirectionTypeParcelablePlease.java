/*
 * Parcels an MDirectionType as two strings, name then code; the read side must use the same order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MDirectionTypeParcelablePlease {
    public static void  readFromParcel(MDirectionType target, Parcel in) {
        target._name = in.readString();
        target._code = in.readString();
    }

    public static void  writeToParcel(MDirectionType source, Parcel dest, int flags) {
        dest.writeString(source._name);
        dest.writeString(source._code);
    }

}
