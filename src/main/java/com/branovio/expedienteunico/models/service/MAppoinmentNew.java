/*
 * Bundles an identification type and number, user code, full name, health center, service,
 * speciality and date into one object that Android components can pass to each other as a
 * Parcelable. The Parcel layout lives in MAppoinmentNewParcelablePlease. writeToParcel forwards to
 * it, and CREATOR makes an empty instance and lets the helper fill every field, so both sides must
 * keep the same field order. The identification type is held as a raw int and becomes an IdType
 * only in the getter and setter.
 */
package com.branovio.expedienteunico.models.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MService;
import com.branovio.expedienteunico.models.MSpeciality;
import com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MAppoinmentNew implements Parcelable {
    public String _userCode;
    public String _fullName;
    /**
     * Stays -1 until it is set. getIdType passes the raw int to IdType.getFromIndex, so what a
     * value with no matching IdType yields depends on that method.
     */
    @SerializedName(value = "tipoIdentificacion") public int _idType = -1;
    @SerializedName(value = "numeroIdentificacion") public long _idNumber = -1;

    public MHealthCenter _healthCenter;
    public MService _service = null;
    public MSpeciality _speciality = null;

    public Date _date = null;

    /*Parcel creator*/
    public static final Creator<MAppoinmentNew> CREATOR = new Creator<MAppoinmentNew>() {
        @Override
        public MAppoinmentNew createFromParcel(Parcel in) {
            // The empty constructor keeps the -1 defaults, and readFromParcel then overwrites
            // every field with the values from the Parcel.
            MAppoinmentNew mAppoinmentNew = new MAppoinmentNew();
            MAppoinmentNewParcelablePlease.readFromParcel(mAppoinmentNew,in);
            return mAppoinmentNew;
        }

        @Override
        public MAppoinmentNew[] newArray(int size) {
            return new MAppoinmentNew[size];
        }
    };

    /*Empty constructor*/
    public MAppoinmentNew(){
    }


    /*Getters*/
    public Date getDate() {return _date;}
    public String getFullName() {return _fullName;}
    public MHealthCenter getHealthCenter() {return _healthCenter;}
    public long getIdNumber() {return _idNumber;}
    public IdType getIdType() {return IdType.getFromIndex(_idType);}
    public MService getService() {return _service;}
    public MSpeciality getSpeciality() {return _speciality;}
    public String getUserCode() {return _userCode;}

    /*Setters*/
    public void setDate(Date date) {this._date = date;}
    public void setFullName(String fullName) {_fullName = fullName;}
    public void setHealthCenter(MHealthCenter healthCenter) {this._healthCenter = healthCenter;}
    public void setIdNumber(long idNumber) {_idNumber = idNumber;}
    /**
     * Only the int from getNumber is stored, so passing null throws NullPointerException.
     */
    public void setIdType(IdType idType) {_idType = idType.getNumber();}
    public void setService(MService service) {_service = service;}
    public void setSpeciality(MSpeciality speciality) {_speciality = speciality;}
    public void setUserCode(String userCode) {_userCode = userCode;}


    /*Parcelable*/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MAppoinmentNewParcelablePlease.writeToParcel(this,dest,flags);
    }

    /**
     * Leaves _userCode and _fullName null, and they go into a Parcel as null strings unless they
     * are set afterwards.
     */
    public MAppoinmentNew(int idType, long idNumber, MHealthCenter healthCenter, MService service, MSpeciality speciality, Date date){
        this._idType = idType;
        this._idNumber = idNumber;
        this._healthCenter = healthCenter;
        this._service = service;
        this._speciality = speciality;
        this._date = date;
    }
}
