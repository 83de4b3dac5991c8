/*
 * A speciality entry read by Gson: a name and a code served through
 * MPersonalInformationSelectableItem, plus a second code from "codeServicioEspecialidad" whose
 * accessors are outside that interface. Parcelable is not in its own implements list. Even so, the
 * @Override marks on describeContents and writeToParcel compile only because
 * MPersonalInformationSelectableItem declares or inherits them. Parceling is delegated to
 * MSpecialityParcelablePlease.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;

import com.google.gson.annotations.SerializedName;

public class MSpeciality implements MPersonalInformationSelectableItem {
    @SerializedName("dscEspecialidad")
    public String _name;
    @SerializedName("codeEspecialidad")
    public int _code;
    @SerializedName("codeServicioEspecialidad")
    public int _codeService;

    /**
     * Matches the MService defaults: an empty name and both codes at -1. CREATOR builds on this
     * before the helper reads the fields.
     */
    public MSpeciality() {
        this._name = "";
        this._code = -1;
        this._codeService = -1;
    }

    public MSpeciality(String name, int code, int codeService) {
        this._name = name;
        this._code = code;
        this._codeService = codeService;
    }

    @Override
    public int getCode() {
        return _code;
    }

    public int getCodeService() {
        return _codeService;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setCode(int code) {
        this._code = code;
    }

    public void setCodeService(int codeService) {
        this._codeService = codeService;
    }

    @Override
    public void setName(String name) {
        this._name = name;
    }

    /**
     * Creates a default instance and lets the helper fill it from the parcel. newArray only
     * allocates the array.
     */
    public static final Parcelable.Creator<MSpeciality> CREATOR = new Parcelable.Creator<MSpeciality>() {
        @Override
        public MSpeciality createFromParcel(Parcel source) {
            MSpeciality target = new MSpeciality();
            MSpecialityParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MSpeciality[] newArray(int size) {
            return new MSpeciality[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MSpecialityParcelablePlease.writeToParcel(this, dest, flags);
    }
}
