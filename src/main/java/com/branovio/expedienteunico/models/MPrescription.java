/*
 * Holds one prescription line, filled by Gson from the keys below and parcelled through
 * MPrescriptionParcelablePlease. Through FilterableModel it offers a case-insensitive text search
 * over the date, product and instructions.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MPrescription implements Parcelable, FilterableModel {
    @SerializedName("fecha")
    public String _date;
    @SerializedName("producto")
    public String _product;
    @SerializedName("indicacion")
    public String _instructions;
    @SerializedName("diasTratamiento")
    public int _daysOfTreatment;
    @SerializedName("meses")
    public int _months;
    @SerializedName("observaciones")
    public String _observations;

    /**
     * Leaves every string null and both counts at 0. Gson and CREATOR build on this instance, and
     * hasFilter guards against those null strings.
     */
    public MPrescription() {
    }

    public MPrescription(String date, String product, String instructions, int daysOfTreatment, int months, String observations) {
        this._date = date;
        this._product = product;
        this._instructions = instructions;
        this._daysOfTreatment = daysOfTreatment;
        this._months = months;
        this._observations = observations;
    }

    public String getDate() {
        return _date;
    }

    public int getDaysOfTreatment() {
        return _daysOfTreatment;
    }

    public String getInstructions() {
        return _instructions;
    }

    public int getMonths() {
        return _months;
    }

    public String getObservations() {
        return _observations;
    }

    public String getProduct() {
        return _product;
    }

    /**
     * Checks the date, then the product, then the instructions, and stops at the first one that
     * contains text once both sides are upper-cased. Observations and the two counts are never
     * searched. Null fields are skipped, but text itself must be non-null. For example, "amox"
     * matches the product "Amoxicilina" because "AMOXICILINA" contains "AMOX". An empty text
     * matches whenever any of the three fields is non-null.
     */
    @Override
    public boolean hasFilter(String text) {
        boolean result = false;

        if (getDate() != null) {
            result = getDate().toUpperCase().contains(text.toUpperCase());
        }

        if (!result && getProduct() != null) {
            result = getProduct().toUpperCase().contains(text.toUpperCase());
        }

        if (!result && getInstructions() != null) {
            result = getInstructions().toUpperCase().contains(text.toUpperCase());
        }

        return result;
    }

    public void setDate(String date) {
        this._date = date;
    }

    public void setDaysOfTreatment(int daysOfTreatment) {
        this._daysOfTreatment = daysOfTreatment;
    }

    public void setInstructions(String instructions) {
        this._instructions = instructions;
    }

    public void setMonths(int months) {
        this._months = months;
    }

    public void setObservations(String observations) {
        this._observations = observations;
    }

    public void setProduct(String product) {
        this._product = product;
    }

    /**
     * Fills a blank instance from the parcel in the helper's fixed order.
     */
    public static final Creator<MPrescription> CREATOR = new Creator<MPrescription>() {
        @Override
        public MPrescription createFromParcel(Parcel source) {
            MPrescription target = new MPrescription();
            MPrescriptionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPrescription[] newArray(int size) {
            return new MPrescription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPrescriptionParcelablePlease.writeToParcel(this, dest, flags);
    }
}
