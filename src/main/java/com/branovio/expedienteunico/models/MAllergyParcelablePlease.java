/*
 * Copies the five MAllergy strings to and from a Parcel in the order date, type, observation,
 * product, functionary; readFromParcel must mirror writeToParcel exactly, or values land in the
 * wrong fields.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MAllergyParcelablePlease {
  public static void readFromParcel(MAllergy mAllergy, Parcel source) {
    mAllergy._date = source.readString();
    mAllergy._type = source.readString();
    mAllergy._observation = source.readString();
    mAllergy._product = source.readString();
    mAllergy._functionary = source.readString();
  }

  public static void writeToParcel(MAllergy mAllergy, Parcel dest, int flags) {
    dest.writeString(mAllergy._date);
    dest.writeString(mAllergy._type);
    dest.writeString(mAllergy._observation);
    dest.writeString(mAllergy._product);
    dest.writeString(mAllergy._functionary);
  }
}
