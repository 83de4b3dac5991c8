/*
 * Holds a patient's name parts from JSON together with an identification type and number, and
 * carries them as a Parcelable. MPatientParcelablePlease writes the three names, then the id type
 * as a Serializable, then the id number as a long, and CREATOR reads them back in that order into
 * an instance from the no-argument constructor.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MPatient implements Parcelable {

    @SerializedName("primerApellido")
    public String _surnameFirst;

    @SerializedName("segundoApellido")
    public String _surnameSecond;

    @SerializedName("nombre")
    public String _name;

    /**
     * Unlike the name fields, this field and the id number have no SerializedName annotation.
     */
    public IdType _idType;

    public long _idNumber;

    public MPatient() {
    }

    /**
     * Sets only the three name parts. The id type stays null and the id number stays 0 until a
     * setter is called.
     */
    public MPatient(String _surnameFirst, String _surnameSecond, String _name) {
        this._surnameFirst = _surnameFirst;
        this._surnameSecond = _surnameSecond;
        this._name = _name;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public IdType getIdType() {
        return _idType;
    }

    public String getName() {
        return _name;
    }

    public String getSurnameFirst() {
        return _surnameFirst;
    }

    public String getSurnameSecond() {
        return _surnameSecond;
    }

    public void setIdNumber(long _idNumber) {
        this._idNumber = _idNumber;
    }

    public void setIdType(IdType _idType) {
        this._idType = _idType;
    }

    public void setName(String _name) {
        this._name = _name;
    }

    public void setSurnameFirst(String _surnameFirst) {
        this._surnameFirst = _surnameFirst;
    }

    public void setSurnameSecond(String _surnameSecond) {
        this._surnameSecond = _surnameSecond;
    }

    /**
     * Restores a patient by delegating to MPatientParcelablePlease. That helper has to read every
     * value in exactly the order writeToParcel wrote it, or the names and id get mixed up.
     */
    public static final Parcelable.Creator<MPatient> CREATOR = new Parcelable.Creator<MPatient>() {

        @Override
        public MPatient createFromParcel(Parcel source) {
            MPatient mPatient = new MPatient();
            MPatientParcelablePlease.readFromParcel(mPatient, source);
            return mPatient;
        }

        @Override
        public MPatient[] newArray(int size) {
            return new MPatient[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MPatientParcelablePlease.writeToParcel(this, parcel, i);
    }

}
