/*
 * Copies the two fields of ConfirmInformation to and from a Parcel; reads must follow the write
 * order, date then time, or the values swap.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class ConfirmInformationParcelablePlease {
  public static void readFromParcel(ConfirmInformation confirmInformation, Parcel source) {
    confirmInformation._date = source.readString();
    confirmInformation._time = source.readString();
  }

  public static void writeToParcel(ConfirmInformation confirmInformation, Parcel dest, int flags) {
    dest.writeString(confirmInformation._date);
    dest.writeString(confirmInformation._time);
  }
}
