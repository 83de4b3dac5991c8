/*
 * Records one installment of a credit's payment history: operation number, due date, installment
 * number, payment date, installment amount, amount paid and remaining balance. Gson fills the
 * fields from the JSON keys, and setters allow edits. hasFilter supports text search. The Parcel
 * constructor and writeToParcel share a layout of two strings, one int, then four strings.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MCreditPaymentHistory implements Parcelable, FilterableModel{
    @SerializedName("numero_Operacion")
    public String _creditNumber;
    @SerializedName("fecha_Vencimiento")
    public String _expirationDate;
    /**
     * Unlike the other fields, this is kept as an int, so it is written with writeInt and searched
     * through its decimal text.
     */
    @SerializedName("numero_Cuota")
    public int _feeNumber;
    @SerializedName("fecha_Pago")
    public String _paymentDate;
    @SerializedName("cuota")
    public String _fee;
    @SerializedName("monto_Pagado")
    public String _payedAmount;
    @SerializedName("saldo")
    public String _balance;

    /**
     * Reads back in writeToParcel's order. The readInt must stay third, after the two leading
     * strings, or every later field is misread.
     */
    public MCreditPaymentHistory(Parcel in) {
        _creditNumber = in.readString();
        _expirationDate = in.readString();
        _feeNumber = in.readInt();
        _paymentDate = in.readString();
        _fee = in.readString();
        _payedAmount = in.readString();
        _balance = in.readString();
    }

    public String getBalance() {
        return _balance;
    }

    public String getCreditNumber() {
        return _creditNumber;
    }

    public String getExpirationDate() {
        return _expirationDate;
    }

    public String getFee() {
        return _fee;
    }

    public int getFeeNumber() {
        return _feeNumber;
    }

    public String getPayedAmount() {
        return _payedAmount;
    }

    public String getPaymentDate() {
        return _paymentDate;
    }

    public void setBalance(String balance) {
        this._balance = balance;
    }

    public void setCreditNumber(String creditNumber) {
        this._creditNumber = creditNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this._expirationDate = expirationDate;
    }

    public void setFee(String fee) {
        this._fee = fee;
    }

    public void setFeeNumber(int feeNumber) {
        this._feeNumber = feeNumber;
    }

    public void setPayedAmount(String payedAmount) {
        this._payedAmount = payedAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this._paymentDate = paymentDate;
    }

    /**
     * Returns true on the first field whose upper-cased text contains the upper-cased query. It
     * checks operation number, due date, payment date, amount paid and balance, skipping null
     * strings, and finally the installment number. The _fee field is not consulted.
     */
    @Override
    public boolean hasFilter(String query) {
        if(getCreditNumber() != null) {
            if (getCreditNumber().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getExpirationDate() != null) {
            if (getExpirationDate().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getPaymentDate() != null) {
            if (getPaymentDate().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getPayedAmount() != null){
            if(getPayedAmount().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        if(getBalance() != null){
            if(getBalance().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        // Digits have no case, so the number is compared without upper-casing; installment 12
        // matches the query "1" or "12".
        if(String.valueOf(getFeeNumber()).contains(query)){
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_creditNumber);
        dest.writeString(_expirationDate);
        dest.writeInt(_feeNumber);
        dest.writeString(_paymentDate);
        dest.writeString(_fee);
        dest.writeString(_payedAmount);
        dest.writeString(_balance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild single objects and arrays of this type from Parcels.
     */
    public static final Creator<MCreditPaymentHistory> CREATOR = new Creator<MCreditPaymentHistory>() {
        @Override
        public MCreditPaymentHistory createFromParcel(Parcel in) {
            return new MCreditPaymentHistory(in);
        }

        @Override
        public MCreditPaymentHistory[] newArray(int size) {
            return new MCreditPaymentHistory[size];
        }
    };
}
