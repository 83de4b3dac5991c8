/*
 * Parcels the phone type list of an MPhoneTypeList. It writes a presence byte before the list so
 * that a null list round-trips as null and an empty list as empty. The reader checks the byte
 * before reading any list data.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MPhoneTypeListParcelablePlease {

  public static void readFromParcel(MPhoneTypeList target, Parcel in) {
    // A leading flag byte tells whether the list was written or was null
    if (in.readByte() == 1) {
      // A new ArrayList receives the entries, so the unparcelled object never shares a list with
      // the sender.
      List<MPhoneType> _phoneTypeList = new ArrayList<>();
      // The MPhoneType class loader lets readList rebuild each element through its Parcelable
      // CREATOR.
      in.readList(_phoneTypeList, MPhoneType.class.getClassLoader());
      target._phoneTypeList = _phoneTypeList;
    } else {
      target._phoneTypeList = null;
    }
  }

  public static void writeToParcel(MPhoneTypeList target, Parcel dest, int flags) {
    // One byte, 1 when the list exists and 0 when it is null. Without it, the reader could not
    // tell a missing list from list data that follows.
    dest.writeByte((byte) (target._phoneTypeList != null ? 1:0));
    if (target._phoneTypeList != null) {
      dest.writeList(target._phoneTypeList);
    }
  }

}
