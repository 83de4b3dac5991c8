/*
 * Holds one unpaid fee of a credit. from() fills it from the service helper, and plain getters
 * read it back.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MCreditPendingFeesHelper;

/**
 * A fee of a credit that is still to be paid: its number, amount, balance and expiration date.
 */
public class RetiredPendingFee {

    public String operationNumber;
    public int feeNumber;
    public String fee;
    public String balance;
    public String expirationDate;

    /**
     * Empty so from() can set the public fields one by one.
     */
    public RetiredPendingFee() {
    }

    /**
     * Copies the helper's operation number, fee number, fee, balance and expiration date unchanged
     * into a new instance. Nothing is parsed or checked, so nulls pass through.
     */
    public static RetiredPendingFee from(MCreditPendingFeesHelper helper) {
        RetiredPendingFee pendingFee = new RetiredPendingFee();
        pendingFee.operationNumber = helper.getOperationNumber();
        pendingFee.feeNumber = helper.getFeeNumber();
        pendingFee.fee = helper.getFee();
        pendingFee.balance = helper.getBalance();
        pendingFee.expirationDate = helper.getExpirationDate();
        return pendingFee;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public String getFee() {
        return fee;
    }

    public String getBalance() {
        return balance;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
