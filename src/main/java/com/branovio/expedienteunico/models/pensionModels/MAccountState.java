/*
 * Holds a list of MPaymentsDeductions entries that Gson reads from the JSON key
 * "PagosDeducciones", and carries that list across Android Parcels. The Parcel constructor and
 * writeToParcel must stay paired: one writes a typed list, and the other rebuilds it with
 * MPaymentsDeductions.CREATOR.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAccountState implements Parcelable, FilterableModel{
    @SerializedName("PagosDeducciones")
    public List<MPaymentsDeductions> _paymentsDeductionsList;

    public List<MPaymentsDeductions> getPaymentsDeductionsList() {
        return _paymentsDeductionsList;
    }

    public void setPaymentsDeductionsList(List<MPaymentsDeductions> paymentsDeductionsList) {
        this._paymentsDeductionsList = paymentsDeductionsList;
    }

    public MAccountState(Parcel in) {
        _paymentsDeductionsList = in.createTypedArrayList(MPaymentsDeductions.CREATOR);
    }

    /**
     * Reports no match for any query, so text search never selects an account state by its
     * contents.
     */
    @Override
    public boolean hasFilter(String query) {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeTypedList(_paymentsDeductionsList); }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android uses this entry point to rebuild instances from a Parcel, and each call hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<MAccountState> CREATOR = new Creator<MAccountState>() {
        @Override
        public MAccountState createFromParcel(Parcel in) {
            return new MAccountState(in);
        }

        @Override
        public MAccountState[] newArray(int size) {
            return new MAccountState[size];
        }
    };
}
