/*
 * Copies a town's name, then its code, into or out of a Parcel; both methods must keep this order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MTownParcelablePlease {

  public static void readFromParcel(MTown object, Parcel in) {
    object._name = in.readString();
    object._code = in.readInt();
  }

  public static void writeToParcel(MTown object, Parcel dest, int flags) {
    dest.writeString(object._name);
    dest.writeInt(object._code);
  }
}
