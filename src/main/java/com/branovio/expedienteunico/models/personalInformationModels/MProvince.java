/*
 * Represents one province as a name and an int code through the MPersonalInformationSelectableItem
 * contract, mapped by Gson to the JSON keys in the annotations. It is parcelled by
 * MProvinceParcelablePlease. copy builds an independent instance through the setters. equals and
 * hashCode both use name and code, so equal provinces produce the same hash.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MProvince implements MPersonalInformationSelectableItem{
    public static final Parcelable.Creator<MProvince> CREATOR = new Parcelable.Creator<MProvince>() {
        @Override
        public MProvince createFromParcel(Parcel source) {
            MProvince target = new MProvince();
            MProvinceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MProvince[] newArray(int size) {
            return new MProvince[size];
        }
    };

    @SerializedName("dscProvincia")
    public String _name;
    @SerializedName("codeProvincia")
    public int _code;

    /**
     * An empty name and code -1 are the unset defaults. The CREATOR starts here before reading the
     * parcel.
     */
    public MProvince() {
        _name = "";
        _code = -1;
    }

    public MProvince(String name, int code) {
        _name = name;
        _code = code;
    }

    @Override
    public void setName(String name) {
        this._name = name;
    }

    @Override
    public String getName() {
        return this._name;
    }

    @Override
    public void setCode(int code) {
        this._code = code;
    }

    @Override
    public int getCode() {
        return this._code;
    }

    /**
     * Returns a new MProvince with the same code and name. The name String is shared, which is
     * harmless since Strings cannot change.
     */
    public MProvince copy() {
        MProvince object = new MProvince();
        object.setCode(this.getCode());
        object.setName(this.getName());
        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MProvince mProvince = (MProvince) o;

        // True only when both name and code match. A null _name on this side throws
        // NullPointerException.
        return !(!_name.equals(mProvince._name) || _code != mProvince._code);
    }

    @Override
    public int hashCode() {
        // Treats a null name as hash 0, then mixes in the code. Example: name null and code 3
        // gives 31 * 0 + 3 = 3.
        int result = _name != null ? _name.hashCode() : 0;
        result = 31 * result + _code;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to MProvinceParcelablePlease, whose reader the CREATOR above calls, so both
     * directions stay in one place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MProvinceParcelablePlease.writeToParcel(this, dest, flags);
    }
}
