/*
 * Copies the six MPhone fields to and from an Android Parcel in one fixed sequence. The sequence
 * is type, number, own flag, notifications flag, id, action code, and readFromParcel must consume
 * the values in the order writeToParcel produced them.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MPhoneParcelablePlease {

  public static void readFromParcel(MPhone target, Parcel in) {
    target._phoneType = in.readString();
    target._phoneNumber = in.readInt();
    // Booleans travel as one byte, 1 for true and 0 for false. Any byte other than 1 reads back as
    // false.
    target._isOwn = in.readByte() == 1;
    target._hasNotifications = in.readByte() == 1;
    target._id = in.readLong();
    target._actionType = in.readInt();
  }

  public static void writeToParcel(MPhone target, Parcel dest, int flags) {
    // The action code is written too, unlike in equals, so a pending action survives being
    // parcelled.
    dest.writeString(target._phoneType);
    dest.writeInt(target._phoneNumber);
    dest.writeByte((byte) (target._isOwn ? 1 : 0));
    dest.writeByte((byte) (target._hasNotifications ? 1 : 0));
    dest.writeLong(target._id);
    dest.writeInt(target._actionType);
  }

}
