/*
 * A canton option, made of a display name and a numeric code, used as a selectable item when
 * editing personal information. Gson fills it from JSON, and parcelling goes through
 * MCantonParcelablePlease, which writes the name and then the code. Two cantons are equal when
 * both name and code match, and copy gives a separate instance with the same values.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MCanton
 * @dsc : canton object for the edit detail action
 * @doc : Parcelable
 */

public class MCanton implements Parcelable, MPersonalInformationSelectableItem {

    //# variables
    @SerializedName(value = "dscCanton")
    public String _name;
    @SerializedName(value = "codeCanton")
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
    public MCanton(){
        // A fresh instance starts with an empty name and code -1, so its values are non-null. The
        // CREATOR builds one this way and then overwrites both fields from the parcel.
        _name = "";
        _code = -1;
    }

    public MCanton(String name, int code){
        _name = name;
        _code = code;
    }

    public static final Creator<MCanton> CREATOR = new Creator<MCanton>() {
        public MCanton createFromParcel(Parcel source) {
            MCanton target = new MCanton();
            MCantonParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public MCanton[] newArray(int size) {
            return new MCanton[size];
        }
    };


    //# business
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MCantonParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MCanton that = (MCanton) o;
        // String.equals runs on this object's name first, so _name must not be null here. A null
        // name on the other object just gives false.
        return _name.equals(that._name) && _code == that._code;
    }

    public MCanton copy(){

        // copy makes a new object. Strings are immutable, so later setter calls on the copy never
        // reach the original.
        MCanton retorno = new MCanton();
        retorno.setCode(getCode());
        retorno.setName(getName());

        return retorno;
    }

}
