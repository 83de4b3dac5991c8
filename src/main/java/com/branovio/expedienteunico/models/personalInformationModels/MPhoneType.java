/*
 * Models one phone type entry as a description string and an int code, mapped by Gson to the JSON
 * keys in the annotations. It is parcelled through MPhoneTypeParcelablePlease, which writes name
 * then code. The no-argument constructor fills in an empty name and code -1. The CREATOR uses that
 * constructor before reading the parcel.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MPhoneType implements Parcelable {
    public static final Parcelable.Creator<MPhoneType> CREATOR = new Parcelable.Creator<MPhoneType>() {
        @Override
        public MPhoneType createFromParcel(Parcel source) {
            MPhoneType target = new MPhoneType();
            MPhoneTypeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPhoneType[] newArray(int size) {
            return new MPhoneType[size];
        }
    };

    /**
     * Filled by Gson from the key named in the annotation, or by readFromParcel.
     */
    @SerializedName("dscTelefono")
    public String _name;
    @SerializedName("tipoTelefono")
    public int _code;

    /**
     * An empty name and -1 mark an entry not yet filled. The CREATOR starts from these values and
     * then overwrites both from the parcel.
     */
    public MPhoneType() {
        _name = "";
        _code = -1;
    }

    /**
     * Stores both values unchanged; a null name is kept as null.
     */
    public MPhoneType(String name, int code) {
        _name = name;
        _code = code;
    }

    public String getName() {
        return _name;
    }

    public int getCode() {
        return _code;
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setCode(int code) {
        this._code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPhoneTypeParcelablePlease.writeToParcel(this, dest, flags);
    }

}
