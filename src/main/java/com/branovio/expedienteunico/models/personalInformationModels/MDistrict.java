/*
 * Holds one district as a name and an int code from the JSON keys shown, parcelled through
 * MDistrictParcelablePlease. Unlike the string-coded items, the int code here is the real one, so
 * getCode and setCode(int) read and write it. copy gives a separate instance for MDirection.copy.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MDistrict implements MPersonalInformationSelectableItem {
    @SerializedName("dscDistrito") public String _name;
    @SerializedName("codeDistrito") public int _code;

    public MDistrict() {
        _name = "";
        // The code stays -1 until one is set.
        _code = -1;
    }

    public MDistrict(String name, int code) {
        _name = name;
        _code = code;
    }

    /**
     * Copies the name and the code into a new instance, so later edits to either object do not
     * affect the other.
     */
    public MDistrict copy() {
        MDistrict district = new MDistrict();
        district.setCode(this.getCode());
        district.setName(this.getName());
        return district;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MDistrict district = (MDistrict) o;

        // Equal when the name strings and int codes match; _name must be non-null.
        return _name.equals(district._name) && _code == district._code;
    }

    @Override public int getCode() {
        return _code;
    }

    @Override public String getName() {
        return _name;
    }

    @Override public void setCode(int _code) {
        this._code = _code;
    }

    @Override public void setName(String _name) {
        this._name = _name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MDistrictParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * The helper fills the name and then the code, in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<MDistrict> CREATOR = new Parcelable.Creator<MDistrict>() {
        public MDistrict createFromParcel(Parcel source) {
            MDistrict target = new MDistrict();
            MDistrictParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MDistrict[] newArray(int size) {
            return new MDistrict[size];
        }
    };
}
