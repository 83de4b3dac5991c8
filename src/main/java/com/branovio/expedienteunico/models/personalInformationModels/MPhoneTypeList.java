/*
 * Wraps a list of MPhoneType entries that Gson fills from the JSON key in the annotation and that
 * MPhoneTypeListParcelablePlease parcels. The list can be null after unparcelling if it was null
 * when written. Both the constructor and the setter keep the caller's list reference instead of
 * copying it.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MPhoneTypeList implements Parcelable {
    public static final Parcelable.Creator<MPhoneTypeList> CREATOR = new Parcelable.Creator<MPhoneTypeList>() {
        @Override
        public MPhoneTypeList createFromParcel(Parcel source) {
            MPhoneTypeList target = new MPhoneTypeList();
            MPhoneTypeListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPhoneTypeList[] newArray(int size) {
            return new MPhoneTypeList[size];
        }
    };

    @SerializedName("tiposIdentificacion")
    public List<MPhoneType> _phoneTypeList;

    /**
     * Starts with an empty list, so getPhoneTypeList returns a list rather than null for a default
     * instance.
     */
    public MPhoneTypeList() {
        _phoneTypeList = new ArrayList<>();
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show through this
     * object.
     */
    public MPhoneTypeList(List<MPhoneType> phoneTypeList) {
        _phoneTypeList = phoneTypeList;
    }

    public List<MPhoneType> getPhoneTypeList() {
        return _phoneTypeList;
    }

    public void setPhoneTypeList(List<MPhoneType> phoneTypeList) {
        _phoneTypeList = phoneTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPhoneTypeListParcelablePlease.writeToParcel(this, dest, flags);
    }

}
