/*
 * Wraps the province list read from JSON under "provincias" so it can serve as a generic
 * selectable list and travel between Android components as a Parcelable. The typed accessors and
 * getTypeList/setTypeList all read or replace the same field. CREATOR starts from the no-argument
 * constructor and then lets MProvinceListParcelablePlease overwrite the list.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MProvinceList implements MPersonalInformationSelectableList {
  @SerializedName("provincias")
  public List<MProvince> _provinces;

  public MProvinceList(List<MProvince> provinces) {
    _provinces = provinces;
  }

  public MProvinceList() {
    _provinces = new ArrayList<>();
  }

  public List<MProvince> getProvinceList() {
    return _provinces;
  }

  public void setProvinceList(List<MProvince> provinces) {
    this._provinces = provinces;
  }

  @Override
  public List<MPersonalInformationSelectableItem> getTypeList() {
    // Casting through List<?> hands back the same list object rather than a converted copy, and no
    // element is checked.
    return (List<MPersonalInformationSelectableItem>) (List<?>) _provinces;
  }

  @Override
  public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
    _provinces = (List<MProvince>) (List<?>) typeList;
  }

  @Override
  public MPersonalInformationSelectableList clone() {
    // The new wrapper holds the same list reference, so adding or removing provinces through
    // either instance shows in both.
    return new MProvinceList(_provinces);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MProvinceListParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<MProvinceList> CREATOR =
      new Parcelable.Creator<MProvinceList>() {
        public MProvinceList createFromParcel(Parcel source) {
          MProvinceList target = new MProvinceList();
          MProvinceListParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public MProvinceList[] newArray(int size) {
          return new MProvinceList[size];
        }
      };
}
