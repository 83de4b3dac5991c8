/*
 * Holds one address type as a name and a string code, read by Gson from the keys shown and
 * parcelled through MDirectionTypeParcelablePlease. It meets the selectable-item interface with a
 * fixed int code of -1, while the real code moves as a string through getRealCode and
 * setCode(String). copy gives a separate instance for MDirection.copy.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MDirectionType implements MPersonalInformationSelectableItem {
    @SerializedName("dscTipoDireccion") public String _name;
    @SerializedName("codeTipoDireccion") public String _code;

    public MDirectionType() {
        _name = "";
        _code = "";
    }

    public MDirectionType(String name, String code) {
        _name = name;
        _code = code;
    }

    /**
     * Goes through the String overload of setCode, since the int overload stores nothing.
     */
    public MDirectionType copy() {
        MDirectionType directionType = new MDirectionType();
        directionType.setCode(this.getRealCode());
        directionType.setName(this.getName());
        return directionType;
    }

    /**
     * Equal when the name and code strings both match; both must be non-null.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MDirectionType directionType = (MDirectionType) o;

        return _name.equals(directionType._name) && _code.equals(directionType._code);
    }

    /**
     * Always -1, because the code is a string.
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
     * Ignores the value and leaves the object unchanged.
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
        MDirectionTypeParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<MDirectionType> CREATOR = new Parcelable.Creator<MDirectionType>() {
        public MDirectionType createFromParcel(Parcel source) {
            MDirectionType target = new MDirectionType();
            MDirectionTypeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MDirectionType[] newArray(int size) {
            return new MDirectionType[size];
        }
    };
}
