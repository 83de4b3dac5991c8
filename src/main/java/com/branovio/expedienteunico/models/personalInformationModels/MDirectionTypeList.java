/*
 * Wraps the address types listed under the JSON key shown, offering them both typed and as generic
 * selectable items. Parcelling goes through MDirectionTypeListParcelablePlease, which keeps a null
 * list null.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MDirectionTypeList implements MPersonalInformationSelectableList, Parcelable {
    @SerializedName("tiposDireccion") public List<MDirectionType> _typeList;

    public MDirectionTypeList() {
        _typeList = new ArrayList<>();
    }

    public MDirectionTypeList(List<MDirectionType> typeList) {
        _typeList = typeList;
    }

    public List<MDirectionType> getDirectionTypeList() {
        return _typeList;
    }

    /**
     * Returns the same list object under a raw cast, so changes through either view affect this
     * wrapper.
     */
    @Override public List<MPersonalInformationSelectableItem> getTypeList() {
        return (List)_typeList;
    }

    public void setDirectionTypeList(List<MDirectionType> typeList) {
        _typeList = typeList;
    }

    /**
     * The unchecked cast keeps the given list as it is, with no check that its elements are
     * MDirectionType.
     */
    @Override public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
        _typeList = (List)typeList;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MDirectionTypeListParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Shallow: the returned wrapper shares this list instance, so changes to the list show in
     * both.
     */
    @Override public MPersonalInformationSelectableList clone() {
        return new MDirectionTypeList(_typeList);
    }

    /**
     * Starts from an empty list that the helper then replaces, or sets to null if no list was
     * written.
     */
    public static final Parcelable.Creator<MDirectionTypeList> CREATOR = new Parcelable.Creator<MDirectionTypeList>() {
        public MDirectionTypeList createFromParcel(Parcel source) {
            MDirectionTypeList target = new MDirectionTypeList();
            MDirectionTypeListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MDirectionTypeList[] newArray(int size) {
            return new MDirectionTypeList[size];
        }
    };
}
