/*
 * Wraps the vaccine list from the JSON key vacunas so it can be passed in a Parcel.
 * MVaccinationListParcelablePlease writes the list with a presence flag, and CREATOR fills a fresh
 * instance from it.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVaccinationList implements Parcelable {

    public static final Parcelable.Creator<MVaccinationList> CREATOR = new Parcelable.Creator<MVaccinationList>() {
        @Override
        public MVaccinationList createFromParcel(Parcel source) {
            MVaccinationList target = new MVaccinationList();
            MVaccinationListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MVaccinationList[] newArray(int size) {
            return new MVaccinationList[size];
        }
    };

    @SerializedName("vacunas")
    public List<MVaccination> vaccinations;

    public MVaccinationList(List<MVaccination> vaccinations) {
        this.vaccinations = vaccinations;
    }

    /**
     * Leaves vaccinations null, unlike MSpecialityList's empty default. Callers reading an
     * instance built this way, or unparcelled from a null list, must handle null.
     */
    public MVaccinationList() {
    }

    public List<MVaccination> getVaccinations() {
        return vaccinations;
    }

    public void setVaccinations(List<MVaccination> vaccinations) {
        this.vaccinations = vaccinations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MVaccinationListParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
