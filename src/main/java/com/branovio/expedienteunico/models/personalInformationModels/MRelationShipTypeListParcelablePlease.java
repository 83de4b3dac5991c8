/*
 * Writes an MRelationShipTypeList to a Parcel as a presence byte followed, when the list is
 * non-null, by its items, and reads it back in that order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;

public class MRelationShipTypeListParcelablePlease {

  public static void readFromParcel(MRelationShipTypeList object, Parcel in) {
    // A 1 byte means a list follows; readList fills a fresh ArrayList, using the item class's
    // loader to rebuild each entry.
    if (in.readByte() == 1) {
      ArrayList<MRelationshipType> _relationshipList = new ArrayList<MRelationshipType>();
      in.readList(_relationshipList, MRelationshipType.class.getClassLoader());
      object._relationshipList = _relationshipList;
    } else {
      // Byte 0 means the list was null when written, so null round-trips as null.
      object._relationshipList = null;
    }
  }

  public static void writeToParcel(MRelationShipTypeList object, Parcel dest, int flags) {
    dest.writeByte((byte) (object._relationshipList != null ? 1 : 0));
    if (object._relationshipList != null) dest.writeList(object._relationshipList);
  }
}
