/*
 * Wraps the civil-status options from the JSON key shown and exposes them both as their own type
 * and as a list of generic selectable items. Parcelling goes through
 * MCivilStatusListParcelablePlease, which also keeps a null list null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCivilStatusList implements MPersonalInformationSelectableList {
    @SerializedName("tiposEstadoCivil")
    public List<MCivilStatus> _civilStatusTypes;

    public MCivilStatusList() {
        _civilStatusTypes = new ArrayList<>();
    }

    public MCivilStatusList(List<MCivilStatus> typeList) {
        _civilStatusTypes = typeList;
    }

    public List<MCivilStatus> getCivilStatusList() {
        return _civilStatusTypes;
    }

    /**
     * Returns the same list object under a raw cast, with no copy, so edits through either view
     * change this list.
     */
    @Override public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List)_civilStatusTypes;
    }

    public void setCivilStatusList(List<MCivilStatus> _typeList) {
        this._civilStatusTypes = _typeList;
    }

    /**
     * The raw cast stores the given list as it is, without checking that its elements are
     * MCivilStatus.
     */
    @Override public void setTypeList(List<MPersonalInformationSelectableItem> _typeList) {
        this._civilStatusTypes = (List)_typeList;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MCivilStatusListParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Shallow: the new wrapper shares this list instance, so adding or removing options affects
     * both.
     */
    @Override public MPersonalInformationSelectableList clone() {
        return new MCivilStatusList(_civilStatusTypes);
    }

    /**
     * A list that was null when parcelled comes back null, replacing the empty list the
     * constructor made.
     */
    public static final Parcelable.Creator<MCivilStatusList> CREATOR = new Parcelable.Creator<MCivilStatusList>() {
        public MCivilStatusList createFromParcel(Parcel source) {
            MCivilStatusList target = new MCivilStatusList();
            MCivilStatusListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MCivilStatusList[] newArray(int size) {
            return new MCivilStatusList[size];
        }
    };
}
