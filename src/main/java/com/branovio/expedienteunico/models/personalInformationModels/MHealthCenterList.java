/*
 * Wraps the health center list that Gson reads from the centrosSalud key. It exposes that list
 * both as List<MHealthCenter> and, through MPersonalInformationSelectableList, as generic
 * selectable items over the same list object. MHealthCenterListParcelablePlease does the parceling
 * and keeps a null list null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MHealthCenterList implements MPersonalInformationSelectableList {

    public static final Parcelable.Creator<MHealthCenterList> CREATOR = new Parcelable.Creator<MHealthCenterList>() {
        @Override
        public MHealthCenterList createFromParcel(Parcel source) {
            MHealthCenterList target = new MHealthCenterList();
            MHealthCenterListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MHealthCenterList[] newArray(int size) {
            return new MHealthCenterList[size];
        }
    };

    @SerializedName("centrosSalud")
    public List<MHealthCenter> _healthCenters;

    public MHealthCenterList() {
        this._healthCenters = new ArrayList<>();
    }

    public MHealthCenterList(List<MHealthCenter> healthCenters) {
        this._healthCenters = healthCenters;
    }

    /**
     * Returns a new wrapper around this same list object, not a copy, so adding or removing
     * centers through either wrapper shows in both.
     */
    @Override
    public MPersonalInformationSelectableList clone() {
        return new MHealthCenterList(this._healthCenters);
    }

    public List<MHealthCenter> getHealthCenterList() {
        return _healthCenters;
    }

    /**
     * The raw cast views the same list under the interface type without copying it, and the
     * elements remain MHealthCenter objects.
     */
    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List) _healthCenters;
    }

    public void setHealthCenterList(List<MHealthCenter> healthCenters) {
        this._healthCenters = healthCenters;
    }

    /**
     * The raw cast stores whatever list is passed in. It must hold only MHealthCenter objects, or
     * typed reads through getHealthCenterList will throw ClassCastException.
     */
    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> types) {
        this._healthCenters = (List) types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MHealthCenterListParcelablePlease.writeToParcel(this, dest, flags);
    }

}
