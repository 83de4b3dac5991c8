/*
 * Writes an MPhoneType to a Parcel as name then code, and reads them back in the same order.
 * Changing one side without the other would swap or corrupt the values.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MPhoneTypeParcelablePlease {

  public static void readFromParcel(MPhoneType target, Parcel in) {
    target._name = in.readString();
    target._code = in.readInt();
  }

  public static void writeToParcel(MPhoneType target, Parcel dest, int flags) {
    dest.writeString(target._name);
    dest.writeInt(target._code);
  }

}
