/*
 * Static helpers that write an MSalary to a Parcel and fill an existing MSalary from one. They use
 * the same field order and types as MSalary's own writeToParcel and Parcel constructor, so parcels
 * from either path read back alike only while both orders stay in step.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;

/**
 * @object : MSalaryParcelablePlease
 * @dsc : parcelable object for the salary object
 */

public class MSalaryParcelablePlease {

    public static void writeToParcel(MSalary model, Parcel dest, int flags) {
        dest.writeString(model._date);
        dest.writeString(model._salary);
        dest.writeString(model._fee);
        dest.writeLong(model._employerId);
        dest.writeString(model._employerName);
    }

    public static void readFromParcel(MSalary model, Parcel source) {
        model._date = source.readString();
        model._salary = source.readString();
        model._fee = source.readString();
        model._employerId = source.readLong();
        model._employerName = source.readString();
    }

}
