/*
 * Static helpers that write and read an MCompany's name and fee count in the same string-then-int
 * order as MCompany's own Parcel code; reading fills an existing object.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;

public class MCompanyParcelablePlease {
  public static void writeToParcel(MCompany object, Parcel dest, int flags) {
    dest.writeString(object._company);
    dest.writeInt(object._fees);
  }

  public static void readFromParcel(MCompany object, Parcel in) {
    object._company = in.readString();
    object._fees = in.readInt();
  }
}
