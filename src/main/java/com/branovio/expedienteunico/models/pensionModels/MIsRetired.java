/*
 * Wraps a single boolean that Gson reads from the key "Pensionado", and passes it through Android
 * Parcels as one byte.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MIsRetired implements Parcelable {

    @SerializedName("Pensionado")
    public boolean _isRetired;

    /**
     * No-argument constructor; the flag stays false until it is set or filled by Gson.
     */
    public MIsRetired() {
    }

    public boolean isRetired() {
        return _isRetired;
    }

    public void setRetired(boolean retired) {
        this._isRetired = retired;
    }

    /**
     * Any nonzero byte reads as true, matching writeToParcel, which writes 1 for true and 0 for
     * false.
     */
    public MIsRetired(Parcel in) {
        _isRetired = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_isRetired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MIsRetired> CREATOR = new Creator<MIsRetired>() {
        @Override
        public MIsRetired createFromParcel(Parcel in) {
            return new MIsRetired(in);
        }

        @Override
        public MIsRetired[] newArray(int size) {
            return new MIsRetired[size];
        }
    };
}
