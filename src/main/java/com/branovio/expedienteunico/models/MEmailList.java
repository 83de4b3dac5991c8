/*
 * Holds the list of e-mail addresses from a JSON "correos" array and carries it between Android
 * components as a Parcelable. MEmailListParcelablePlease writes a null marker before the list, so
 * a null list survives the round trip as null.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MEmailList implements Parcelable {

    @SerializedName("correos")
    public List<MEmail> _emailList;

    /**
     * Starts with an empty list, so callers of the no-argument form get a non-null list until
     * setEmailList or the parcel helper replaces it.
     */
    public MEmailList() {
        _emailList = new ArrayList<>();
    }

    /**
     * Stores the given list itself, so later changes to that list show through getEmailList.
     */
    public MEmailList(List<MEmail> _emailList) {
        this._emailList = _emailList;
    }

    public List<MEmail> getEmailList() {
        return _emailList;
    }

    public void setEmailList(List<MEmail> _emailList) {
        this._emailList = _emailList;
    }

    public static final Parcelable.Creator<MEmailList> CREATOR = new Parcelable.Creator<MEmailList>() {

        @Override
        public MEmailList createFromParcel(Parcel source) {
            MEmailList mEmailList = new MEmailList();
            MEmailListParcelablePlease.readFromParcel(mEmailList, source);
            return mEmailList;
        }

        @Override
        public MEmailList[] newArray(int size) {
            return new MEmailList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MEmailListParcelablePlease.writeToParcel(this, parcel, i);
    }

}
