/*
 * Holds one health center as a name and a numeric code. Gson fills it from the dscCentroSalud and
 * codeCentroSalud keys. It travels between Android components as a Parcelable through
 * MHealthCenterParcelablePlease, which writes the name and then the code and reads them back in
 * that order. As an MPersonalInformationSelectableItem, generic selection code can get and set its
 * code and name.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MHealthCenter implements MPersonalInformationSelectableItem {

    public static final Parcelable.Creator<MHealthCenter> CREATOR = new Parcelable.Creator<MHealthCenter>() {
        @Override
        public MHealthCenter createFromParcel(Parcel source) {
            MHealthCenter target = new MHealthCenter();
            MHealthCenterParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MHealthCenter[] newArray(int size) {
            return new MHealthCenter[size];
        }
    };

    @SerializedName("dscCentroSalud")
    public String _name;

    @SerializedName("codeCentroSalud")
    public int _code;

    /**
     * An empty name and code -1 are the unset state, and the Parcel CREATOR starts from this state
     * before it overwrites both fields.
     */
    public MHealthCenter() {
        this._name = "";
        this._code = -1;
    }

    public MHealthCenter(String name, int code) {
        this._name = name;
        this._code = code;
    }

    /**
     * Builds a separate object with the same code and name. The name String reference is shared,
     * and Strings cannot change.
     */
    public MHealthCenter copy() {
        MHealthCenter copiedHealthCenter = new MHealthCenter();

        copiedHealthCenter.setCode(this.getCode());
        copiedHealthCenter.setName(this.getName());

        return copiedHealthCenter;
    }

    /**
     * Two objects are equal only when they are the same class with equal names and codes. The
     * receiver's _name must be non-null, because equals is called on it.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MHealthCenter that = (MHealthCenter) o;

        if (!_name.equals(that._name)) {
            return false;
        }
        return _code == that._code;
    }

    @Override
    public int getCode() {
        return _code;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setCode(int code) {
        _code = code;
    }

    @Override
    public void setName(String name) {
        _name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MHealthCenterParcelablePlease.writeToParcel(this, dest, flags);
    }

}
