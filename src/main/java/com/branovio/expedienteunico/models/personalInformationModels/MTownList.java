/*
 * Wraps the town list read from JSON under "barrios" so it can serve as a generic selectable list
 * and be parceled. The typed accessors and getTypeList/setTypeList share one field. CREATOR fills
 * a default instance through MTownListParcelablePlease.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MTownList implements MPersonalInformationSelectableList {
  @SerializedName("barrios")
  public List<MTown> _towns;

  public MTownList(List<MTown> towns) {
    _towns = towns;
  }

  public MTownList() {
    _towns = new ArrayList<>();
  }

  public List<MTown> getTownList() {
    return _towns;
  }

  public void setTownList(List<MTown> towns) {
    this._towns = towns;
  }

  @Override
  public List<MPersonalInformationSelectableItem> getTypeList() {
    // The cast through List<?> returns the stored list itself, unchecked and uncopied.
    return (List<MPersonalInformationSelectableItem>) (List<?>) _towns;
  }

  @Override
  public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
    _towns = (List<MTown>) (List<?>) typeList;
  }

  @Override
  public MPersonalInformationSelectableList clone() {
    // The clone shares the same list reference as this instance.
    return new MTownList(_towns);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MTownListParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<MTownList> CREATOR =
      new Parcelable.Creator<MTownList>() {
        public MTownList createFromParcel(Parcel source) {
          MTownList target = new MTownList();
          MTownListParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public MTownList[] newArray(int size) {
          return new MTownList[size];
        }
      };
}
