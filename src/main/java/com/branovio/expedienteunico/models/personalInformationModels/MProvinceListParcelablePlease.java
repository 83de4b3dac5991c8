/*
 * Writes an MProvinceList to a Parcel as a presence byte, then the items if the list is non-null,
 * and reads it back in that same order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MProvinceListParcelablePlease {

  public static void readFromParcel(MProvinceList object, Parcel in) {
    if (in.readByte() == 1) {
      ArrayList<MProvince> _provinces = new ArrayList<MProvince>();
      in.readList(_provinces, MProvince.class.getClassLoader());
      object._provinces = _provinces;
    } else {
      // Byte 0 means the list was null when written, so a null list comes back as null, not as an
      // empty list.
      object._provinces = null;
    }
  }

  public static void writeToParcel(MProvinceList object, Parcel dest, int flags) {
    dest.writeByte((byte) (object._provinces != null ? 1 : 0));
    if (object._provinces != null) dest.writeList(object._provinces);
  }
}
