/*
 * Holds one identification type as a description and a numeric code. Gson fills it from the
 * dscIdentificacion and tipoIdentificacion keys, and MIdentificationTypeParcelablePlease parcels
 * it in name-then-code order. Unlike the health center and occupation items, it is a plain
 * Parcelable with no copy or equals, so comparisons fall back to object identity.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MIdentificationType implements Parcelable {

    public static final Parcelable.Creator<MIdentificationType> CREATOR = new Parcelable.Creator<MIdentificationType>() {
        @Override
        public MIdentificationType createFromParcel(Parcel source) {
            MIdentificationType target = new MIdentificationType();
            MIdentificationTypeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MIdentificationType[] newArray(int size) {
            return new MIdentificationType[size];
        }
    };

    @SerializedName("dscIdentificacion")
    public String _name;

    @SerializedName("tipoIdentificacion")
    public int _code;

    /**
     * An empty name and code -1 are the unset state, and the Parcel CREATOR starts from this state
     * before it overwrites both fields.
     */
    public MIdentificationType() {
        this._name = "";
        this._code = -1;
    }

    public MIdentificationType(String name, int code) {
        this._name = name;
        this._code = code;
    }

    public int getCode() {
        return _code;
    }

    public String getName() {
        return _name;
    }

    public void setCode(int _code) {
        this._code = _code;
    }

    public void setName(String _name) {
        this._name = _name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MIdentificationTypeParcelablePlease.writeToParcel(this, dest, flags);
    }

}
