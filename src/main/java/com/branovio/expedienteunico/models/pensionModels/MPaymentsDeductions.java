/*
 * Holds one movement's payment and deduction lines together with its bank, movement date and the
 * two totals. Gson fills the fields from the Spanish JSON keys, and the object moves between
 * Android components as a Parcelable. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, so the two must change together. hasFilter lets a list screen keep or
 * drop the record by a case-insensitive substring match over its text fields.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MPaymentsDeductions
 * @dsc : object with the payments and deductions
 */

public class MPaymentsDeductions implements Parcelable, FilterableModel {

    //# variables
    @SerializedName(value = "deducciones")
    public List<MDeductionPayment> _deductions;
    @SerializedName(value = "pagos")
    public List<MDeductionPayment> _payments;
    @SerializedName(value = "dsc_banco")
    public String _bank;
    @SerializedName(value = "fec_movimiento")
    public String _date;
    @SerializedName(value = "total_deduccion")
    public String _deductionTotal;
    /**
     * Both totals stay as the text the service sends; nothing in this class parses them as
     * numbers.
     */
    @SerializedName(value = "total_pago")
    public String _paymentTotal;


    //# getters and setters
    public String getBank() {
        return _bank;
    }

    public String getDate() {
        return _date;
    }

    public String getDeductionTotal() {
        return _deductionTotal;
    }

    public List<MDeductionPayment> getDeductions() {
        return _deductions;
    }

    public String getPaymentTotal() {
        return _paymentTotal;
    }

    public List<MDeductionPayment> getPayments()
    {
        return _payments;
    }

    public void setBank(String bank) {
        _bank = bank;
    }

    public void setDate(String date) {
        _date = date;
    }

    public void setDeductionTotal(String deductionTotal) {
        _deductionTotal = deductionTotal;
    }

    public void setDeductions(List<MDeductionPayment> deductions) {
        _deductions = deductions;
    }

    public void setPaymentTotal(String paymentTotal) {
        _paymentTotal = paymentTotal;
    }

    public void setPayments(List<MDeductionPayment> payments) {
        _payments = payments;
    }


    //# constructors
    public MPaymentsDeductions(){

    }

    /**
     * Reads back in writeToParcel's order: both typed lists first, then four strings. A list that
     * was written as null comes back null, not empty.
     */
    public MPaymentsDeductions(Parcel in) {
        _deductions = in.createTypedArrayList(MDeductionPayment.CREATOR);
        _payments = in.createTypedArrayList(MDeductionPayment.CREATOR);
        _bank = in.readString();
        _date = in.readString();
        _deductionTotal = in.readString();
        _paymentTotal = in.readString();
    }

    /**
     * Android's Parcelable contract requires this creator; Parcel readers use it to rebuild single
     * instances and arrays.
     */
    public static final Creator<MPaymentsDeductions> CREATOR = new Creator<MPaymentsDeductions>() {
        @Override
        public MPaymentsDeductions createFromParcel(Parcel in) {
            return new MPaymentsDeductions(in);
        }

        @Override
        public MPaymentsDeductions[] newArray(int size) {
            return new MPaymentsDeductions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel, and
        // MDeductionPayment.CREATOR reads it back in the Parcel constructor.
        dest.writeTypedList(_deductions);
        dest.writeTypedList(_payments);
        dest.writeString(_bank);
        dest.writeString(_date);
        dest.writeString(_deductionTotal);
        dest.writeString(_paymentTotal);
    }

    //# business
    @Override
    public boolean hasFilter(String filterText) {
        // Both sides are upper-cased, so the match ignores case: filter "abc" matches a field
        // holding "xABCx". The chain stops at the first field that matches. filterText must be
        // non-null, since toUpperCase is called on it.
        boolean boolToReturn = false;

        if(getDate() != null && getDate().toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }
        else if(getDate() != null && String.valueOf(getBank()).toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }
        else if(String.valueOf(getDeductionTotal()).toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }
        else if(String.valueOf(getPaymentTotal()).toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }

        return boolToReturn;
    }
}
