/*
 * Holds the list of specialities read from the JSON key especialidades and exposes it through the
 * MPersonalInformationSelectableList contract as a list of selectable items. Parcel transfer is
 * delegated to MSpecialityListParcelablePlease. CREATOR rebuilds an instance by running the no-arg
 * constructor and then letting the helper overwrite the list.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MSpecialityList implements MPersonalInformationSelectableList {

  public static final Parcelable.Creator<MSpecialityList> CREATOR = new Parcelable.Creator<MSpecialityList>() {
    @Override
    public MSpecialityList createFromParcel(Parcel source) {
      MSpecialityList target = new MSpecialityList();
      MSpecialityListParcelablePlease.readFromParcel(target, source);
      return target;
    }

    @Override
    public MSpecialityList[] newArray(int size) {
      return new MSpecialityList[size];
    }
  };

  @SerializedName ("especialidades")
  public List<MSpeciality> _specialityList;

  public MSpecialityList(List<MSpeciality> specialityList) {
    _specialityList = specialityList;
  }

  /**
   * Starts with an empty list rather than null; when the object is unparcelled, the helper
   * replaces this list, and the replacement may be null.
   */
  public MSpecialityList() {
    _specialityList = new ArrayList<>();
  }

  public List<MSpeciality> getSpecialityList() {
    return _specialityList;
  }

  @Override
  public List<MPersonalInformationSelectableItem> getTypeList() {
    return (List<MPersonalInformationSelectableItem>) (List<?>) _specialityList;
  }

  @Override
  public MPersonalInformationSelectableList clone() {
    return new MSpecialityList(_specialityList);
  }

  public void setSpecialityList( List<MSpeciality> specialityList ) {
    this._specialityList = specialityList;
  }

  @Override
  public void setTypeList(List<MPersonalInformationSelectableItem> specialityList) {
    _specialityList = (List<MSpeciality>) (List<?>) specialityList;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MSpecialityListParcelablePlease.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
