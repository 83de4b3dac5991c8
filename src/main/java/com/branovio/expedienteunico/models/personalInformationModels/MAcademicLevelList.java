/*
 * Wraps the list of academic levels that the service returns under tiposEscolaridad. It exposes
 * that list through the generic selectable-list interface, so shared code can show and swap the
 * options without knowing their type. Parcelling goes through MAcademicLevelListParcelablePlease.
 * The interface methods convert between List<MAcademicLevel> and
 * List<MPersonalInformationSelectableItem> with unchecked casts over the same list object; nothing
 * is copied.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MAcademicLevelList
 * @dsc : store a list of academic level for display
 * @doc : Parcelable
 */

public class MAcademicLevelList implements MPersonalInformationSelectableList {

    //# variables
    @SerializedName(value = "tiposEscolaridad")
    public List<MAcademicLevel> _academicLevelList;


    //# getters and setters
    public List<MAcademicLevel> getAcademicLevelList() {
        return _academicLevelList;
    }

    public void setAcademicLevelList(List<MAcademicLevel> academicLevelList) {
        _academicLevelList = academicLevelList;
    }


    //# constructors
    public MAcademicLevelList(){
        // Starts with an empty list rather than null. The CREATOR builds through this constructor,
        // but reading a parcel can still set the list to null.
        _academicLevelList = new ArrayList<>();
    }

    public MAcademicLevelList(List<MAcademicLevel> academicLevelList){
        _academicLevelList = academicLevelList;
    }

    public static final Parcelable.Creator<MAcademicLevelList> CREATOR = new Parcelable.Creator<MAcademicLevelList>() {
        public MAcademicLevelList createFromParcel(Parcel source) {
            MAcademicLevelList target = new MAcademicLevelList();
            MAcademicLevelListParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public MAcademicLevelList[] newArray(int size) {
            return new MAcademicLevelList[size];
        }
    };


    //# business
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MAcademicLevelListParcelablePlease.writeToParcel(this, dest, flags);
    }


    //# MPersonalInformationSelectableList methods
    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        // returns the backing list itself, viewed as selectable items
        return (List<MPersonalInformationSelectableItem>) (List<?>) _academicLevelList;
    }

    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {

        // The cast checks nothing at runtime. typeList must hold only MAcademicLevel items, or a
        // ClassCastException appears later wherever an element is read as MAcademicLevel.
        this._academicLevelList = (List<MAcademicLevel>) (List<?>) typeList;
    }

    @Override
    public MPersonalInformationSelectableList clone() {
        // Returns a new wrapper around the same list instance. Adding, removing or editing entries
        // through either wrapper shows in both.
        return new MAcademicLevelList(this._academicLevelList);
    }
}
