/*
 * Writes the status code, the StatusPerson enum as a Serializable and the message, then reads them
 * back in that same order. Changing one side without the other misaligns every later value.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MValidationRightParcelablePlease {
    public static void readFromParcel(MValidationRight object, Parcel in) {
        object._statusCode = in.readInt();
        object._statusPerson = (MValidationRight.StatusPerson) in.readSerializable();
        object._statusMessage = in.readString();
    }
    public static void writeToParcel(MValidationRight object, Parcel dest, int flags) {
        dest.writeInt(object._statusCode);
        dest.writeSerializable(object._statusPerson);
        dest.writeString(object._statusMessage);
    }
}
