/*
 * Static helpers that write and read the five strings of an MConsolidatedPeriod in the same order
 * as that class's Parcel constructor and writeToParcel. readFromParcel overwrites the fields of an
 * object the caller already holds rather than creating a new one.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;

public class MConsolidatedPeriodParcelablePlease {
  public static void writeToParcel(MConsolidatedPeriod object, Parcel dest, int flags) {
    dest.writeString(object._employerNumber);
    dest.writeString(object._patron);
    dest.writeString(object._fees);
    dest.writeString(object._fromDate);
    dest.writeString(object._untilDate);
  }

  public static void readFromParcel(MConsolidatedPeriod object, Parcel in) {
    object._employerNumber = in.readString();
    object._patron = in.readString();
    object._fees = in.readString();
    object._fromDate = in.readString();
    object._untilDate = in.readString();
  }
}
