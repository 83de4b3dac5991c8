/*
 * Wraps the identification types that Gson reads from the tiposIdentificacion key.
 * MIdentificationTypeListParcelablePlease makes it Parcelable and keeps a null list null. It does
 * not implement MPersonalInformationSelectableList, so it has no clone or generic item view.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MIdentificationTypeList implements Parcelable {

    public static final Parcelable.Creator<MIdentificationTypeList> CREATOR = new Parcelable.Creator<MIdentificationTypeList>() {
        @Override
        public MIdentificationTypeList createFromParcel(Parcel source) {
            MIdentificationTypeList target = new MIdentificationTypeList();
            MIdentificationTypeListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MIdentificationTypeList[] newArray(int size) {
            return new MIdentificationTypeList[size];
        }
    };

    @SerializedName("tiposIdentificacion")
    public List<MIdentificationType> _identificationTypes;

    /**
     * Starts with an empty list, so the object can be used before any data arrives. The Parcel
     * reader sets the field to null when the flag byte was 0.
     */
    public MIdentificationTypeList() {
        this._identificationTypes = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes to that list show
     * here.
     */
    public MIdentificationTypeList(List<MIdentificationType> identificationTypeList) {
        this._identificationTypes = identificationTypeList;
    }

    public List<MIdentificationType> getIdentificationTypeList() {
        return _identificationTypes;
    }

    public void setIdentificationTypeList(List<MIdentificationType> identificationTypes) {
        this._identificationTypes = identificationTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MIdentificationTypeListParcelablePlease.writeToParcel(this, dest, flags);
    }

}
