/*
 * Writes and reads an MAcademicLevelList's list through a Parcel, with a presence byte in front.
 * Because of that byte, a null list comes back as null after the round trip instead of turning
 * into an empty list.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * @object : MAcademicLevelListParcelablePlease
 * @dsc : parcelable object for the MAcademicLevelList object
 */

public class MAcademicLevelListParcelablePlease {

    public static void writeToParcel(MAcademicLevelList model, Parcel dest, int flags) {
        // 1 means a list follows and 0 means null. readFromParcel checks for exactly 1 before it
        // reads anything more.
        dest.writeByte((byte) (model._academicLevelList != null ? 1 : 0));
        if (model._academicLevelList != null) {
            dest.writeList(model._academicLevelList);
        }
    }

    public static void readFromParcel(MAcademicLevelList model, Parcel source) {
        boolean _academicLevelList = source.readByte() == 1;
        if (_academicLevelList) {
            List<MAcademicLevel> _academicLevelListTemp = new ArrayList<MAcademicLevel>();
            // writeList stores each element together with its class name, so rebuilding the
            // elements needs a class loader that can see MAcademicLevel.
            source.readList(_academicLevelListTemp, MAcademicLevel.class.getClassLoader());
            model._academicLevelList = _academicLevelListTemp;
        } else {
            model._academicLevelList = null;
        }

    }

}
