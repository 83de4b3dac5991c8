/*
 * Carries a retiree's pension payment details: how and where it is paid (bank, place, account
 * number and type, payment type), the people involved, the amount and percentage, the state and
 * the next payment date. Gson fills the fields from the Spanish JSON keys, and the object moves
 * between Android components as a Parcelable. All twelve fields are strings, so writeToParcel and
 * the Parcel constructor are plain runs of writeString and readString that must list the fields in
 * the same order. The twelve-argument constructor builds the same object directly from values.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MRetiredPension
 * @dsc : object for the retired pension
 */

public class MRetiredPension implements Parcelable, FilterableModel {

    //# variables
    @SerializedName(value = "dsc_banco")
    public String _bank;
    @SerializedName(value = "dsc_beneficiario")
    public String _beneficiary;
    @SerializedName(value = "dsc_lugar_pago")
    public String _destiny;
    @SerializedName(value = "estado")
    public String _state;
    @SerializedName(value = "fec_prox_pago")
    public String _nextPaymentDate;
    /**
     * Amount and percentage stay as the text the service sends; nothing here parses or formats
     * them.
     */
    @SerializedName(value = "mon_pension")
    public String _pensionAmount;

    /**
     * This JSON key has a capital D, unlike its neighbours. Gson matches names exactly, so the key
     * must stay as written for the field to bind.
     */
    @SerializedName(value = "nom_Depositario")
    public String _depositary;
    @SerializedName(value = "nom_endosante")
    public String _endorser;
    @SerializedName(value = "num_cuenta")
    public String _accountNumber;
    @SerializedName(value = "por_pension")
    public String _pensionPercentage;
    @SerializedName(value = "tip_cuenta")
    public String _accountType;
    @SerializedName(value = "tip_pago")
    public String _paymentType;


    //# getters and setters
    public String getAccountNumber() {
        return _accountNumber;
    }

    public String getAccountType() {
        return _accountType;
    }

    public String getBank() {
        return _bank;
    }

    public String getBeneficiary() {
        return _beneficiary;
    }

    public String getDepositary() {
        return _depositary;
    }

    public String getDestiny() {
        return _destiny;
    }

    public String getEndorser() {
        return _endorser;
    }

    public String getNextPaymentDate() {
        return _nextPaymentDate;
    }

    public String getPaymentType() {
        return _paymentType;
    }

    public String getPensionAmount() {
        return _pensionAmount;
    }

    public String getPensionPercentage() {
        return _pensionPercentage;
    }

    public String getState() {
        return _state;
    }

    public void setAccountNumber(String accountNumber) {
        _accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        _accountType = accountType;
    }

    public void setBank(String bank) {
        _bank = bank;
    }

    public void setBeneficiary(String beneficiary) {
        _beneficiary = beneficiary;
    }

    public void setDepositary(String depositary) {
        _depositary = depositary;
    }

    public void setDestiny(String destiny) {
        _destiny = destiny;
    }

    public void setEndorser(String endorser) {
        _endorser = endorser;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        _nextPaymentDate = nextPaymentDate;
    }

    public void setPaymentType(String paymentType) {
        _paymentType = paymentType;
    }

    public void setPensionAmount(String pensionAmount) {
        _pensionAmount = pensionAmount;
    }

    public void setPensionPercentage(String pensionPercentage) {
        _pensionPercentage = pensionPercentage;
    }

    public void setState(String state) {
        _state = state;
    }


    //# constructors
    public MRetiredPension(Parcel in) {
        _bank = in.readString();
        _beneficiary = in.readString();
        _destiny = in.readString();
        _state = in.readString();
        _nextPaymentDate = in.readString();
        _pensionAmount = in.readString();
        _depositary = in.readString();
        _endorser = in.readString();
        _accountNumber = in.readString();
        _pensionPercentage = in.readString();
        _accountType = in.readString();
        _paymentType = in.readString();
    }

    /**
     * Android's Parcelable contract requires this creator; it rebuilds instances through the
     * Parcel constructor and allocates typed arrays.
     */
    public static final Creator<MRetiredPension> CREATOR = new Creator<MRetiredPension>() {
        @Override
        public MRetiredPension createFromParcel(Parcel in) {
            return new MRetiredPension(in);
        }

        @Override
        public MRetiredPension[] newArray(int size) {
            return new MRetiredPension[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the Parcel constructor reads back. A null
        // string is written and then read back as null.
        dest.writeString(_bank);
        dest.writeString(_beneficiary);
        dest.writeString(_destiny);
        dest.writeString(_state);
        dest.writeString(_nextPaymentDate);
        dest.writeString(_pensionAmount);
        dest.writeString(_depositary);
        dest.writeString(_endorser);
        dest.writeString(_accountNumber);
        dest.writeString(_pensionPercentage);
        dest.writeString(_accountType);
        dest.writeString(_paymentType);
    }

    /**
     * The argument order follows the parcel layout, not the getter order. All twelve arguments are
     * strings, so swapped arguments still compile and silently land in the wrong fields.
     */
    public MRetiredPension(String bank, String beneficiary, String destiny, String state, String nextPaymentDate, String pensionAmount, String depositary, String endorser, String accountNumber, String pensionPercentage, String accountType, String paymentType) {
        _bank = bank;
        _beneficiary = beneficiary;
        _destiny = destiny;
        _state = state;
        _nextPaymentDate = nextPaymentDate;
        _pensionAmount = pensionAmount;
        _depositary = depositary;
        _endorser = endorser;
        _accountNumber = accountNumber;
        _pensionPercentage = pensionPercentage;
        _accountType = accountType;
        _paymentType = paymentType;
    }

    //# business

    @Override
    public boolean hasFilter(String filterText) {
        return false;
    }
}
