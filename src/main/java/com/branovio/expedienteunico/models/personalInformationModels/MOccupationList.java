/*
 * Wraps the occupations that Gson reads from the tiposOcupaciones key. It presents them both as
 * List<MOccupation> and, through MPersonalInformationSelectableList, as generic selectable items
 * over the same list. MOccupationListParcelablePlease does the parceling and keeps a null list
 * null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MOccupationList implements MPersonalInformationSelectableList {

    public static final Parcelable.Creator<MOccupationList> CREATOR = new Parcelable.Creator<MOccupationList>() {
        @Override
        public MOccupationList createFromParcel(Parcel source) {
            MOccupationList target = new MOccupationList();
            MOccupationListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MOccupationList[] newArray(int size) {
            return new MOccupationList[size];
        }
    };

    @SerializedName("tiposOcupaciones")
    public List<MOccupation> _occupationList;

    public MOccupationList() {
        this._occupationList = new ArrayList<>();
    }

    public MOccupationList(List<MOccupation> occupationList) {
        this._occupationList = occupationList;
    }

    /**
     * The new wrapper holds this same list object, not a copy, so changes through either wrapper
     * show in both.
     */
    @Override
    public MPersonalInformationSelectableList clone() {
        return new MOccupationList(this._occupationList);
    }

    public List<MOccupation> getOccupationList() {
        return _occupationList;
    }

    /**
     * This is an unchecked raw cast: no copy is made, and the elements stay MOccupation objects.
     */
    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List) _occupationList;
    }

    public void setOccupationList(List<MOccupation> occupationList) {
        this._occupationList = occupationList;
    }

    /**
     * Stores the given list as it is. The list must hold only MOccupation objects, or typed reads
     * through getOccupationList will throw ClassCastException.
     */
    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> types) {
        this._occupationList = (List) types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MOccupationListParcelablePlease.writeToParcel(this, dest, flags);
    }

}
