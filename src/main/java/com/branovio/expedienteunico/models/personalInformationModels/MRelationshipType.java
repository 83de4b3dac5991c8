/*
 * Holds one relationship-type option, with its name read from JSON under "dscParentesco" and its
 * code under "codeParentesco", and exposes both through the selectable-item interface. Parceling
 * goes through MRelationshipTypeParcelablePlease, and CREATOR fills a default instance from the
 * Parcel. copy gives a separate object with the same values, and equals compares name and code.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MRelationshipType implements MPersonalInformationSelectableItem {
  @SerializedName("dscParentesco")
  public String _name;

  @SerializedName("codeParentesco")
  public int _code;

  public MRelationshipType(String name, int code) {
    this._name = name;
    this._code = code;
  }

  public MRelationshipType() {
    _name = "";
    // The defaults are an empty name and code -1; CREATOR relies on this constructor and then
    // overwrites both fields.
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
    MRelationshipTypeParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<MRelationshipType> CREATOR =
      new Parcelable.Creator<MRelationshipType>() {
        public MRelationshipType createFromParcel(Parcel source) {
          MRelationshipType target = new MRelationshipType();
          MRelationshipTypeParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public MRelationshipType[] newArray(int size) {
          return new MRelationshipType[size];
        }
      };

  /**
   * Builds a new instance through the setters, so changing the copy's code or name leaves this
   * object untouched.
   */
  public MRelationshipType copy() {
    MRelationshipType relationshipType = new MRelationshipType();
    relationshipType.setCode(getCode());
    relationshipType.setName(getName());
    return relationshipType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MRelationshipType that = (MRelationshipType) o;

    // Equal only when both name and code match; for example, name "A" with code 3 and name "A"
    // with code 4 are not equal.
    return _name.equals(that._name) && _code == that._code;
  }
}
