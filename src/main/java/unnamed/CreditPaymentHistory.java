/*
 * Plain mutable holder of one paid fee of a credit. Dates and amounts are kept as received text,
 * and only the fee number is an int.
 */
package unnamed;

/**
 * One paid fee of a credit.
 */
public class CreditPaymentHistory {

    public String creditNumber;
    public String expirationDate;
    /**
     * An int, unlike the other fields; a value missing from the data leaves it at 0.
     */
    public int feeNumber;
    public String paymentDate;
    /**
     * fee is the amount owed for this installment, and payedAmount is what was actually paid. They
     * are separate fields and can differ.
     */
    public String fee;
    public String payedAmount;
    /**
     * Kept as text like the other amounts; it is not derived from fee and payedAmount.
     */
    public String balance;

    public CreditPaymentHistory() {
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public void setFeeNumber(int feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
