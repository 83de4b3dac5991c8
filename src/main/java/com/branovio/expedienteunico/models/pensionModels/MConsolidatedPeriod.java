/*
 * Describes one contribution period under an employer, holding the employer number, employer, fee
 * count and from/until dates as strings that Gson maps from the JSON keys. Instances come from
 * Gson or from a Parcel, and hasFilter supports text search. The Parcel format is five strings, in
 * an order shared by the constructor, writeToParcel and MConsolidatedPeriodParcelablePlease.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MConsolidatedPeriod implements Parcelable, FilterableModel{
    @SerializedName("num_patrono")
    public String _employerNumber;
    @SerializedName("patrono")
    public String _patron;
    @SerializedName("cuotas")
    public String _fees;
    @SerializedName("desde")
    public String _fromDate;
    @SerializedName("hasta")
    public String _untilDate;

    /**
     * Reads the five strings in the exact order writeToParcel writes them; reordering either side
     * shifts every value into the wrong field.
     */
    public MConsolidatedPeriod(Parcel in) {
        _employerNumber = in.readString();
        _patron = in.readString();
        _fees = in.readString();
        _fromDate = in.readString();
        _untilDate = in.readString();
    }
    public String getFees() {
        return _fees;
    }

    public String getFromDate() {
        return _fromDate;
    }

    public String getPatron() {
        return _patron;
    }

    /**
     * Returns the employer number field.
     */
    public String getEmployerNumber() {
        return _employerNumber;
    }

    public String getUntilDate() {
        return _untilDate;
    }

    /**
     * Compares upper-cased text, so matching ignores case. Only the employer and the fee text are
     * searched, not the employer number or the dates.
     */
    @Override
    public boolean hasFilter(String query) {
        if(getPatron() != null) {
            if (getPatron().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        // String.valueOf turns a null fee into the text "null" instead of throwing, so this check
        // needs no guard.
        if(String.valueOf(getFees()).toUpperCase().contains(query.toUpperCase())){
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_employerNumber);
        dest.writeString(_patron);
        dest.writeString(_fees);
        dest.writeString(_fromDate);
        dest.writeString(_untilDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MConsolidatedPeriod> CREATOR = new Creator<MConsolidatedPeriod>() {
        @Override
        public MConsolidatedPeriod createFromParcel(Parcel in) {
            return new MConsolidatedPeriod(in);
        }

        @Override
        public MConsolidatedPeriod[] newArray(int size) {
            return new MConsolidatedPeriod[size];
        }
    };
}
