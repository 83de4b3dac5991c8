/*
 * Wraps the list of cantons that the service returns under cantones. It exposes that list through
 * the generic selectable-list interface, so shared code can show and swap the options without
 * knowing their type. Parcelling goes through MCantonListParcelablePlease. The interface methods
 * convert the list's element type with unchecked casts over the same list object; nothing is
 * copied.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MCantonList
 * @dsc : store a list of canton for display
 * @doc : Parcelable
 */

public class MCantonList implements Parcelable, MPersonalInformationSelectableList {

    //# variables
    @SerializedName(value = "cantones")
    public List<MCanton> _cantones;


    //# getters and setters
    public List<MCanton> getCantonList() {
        return _cantones;
    }

    public void setCantonList(List<MCanton> cantones) {
        _cantones = cantones;
    }


    //# constructors
    public MCantonList(){
        // Starts with an empty list rather than null. The CREATOR builds through this constructor,
        // but reading a parcel can still set the list to null.
        _cantones = new ArrayList<>();
    }

    public MCantonList(List<MCanton> cantones){
        _cantones = cantones;
    }

    public static final Creator<MCantonList> CREATOR = new Creator<MCantonList>() {
        public MCantonList createFromParcel(Parcel source) {
            MCantonList target = new MCantonList();
            MCantonListParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public MCantonList[] newArray(int size) {
            return new MCantonList[size];
        }
    };


    //# business
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MCantonListParcelablePlease.writeToParcel(this, dest, flags);
    }


    //# MPersonalInformationSelectableList methods
    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        // returns the backing list itself, viewed as selectable items
        return (List<MPersonalInformationSelectableItem>) (List<?>) _cantones;
    }

    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {

        // The cast checks nothing at runtime. typeList must hold only MCanton items, or a
        // ClassCastException appears later wherever an element is read as MCanton.
        this._cantones = (List<MCanton>) (List<?>) typeList;
    }

    @Override
    public MPersonalInformationSelectableList clone() {
        // Returns a new wrapper around the same list instance. Adding, removing or editing entries
        // through either wrapper shows in both.
        return new MCantonList(this._cantones);
    }
}
