/*
 * Holds one deduction or payment movement: item description, deduction date, payment date and
 * amount, all strings that Gson maps from the JSON keys. Getters and setters expose each field,
 * and hasFilter lets text search match on any of them. The four strings move through a Parcel in a
 * fixed order shared by the constructor and writeToParcel.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MDeductionPayment implements Parcelable, FilterableModel {
    @SerializedName("dsc_rubro")
    public String _itemDescription;
    @SerializedName("fec_deduccion")
    public String _deductiontDate;
    @SerializedName("fec_pago")
    public String _paymentDate;
    @SerializedName("mon_movimiento")
    public String _amount;

    /**
     * Read order is description, deduction date, payment date, amount, mirroring writeToParcel;
     * swapping two reads would silently exchange those values.
     */
    public MDeductionPayment(Parcel in) {
        _itemDescription = in.readString();
        _deductiontDate = in.readString();
        _paymentDate = in.readString();
        _amount = in.readString();
    }

    public String getAmount() {
        return _amount;
    }

    public String getDeductiontDate() {
        return _deductiontDate;
    }

    public String getItemDescription() {
        return _itemDescription;
    }

    public String getPaymentDate() {
        return _paymentDate;
    }

    public void setAmount(String amount) {
        this._amount = amount;
    }

    public void setDeductiontDate(String deductiontDate) {
        this._deductiontDate = deductiontDate;
    }

    public void setItemDescription(String itemDescription) {
        this._itemDescription = itemDescription;
    }

    public void setPaymentDate(String paymentDate) {
        this._paymentDate = paymentDate;
    }

    /**
     * Checks deduction date, payment date, amount and description in turn, skipping nulls, and
     * stops at the first case-insensitive substring match. An amount of "1200" matches the query
     * "20", while an object whose four fields are all null never matches.
     */
    @Override
    public boolean hasFilter(String query) {
        if(getDeductiontDate() != null) {
            if (getDeductiontDate().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getPaymentDate() != null) {
            if (getPaymentDate().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getAmount() != null){
            if(getAmount().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        if(getItemDescription() != null){
            if(getItemDescription().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_itemDescription);
        dest.writeString(_deductiontDate);
        dest.writeString(_paymentDate);
        dest.writeString(_amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this so Android can rebuild objects and arrays of this class.
     */
    public static final Creator<MDeductionPayment> CREATOR = new Creator<MDeductionPayment>() {
        @Override
        public MDeductionPayment createFromParcel(Parcel in) {
            return new MDeductionPayment(in);
        }

        @Override
        public MDeductionPayment[] newArray(int size) {
            return new MDeductionPayment[size];
        }
    };
}
