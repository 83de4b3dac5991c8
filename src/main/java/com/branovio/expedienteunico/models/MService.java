/*
 * A service entry with a name and a numeric code, read by Gson, exposed through the
 * MPersonalInformationSelectableItem getters and setters, and parcelled through
 * MServiceParcelablePlease.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;

import com.google.gson.annotations.SerializedName;

public class MService implements MPersonalInformationSelectableItem, Parcelable {
    @SerializedName("dscServicio")
    public String _name;
    @SerializedName("codeServicio")
    public int _code;

    /**
     * Defaults to an empty name and code -1. CREATOR builds on this before it reads both fields
     * from the parcel.
     */
    public MService() {
        this._name = "";
        this._code = -1;
    }

    public MService(String name, int code) {
        this._name = name;
        this._code = code;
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
        this._code = code;
    }

    @Override
    public void setName(String name) {
        this._name = name;
    }

    /**
     * Reads the name and then the code, the order in which the helper writes them.
     */
    public static final Creator<MService> CREATOR = new Creator<MService>() {
        @Override
        public MService createFromParcel(Parcel source) {
            MService target = new MService();
            MServiceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MService[] newArray(int size) {
            return new MService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MServiceParcelablePlease.writeToParcel(this, dest, flags);
    }
}
