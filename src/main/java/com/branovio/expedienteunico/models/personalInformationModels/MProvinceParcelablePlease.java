/*
 * Copies a province's name, then its code, into or out of a Parcel; reading must keep the same
 * string-then-int order as writing.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MProvinceParcelablePlease {

  public static void readFromParcel(MProvince object, Parcel in) {
    object._name = in.readString();
    object._code = in.readInt();
  }

  public static void writeToParcel(MProvince object, Parcel dest, int flags) {
    dest.writeString(object._name);
    dest.writeInt(object._code);
  }
}
