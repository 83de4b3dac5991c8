/*
 * Copies an MSpeciality's name and its two int codes to and from a Parcel; the read order must
 * match the write order, name first.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MSpecialityParcelablePlease {
    public static void readFromParcel(MSpeciality object, Parcel in) {
        object._name = in.readString();
        object._code = in.readInt();
        object._codeService = in.readInt();
    }
    public static void writeToParcel(MSpeciality object, Parcel dest, int flags) {
        dest.writeString(object._name);
        dest.writeInt(object._code);
        dest.writeInt(object._codeService);
    }
}
