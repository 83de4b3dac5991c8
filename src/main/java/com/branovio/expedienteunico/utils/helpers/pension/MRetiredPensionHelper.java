package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores information related to the pensions of the current user.
 */
public class MRetiredPensionHelper {

    // Attributes
    @fk2("num_cuenta") private String _accountNumber;
    /**
     * Every field is text, including amount, percentage and next payment date, so callers must
     * parse before computing or comparing.
     */
    @fk2("tip_cuenta") private String _accountType;
    @fk2("dsc_banco") private String _bank;
    @fk2("dsc_beneficiario") private String _beneficiary;
    @fk2("nom_Depositario") private String _depositary;
    @fk2("dsc_lugar_pago") private String _destiny;
    @fk2("nom_endosante") private String _endorser;
    /**
     * The next payment date is a string, so ordering or date checks need parsing.
     */
    @fk2("fec_prox_pago") private String _nextPaymentDate;
    @fk2("tip_pago") private String _paymentType;
    /**
     * MNotRetiredPensionHelper also keeps "mon_pension" as text.
     */
    @fk2("mon_pension") private String _pensionAmount;
    @fk2("por_pension") private String _pensionPercentage;
    @fk2("estado") private String _state;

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
