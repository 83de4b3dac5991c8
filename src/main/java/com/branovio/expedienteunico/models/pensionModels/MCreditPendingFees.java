/*
 * Represents one unpaid installment of a credit: operation number, installment number, due date,
 * installment amount and balance. Gson maps the fields from JSON, and getters and setters expose
 * them. hasFilter makes it searchable. It travels in a Parcel laid out as a string, an int, then
 * three strings, an order that the Parcel constructor and writeToParcel must both follow.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MCreditPendingFees implements Parcelable, FilterableModel {
    @SerializedName("numero_Operacion")
    public String operationNumber;
    /**
     * The only int field; hasFilter does not include it in the text search.
     */
    @SerializedName("numero_Cuota")
    public int feeNumber;
    @SerializedName("fecha_Vencimiento")
    public String expirationDate;
    @SerializedName("cuota")
    public String fee;
    @SerializedName("saldo")
    public String balance;

    public String getBalance() {
        return balance;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFee() {
        return fee;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFeeNumber(int feeNumber) {
        this.feeNumber = feeNumber;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    /**
     * Must read the same sequence writeToParcel writes: operation number, then the int installment
     * number, then due date, amount and balance.
     */
    public MCreditPendingFees(Parcel in) {
        operationNumber = in.readString();
        feeNumber = in.readInt();
        expirationDate = in.readString();
        fee = in.readString();
        balance = in.readString();
    }

    /**
     * Matches case-insensitively on operation number, due date, amount and balance, in that order,
     * ignoring null fields; for example, an amount of "250.75" matches the query "250".
     */
    @Override
    public boolean hasFilter(String query) {
        if(getOperationNumber() != null) {
            if (getOperationNumber().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getExpirationDate() != null) {
            if (getExpirationDate().toUpperCase().contains(query.toUpperCase())) {
                return true;
            }
        }
        if(getFee() != null){
            if(getFee().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        if(getBalance() != null){
            if(getBalance().toUpperCase().contains(query.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operationNumber);
        dest.writeInt(feeNumber);
        dest.writeString(expirationDate);
        dest.writeString(fee);
        dest.writeString(balance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this Creator to turn Parcels back into objects or sized arrays.
     */
    public static final Creator<MCreditPendingFees> CREATOR = new Creator<MCreditPendingFees>() {
        @Override
        public MCreditPendingFees createFromParcel(Parcel in) {
            return new MCreditPendingFees(in);
        }

        @Override
        public MCreditPendingFees[] newArray(int size) {
            return new MCreditPendingFees[size];
        }
    };
}
