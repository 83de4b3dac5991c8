/*
 * Models one loan: operation number, borrower id, amount, balance, interest rate and pending fees,
 * all strings that Gson maps from the JSON keys on each field. Objects are built by Gson, by the
 * six-argument constructor or from a Parcel, and setters let callers change any field afterwards.
 * hasFilter answers free-text searches, while writeToParcel and the Parcel constructor carry the
 * six strings in one fixed order.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MCredit implements Parcelable, FilterableModel {
    @SerializedName("numero_Operacion")
    public String _creditNumber;
    @SerializedName("identificacion_Prestatario")
    public String _borrowerId;
    @SerializedName("monto_Prestamo")
    public String _loanAmount;
    @SerializedName("saldo_Actual")
    public String _currentBalance;
    @SerializedName("tasa_Interes")
    public String _interestRate;
    @SerializedName("cuotas_Pendientes")
    public String _pendingFees;

    /**
     * Arguments follow the same order as the fields; the last one, pendingValues, is stored in
     * _pendingFees.
     */
    public MCredit(String creditNumber, String borrowerId, String loanAmount, String currentBalance, String interestRate, String pendingValues){
        this._creditNumber = creditNumber;
        this._borrowerId = borrowerId;
        this._loanAmount = loanAmount;
        this._currentBalance = currentBalance;
        this._interestRate = interestRate;
        this._pendingFees = pendingValues;
    }

    public String getBorrowerId() {
        return _borrowerId;
    }

    public String getCreditNumber() {
        return _creditNumber;
    }

    public String getCurrentBalance() {
        return _currentBalance;
    }

    public String getInterestRate() {
        return _interestRate;
    }

    public String getLoanAmount() {
        return _loanAmount;
    }

    public String getPendingFees() {
        return _pendingFees;
    }

    public void setBorrowerId(String borrowerId) {
        this._borrowerId = borrowerId;
    }

    public void setCreditNumber(String creditNumber) {
        this._creditNumber = creditNumber;
    }

    public void setCurrentBalance(String currentBalance) {
        this._currentBalance = currentBalance;
    }

    public void setInterestRate(String interestRate) {
        this._interestRate = interestRate;
    }

    public void setLoanAmount(String loanAmount) {
        this._loanAmount = loanAmount;
    }

    public void setPendingFees(String pendingFees) {
        this._pendingFees = pendingFees;
    }

    /**
     * The read order must match writeToParcel: number, borrower id, amount, balance, rate, pending
     * fees.
     */
    public MCredit(Parcel in) {
        _creditNumber = in.readString();
        _borrowerId = in.readString();
        _loanAmount = in.readString();
        _currentBalance = in.readString();
        _interestRate = in.readString();
        _pendingFees = in.readString();
    }

    /**
     * Tries each searchable field in turn, skips null fields and returns true on the first
     * case-insensitive substring hit. Borrower id and pending fees are not searched. Example: a
     * balance of "1500.00" matches the query "500".
     */
    @Override
    public boolean hasFilter(String query) {
        if(getCreditNumber() != null) {
            if (getCreditNumber().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getLoanAmount() != null) {
            if (getLoanAmount().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getCurrentBalance() != null){
            if(getCurrentBalance().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        if(getInterestRate() != null){
            if(getInterestRate().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    /**
     * Writes six strings; writeString accepts null, so null fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_creditNumber);
        dest.writeString(_borrowerId);
        dest.writeString(_loanAmount);
        dest.writeString(_currentBalance);
        dest.writeString(_interestRate);
        dest.writeString(_pendingFees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate MCredit objects and arrays from a Parcel; createFromParcel
     * hands the Parcel to the Parcel constructor.
     */
    public static final Creator<MCredit> CREATOR = new Creator<MCredit>() {
        @Override
        public MCredit createFromParcel(Parcel in) {
            return new MCredit(in);
        }

        @Override
        public MCredit[] newArray(int size) {
            return new MCredit[size];
        }
    };
}
