/*
 * Wraps a single classification string that Gson reads from the annotated JSON key.
 * MCovidDataParcelablePlease parcels it so that it can sit nested inside MCovidClassification's
 * parcel.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MCovidData implements Parcelable {

    @SerializedName("classification")
    public String _classification;

    /**
     * Needed by the CREATOR, which fills _classification afterwards.
     */
    public MCovidData() {
    }

    public String getClassification() {
        return _classification;
    }

    public void setClassification(String classification) {
        this._classification = classification;
    }

    public MCovidData(String classification) {
        this._classification = classification;
    }

    /**
     * readParcelable locates this field when it unparcels MCovidClassification, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<MCovidData> CREATOR = new Creator<MCovidData>() {
        @Override
        public MCovidData createFromParcel(Parcel source) {
            MCovidData target = new MCovidData();
            MCovidDataParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MCovidData[] newArray(int size) {
            return new MCovidData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MCovidDataParcelablePlease.writeToParcel(this, dest, flags);
    }
}
