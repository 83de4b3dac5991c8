/*
 * Carries a retired person's pension payment data as strings exactly as received, with a getter
 * and setter per field. A second set of getters (getAmount, getPensionType, getPaymentPlace,
 * getStatus) reads pensionAmount, beneficiary, destiny and state under other names. Each of those
 * fields therefore has two readers, and changing what one field holds changes both.
 */
package unnamed;

/**
 * Pension payment data of a retired person, values as the service formats them.
 */
public class RetiredPension {

    /**
     * Fields are public, so callers may set them directly as well as through the setters.
     */
    public String bank;
    /**
     * Also returned by getPensionType.
     */
    public String beneficiary;
    /**
     * Also returned by getPaymentPlace.
     */
    public String destiny;
    /**
     * Also returned by getStatus.
     */
    public String state;
    public String nextPaymentDate;
    /**
     * Also returned by getAmount.
     */
    public String pensionAmount;
    public String depositary;
    public String endorser;
    public String accountNumber;
    public String pensionPercentage;
    public String accountType;
    public String paymentType;

    /**
     * All fields start null until set.
     */
    public RetiredPension() {
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getDestiny() {
        return destiny;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public String getPensionAmount() {
        return pensionAmount;
    }

    public void setPensionAmount(String pensionAmount) {
        this.pensionAmount = pensionAmount;
    }

    public String getDepositary() {
        return depositary;
    }

    public void setDepositary(String depositary) {
        this.depositary = depositary;
    }

    public String getEndorser() {
        return endorser;
    }

    public void setEndorser(String endorser) {
        this.endorser = endorser;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPensionPercentage() {
        return pensionPercentage;
    }

    public void setPensionPercentage(String pensionPercentage) {
        this.pensionPercentage = pensionPercentage;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Same value as getPensionAmount.
     */
    public String getAmount() {
        return pensionAmount;
    }

    /** The beneficiary description names the kind of pension. */
    public String getPensionType() {
        return beneficiary;
    }

    /** The payment place ("lugar de pago"). */
    public String getPaymentPlace() {
        return destiny;
    }

    /**
     * Same value as getState.
     */
    public String getStatus() {
        return state;
    }
}
