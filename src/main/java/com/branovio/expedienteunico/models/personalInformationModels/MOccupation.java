/*
 * Holds one occupation as a name and a numeric code. Gson fills it from the dscOcupacion and
 * codeOcupacion keys, and MOccupationParcelablePlease parcels it in name-then-code order. As an
 * MPersonalInformationSelectableItem, the same generic selection code that handles health centers
 * can handle it.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MOccupation implements MPersonalInformationSelectableItem {

    public static final Parcelable.Creator<MOccupation> CREATOR = new Parcelable.Creator<MOccupation>() {
        @Override
        public MOccupation createFromParcel(Parcel source) {
            MOccupation target = new MOccupation();
            MOccupationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MOccupation[] newArray(int size) {
            return new MOccupation[size];
        }
    };

    @SerializedName("dscOcupacion")
    public String _name;

    @SerializedName("codeOcupacion")
    public int _code;

    /**
     * An empty name and code -1 are the unset state, and the Parcel CREATOR starts from this
     * state.
     */
    public MOccupation() {
        this._name = "";
        this._code = -1;
    }

    public MOccupation(String name, int code) {
        this._name = name;
        this._code = code;
    }

    /**
     * Returns a distinct object with the same code and name, so setting fields on the copy leaves
     * the original unchanged.
     */
    public MOccupation copy() {
        MOccupation copiedOccupation = new MOccupation();

        copiedOccupation.setCode(this.getCode());
        copiedOccupation.setName(this.getName());

        return copiedOccupation;
    }

    /**
     * Two objects are equal only when they are the same class with equal names and codes. The
     * receiver's _name must be non-null.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MOccupation that = (MOccupation) o;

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
    public void setCode(int _code) {
        this._code = _code;
    }

    @Override
    public void setName(String _name) {
        this._name = _name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MOccupationParcelablePlease.writeToParcel(this, dest, flags);
    }

}
