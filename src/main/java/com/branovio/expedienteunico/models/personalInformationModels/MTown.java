/*
 * Holds one town option, with its name read from JSON under "dscBarrio" and its code under
 * "codeBarrio", behind the selectable-item interface. Parceling goes through
 * MTownParcelablePlease, and CREATOR fills a default instance. copy yields a separate object, and
 * equals compares name and code.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MTown implements MPersonalInformationSelectableItem {
  @SerializedName("dscBarrio")
  public String _name;

  @SerializedName("codeBarrio")
  public int _code;

  public MTown(String name, int code) {
    this._name = name;
    this._code = code;
  }

  public MTown() {
    _name = "";
    // Empty name and code -1 are the defaults that CREATOR overwrites from the Parcel.
    _code = -1;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public int getCode() {
    return _code;
  }

  @Override
  public void setName(String name) {
    this._name = name;
  }

  @Override
  public void setCode(int code) {
    this._code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MTownParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<MTown> CREATOR =
      new Parcelable.Creator<MTown>() {
        public MTown createFromParcel(Parcel source) {
          MTown target = new MTown();
          MTownParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public MTown[] newArray(int size) {
          return new MTown[size];
        }
      };

  /**
   * Sets the copy's fields through the setters, so later changes to either object do not affect
   * the other.
   */
  public MTown copy() {
    MTown town = new MTown();
    town.setCode(getCode());
    town.setName(getName());
    return town;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MTown mTown = (MTown) o;

    // Equal only when the same class, same name and same code; name "B" with code 1 differs from
    // name "B" with code 2.
    return _name.equals(mTown._name) && _code == mTown._code;
  }
}
