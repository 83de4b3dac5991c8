/*
 * Parcels an MCivilStatus as two strings, name then code. Reading must use the same order or the
 * two fields swap.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MCivilStatusParcelablePlease {
    public static void  readFromParcel(MCivilStatus target, Parcel in) {
        target._name = in.readString();
        target._code = in.readString();
    }

    public static void  writeToParcel(MCivilStatus source, Parcel dest, int flags) {
        dest.writeString(source._name);
        dest.writeString(source._code);
    }

}
