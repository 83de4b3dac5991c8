/*
 * Holds the pension data of a retired user as Gson reads it from JSON: payment account, bank,
 * beneficiary, depositary, endorser, payment place and type, next payment date, pension amount and
 * percentage, and state. Every field is a String returned as received, with no parsing or
 * formatting here.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the pensions of the current user.
 */
public class MRetiredPensionHelper {

    // Attributes
    @SerializedName("num_cuenta") private String _accountNumber;
    @SerializedName("tip_cuenta") private String _accountType;
    @SerializedName("dsc_banco") private String _bank;
    @SerializedName("dsc_beneficiario") private String _beneficiary;
    @SerializedName("nom_Depositario") private String _depositary;
    @SerializedName("dsc_lugar_pago") private String _destiny;
    @SerializedName("nom_endosante") private String _endorser;
    /**
     * The next payment date stays a string and is not parsed into a date.
     */
    @SerializedName("fec_prox_pago") private String _nextPaymentDate;
    @SerializedName("tip_pago") private String _paymentType;
    /**
     * Amount and percentage are text, so any calculation needs them parsed; a JSON number sent
     * here is kept in its literal form.
     */
    @SerializedName("mon_pension") private String _pensionAmount;
    @SerializedName("por_pension") private String _pensionPercentage;
    @SerializedName("estado") private String _state;

    // Getters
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
}
