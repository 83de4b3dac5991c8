/*
 * Holds one civil-status option as a name and a string code, filled by Gson from the JSON keys
 * shown and passed between Android components as a Parcelable. Its parcel form is written and read
 * by MCivilStatusParcelablePlease, in an order that the CREATOR relies on. The int code from the
 * selectable-item interface is not used here; the string code moves through getRealCode and
 * setCode(String).
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MCivilStatus implements MPersonalInformationSelectableItem {
    @SerializedName("dscEstadoCivil") public String _name;
    @SerializedName("codeEstadoCivil") public String _code;

    public MCivilStatus() {
        _name = "";
        _code = "";
    }

    public MCivilStatus(String name, String code) {
        _name = name;
        _code = code;
    }

    /**
     * Two statuses are equal when both name and code match. Both fields must be non-null, as the
     * no-arg constructor leaves them.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MCivilStatus cibilStatus = (MCivilStatus) o;

        return _name.equals(cibilStatus._name) && _code.equals(cibilStatus._code);
    }

    /**
     * Always returns -1, because this item's code is a string.
     */
    @Override public int getCode() {
        return -1;
    }

    public String getName() {
        return _name;
    }

    public String getRealCode() {
        return _code;
    }

    /**
     * Leaves the object unchanged; only the String overload stores a code.
     */
    @Override public void setCode(int _code) {

    }

    public void setCode(String _code) {
        this._code = _code;
    }

    @Override public void setName(String _name) {
        this._name = _name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MCivilStatusParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty instance first so the helper can fill in the name and then the code, in the
     * order they were written.
     */
    public static final Parcelable.Creator<MCivilStatus> CREATOR = new Parcelable.Creator<MCivilStatus>() {
        public MCivilStatus createFromParcel(Parcel source) {
            MCivilStatus target = new MCivilStatus();
            MCivilStatusParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MCivilStatus[] newArray(int size) {
            return new MCivilStatus[size];
        }
    };
}
