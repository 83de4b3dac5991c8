/*
 * Wraps the districts under the JSON key shown, offering them both typed and as generic selectable
 * items. Parcelling goes through MDistrictListParcelablePlease, which keeps a null list null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MDistrictList implements MPersonalInformationSelectableList {
    @SerializedName("distritos") public List<MDistrict> _distritos;

    public MDistrictList() {
        _distritos = new ArrayList<>();
    }

    public MDistrictList(List<MDistrict> typeList) {
        _distritos = typeList;
    }

    public List<MDistrict> getDistrictList() {
        return _distritos;
    }

    /**
     * Returns the same list under a raw cast, not a copy.
     */
    @Override public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List)_distritos;
    }

    public void setDistrictList(List<MDistrict> _distritos) {
        this._distritos = _distritos;
    }

    /**
     * Stores the given list without a check; its elements are not verified as MDistrict.
     */
    @Override public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
        this._distritos = (List)typeList;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MDistrictListParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Shallow: shares this list instance, so changes show in both wrappers.
     */
    @Override public MPersonalInformationSelectableList clone() {
        return new MDistrictList(_distritos);
    }

    /**
     * The helper replaces the constructor's empty list, or sets it to null when no list was
     * written.
     */
    public static final Parcelable.Creator<MDistrictList> CREATOR = new Parcelable.Creator<MDistrictList>() {
        public MDistrictList createFromParcel(Parcel source) {
            MDistrictList target = new MDistrictList();
            MDistrictListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MDistrictList[] newArray(int size) {
            return new MDistrictList[size];
        }
    };
}
