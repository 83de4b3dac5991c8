/*
 * Represents a company name with an integer fee count, which Gson fills from the keys "empresa"
 * and "cuotas". hasFilter searches it by free text, and it passes between Android components as a
 * Parcel laid out as a string followed by an int.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MCompany implements Parcelable, FilterableModel{
    @SerializedName("empresa")
    public String _company;
    @SerializedName("cuotas")
    public int _fees;
    public String getCompany() {
        return _company;
    }

    public int getFees() {
        return _fees;
    }

    public MCompany(String company, int fees) {
        this._company = company;
        this._fees = fees;
    }

    public MCompany(Parcel in) {
        _company = in.readString();
        _fees = in.readInt();
    }

    /**
     * Matches case-insensitively on the company name first, then on the decimal text of the fee
     * count; for example, fees of 120 match the query "12". The company name is upper-cased
     * directly, so it must be non-null before filtering.
     */
    @Override
    public boolean hasFilter(String query) {
        if(getCompany().toUpperCase().contains(query.toUpperCase())){
            return true;
        }
        if(String.valueOf(getFees()).toUpperCase().contains(query.toUpperCase())){
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_company);
        dest.writeInt(_fees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MCompany> CREATOR = new Creator<MCompany>() {
        @Override
        public MCompany createFromParcel(Parcel in) {
            return new MCompany(in);
        }

        @Override
        public MCompany[] newArray(int size) {
            return new MCompany[size];
        }
    };
}
