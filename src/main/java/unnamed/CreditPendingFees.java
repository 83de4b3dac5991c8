/*
 * Plain mutable holder of one pending fee. operationNumber identifies the credit, and dates and
 * amounts are kept as text.
 */
package unnamed;

/**
 * One pending fee of a credit.
 */
public class CreditPendingFees {

    /**
     * Carries the credit's number under another name; CreditPresenter sends the same value as
     * FEE_CREDIT_NUMBER_PARAM.
     */
    public String operationNumber;
    /**
     * Defaults to 0 when the number was never set.
     */
    public int feeNumber;
    public String expirationDate;
    public String fee;
    public String balance;

    public CreditPendingFees() {
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public void setFeeNumber(int feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
