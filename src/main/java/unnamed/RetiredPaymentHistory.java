/*
 * Holds one paid fee of a credit as strings plus an int fee number. from() copies the values field
 * by field from the service helper, and the getters only read them back.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MCreditPaymentHistoryHelper;

/**
 * A paid fee of a credit: balance after it, amount due, due date, amount paid and payment date.
 */
public class RetiredPaymentHistory {

    public String creditNumber;
    public int feeNumber;
    public String balance;
    public String amountToPay;
    public String dueDate;
    public String paidAmount;
    public String payment;

    /**
     * Left empty so from() can fill the public fields one by one.
     */
    public RetiredPaymentHistory() {
    }

    /**
     * Copies each helper value into a new instance. Some names differ: the helper's fee becomes
     * amountToPay, its expiration date dueDate, its payed amount paidAmount and its payment date
     * payment. Nothing is parsed or checked, so nulls pass through unchanged.
     */
    public static RetiredPaymentHistory from(MCreditPaymentHistoryHelper helper) {
        RetiredPaymentHistory history = new RetiredPaymentHistory();
        history.creditNumber = helper.getCreditNumber();
        history.feeNumber = helper.getFeeNumber();
        history.balance = helper.getBalance();
        history.amountToPay = helper.getFee();
        history.dueDate = helper.getExpirationDate();
        history.paidAmount = helper.getPayedAmount();
        history.payment = helper.getPaymentDate();
        return history;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public String getBalance() {
        return balance;
    }

    public String getAmountToPay() {
        return amountToPay;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    /** Date of the payment. */
    public String getPayment() {
        return payment;
    }
}
