/*
 * An academic level option, made of a display name and a numeric code, used as a selectable item
 * when editing personal information. Gson fills it from JSON, and parcelling goes through
 * MAcademicLevelParcelablePlease, which writes the name and then the code. Two levels are equal
 * when both name and code match, and copy gives a separate instance with the same values.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MAcademicLevel
 * @dsc : academic level object for the edit detail action
 * @doc : Parcelable
 */

public class MAcademicLevel implements Parcelable, MPersonalInformationSelectableItem {

    //# variables
    @SerializedName(value = "dscEscolaridad")
    public String _name;
    @SerializedName(value = "codeEscolaridad")
    public int _code;


    //# getters and setters
    public String getName() {
        return _name;
    }

    public int getCode() {
        return _code;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setCode(int code) {
        _code = code;
    }


    //# constructors
    public MAcademicLevel(){
        // A fresh instance starts with an empty name and code -1, so its values are non-null. The
        // CREATOR builds one this way and then overwrites both fields from the parcel.
        _name = "";
        _code = -1;
    }

    public MAcademicLevel(String name, int code){
        _name = name;
        _code = code;
    }

    public static final Creator<MAcademicLevel> CREATOR = new Creator<MAcademicLevel>() {
        public MAcademicLevel createFromParcel(Parcel source) {
            MAcademicLevel target = new MAcademicLevel();
            MAcademicLevelParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public MAcademicLevel[] newArray(int size) {
            return new MAcademicLevel[size];
        }
    };


    //# business
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MAcademicLevelParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MAcademicLevel that = (MAcademicLevel) o;
        // The name is compared first with String.equals, so _name must not be null on this object.
        // A null name on the other object just gives false.
        return _name.equals(that._name) && _code == that._code;
    }

    public MAcademicLevel copy(){

        // copy makes a new object. Strings are immutable, so later setter calls on the copy never
        // reach the original.
        MAcademicLevel retorno = new MAcademicLevel();
        retorno.setCode(getCode());
        retorno.setName(getName());

        return retorno;
    }

}
