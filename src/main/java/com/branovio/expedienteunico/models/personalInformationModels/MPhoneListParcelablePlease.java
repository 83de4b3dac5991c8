/*
 * Writes and reads the three MPhoneList members to and from an Android Parcel. Each member is
 * nested as a Parcelable in the order cell phone, home phone, contact, and the reader must keep
 * that same order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MPhoneListParcelablePlease {

  public static void readFromParcel(MPhoneList target, Parcel in) {
    // The read order must match writeToParcel below; swapping two lines would put the home phone
    // into the cell phone slot.
    target._cellPhone = in.readParcelable(MPhone.class.getClassLoader());
    target._homePhone = in.readParcelable(MPhone.class.getClassLoader());
    target._contact = in.readParcelable(MPersonContact.class.getClassLoader());
  }

  public static void writeToParcel(MPhoneList target, Parcel dest, int flags) {
    // writeParcelable records each member's class as well as its data, which is what lets
    // readParcelable rebuild it with the given class loader.
    dest.writeParcelable(target._cellPhone, flags);
    dest.writeParcelable(target._homePhone, flags);
    dest.writeParcelable(target._contact, flags);
  }

}
