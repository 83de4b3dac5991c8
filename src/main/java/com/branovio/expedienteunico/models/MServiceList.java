/*
 * Wraps the "servicios" JSON array of MService entries and exposes it as an
 * MPersonalInformationSelectableList, so generic selection code sees
 * MPersonalInformationSelectableItem elements. Parceling goes through
 * MServiceListParcelablePlease, which writes a leading null flag.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MServiceList implements MPersonalInformationSelectableList, Parcelable {
    @SerializedName("servicios")
    public List<MService> _specialityList;

    public MServiceList() {
        this._specialityList = new ArrayList<>();
    }

    public MServiceList(List<MService> specialityList) {
        this._specialityList = specialityList;
    }

    public List<MService> getSpecialityList() {
        return _specialityList;
    }

    /**
     * Returns the same list object recast to the interface's element type, not a copy. The double
     * cast through List<?> is what lets the compiler accept the change of element type.
     */
    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List<MPersonalInformationSelectableItem>) (List<?>) this._specialityList;
    }

    public void setSpecialityList(List<MService> specialityList) {
        this._specialityList = specialityList;
    }

    /**
     * Stores the given list itself. Since getSpecialityList hands it out as List<MService>, its
     * elements are expected to be MService.
     */
    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
        this._specialityList = (List<MService>) (List<?>) typeList;
    }

    public static final Creator<MServiceList> CREATOR = new Creator<MServiceList>() {
        @Override
        public MServiceList createFromParcel(Parcel source) {
            MServiceList target = new MServiceList();
            MServiceListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MServiceList[] newArray(int size) {
            return new MServiceList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MServiceListParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Makes a new wrapper around the same list object, so entries added or removed through either
     * wrapper are seen by both.
     */
    @Override
    public MPersonalInformationSelectableList clone() {
        return new MServiceList(this._specialityList);
    }
}
