/*
 * Models one vaccine with a name, a description and a list of doses mapped from JSON. It answers
 * text filters through FilterableModel's hasFilter. Parcel transfer goes through
 * MVaccinationParcelablePlease, and the CREATOR path starts from the empty constructor.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Representa una vacuna.
 */

public class MVaccination implements Parcelable, FilterableModel {

    public static final Parcelable.Creator<MVaccination> CREATOR = new Parcelable.Creator<MVaccination>() {
        @Override
        public MVaccination createFromParcel(Parcel source) {
            MVaccination target = new MVaccination();
            MVaccinationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MVaccination[] newArray(int size) {
            return new MVaccination[size];
        }
    };

    @SerializedName ("nombre")
    public String _name;

    @SerializedName ("descripcion")
    public String _description;

    @SerializedName("dosis")
    public List<MDose> dose;

    public MVaccination(String name, String description, List<MDose> dose) {
        _name = name;
        _description = description;
        this.dose = dose;
    }

    public MVaccination() {
    }

    public List<MDose> getDose() {
        return dose;
    }

    public String get_description() {
        return _description;
    }

    public String get_name() {
        return _name;
    }

    @Override
    public boolean hasFilter(String filter) {
        return (get_name() != null && get_name().toUpperCase().contains(filter.toUpperCase()))
                || (get_description() != null && get_description().toUpperCase().contains(
                filter.toUpperCase()));
    }

    public void setDose(List<MDose> dose) {
        this.dose = dose;
    }

    public void set_description(String description) {
        this._description = description;
    }

    public void set_name(String name) {
        this._name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MVaccinationParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
