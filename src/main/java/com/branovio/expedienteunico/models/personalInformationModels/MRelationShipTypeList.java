/*
 * Wraps the relationship-type list read from JSON under "tiposParentesco" so it can serve as a
 * generic selectable list and be parceled. The typed getters and setters and the interface's
 * getTypeList/setTypeList share one field. Parceling goes through
 * MRelationShipTypeListParcelablePlease, and CREATOR fills an instance built by the no-argument
 * constructor.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MRelationShipTypeList implements MPersonalInformationSelectableList {
  @SerializedName("tiposParentesco")
  public List<MRelationshipType> _relationshipList;

  public MRelationShipTypeList(List<MRelationshipType> relationships) {
    _relationshipList = relationships;
  }

  public MRelationShipTypeList() {
    _relationshipList = new ArrayList<>();
  }

  public List<MRelationshipType> getRelationshipList() {
    return _relationshipList;
  }

  public void setRelationshipList(List<MRelationshipType> relationships) {
    this._relationshipList = relationships;
  }

  @Override
  public List<MPersonalInformationSelectableItem> getTypeList() {
    // The double cast through List<?> reuses the stored list unchanged, so callers edit the same
    // list this object holds.
    return (List<MPersonalInformationSelectableItem>) (List<?>) _relationshipList;
  }

  @Override
  public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
    // The incoming list becomes the field directly; items are not checked here, so any
    // non-MRelationshipType element only surfaces when read through the typed getter.
    _relationshipList = (List<MRelationshipType>) (List<?>) typeList;
  }

  @Override
  public MPersonalInformationSelectableList clone() {
    // The copy shares the same list reference, so it is not independent of the original.
    return new MRelationShipTypeList(_relationshipList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MRelationShipTypeListParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<MRelationShipTypeList> CREATOR =
      new Parcelable.Creator<MRelationShipTypeList>() {
        public MRelationShipTypeList createFromParcel(Parcel source) {
          MRelationShipTypeList target = new MRelationShipTypeList();
          MRelationShipTypeListParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public MRelationShipTypeList[] newArray(int size) {
          return new MRelationShipTypeList[size];
        }
      };
}
