/*
 * Writes an MAcademicLevel as its name string followed by its int code, and reads them back into
 * an existing instance in that same order. Changing one method without the other would misread
 * every parcel.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

/**
 * @object : MAcademicLevelParcelablePlease
 * @dsc : parcelable object for the MAcademicLevel object
 */

public class MAcademicLevelParcelablePlease {

    public static void writeToParcel(MAcademicLevel model, Parcel dest, int flags) {
        dest.writeString(model._name);
        dest.writeInt(model._code);
    }

    public static void readFromParcel(MAcademicLevel model, Parcel source) {
        model._name = source.readString();
        model._code = source.readInt();
    }

}
