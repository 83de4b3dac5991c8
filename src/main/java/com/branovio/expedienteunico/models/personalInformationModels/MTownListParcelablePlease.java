/*
 * Writes an MTownList to a Parcel as a presence byte plus, when non-null, its items, and reads
 * them back in the same order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MTownListParcelablePlease {

  public static void readFromParcel(MTownList object, Parcel in) {
    if (in.readByte() == 1) {
      ArrayList<MTown> _towns = new ArrayList<MTown>();
      in.readList(_towns, MTown.class.getClassLoader());
      object._towns = _towns;
    } else {
      // Byte 0 restores a null list rather than an empty one.
      object._towns = null;
    }
  }

  public static void writeToParcel(MTownList object, Parcel dest, int flags) {
    dest.writeByte((byte) (object._towns != null ? 1 : 0));
    if (object._towns != null) dest.writeList(object._towns);
  }
}
