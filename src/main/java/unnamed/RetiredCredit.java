/*
 * A credit built from an MCreditHelper by from, which copies six texts under new names:
 * creditNumber to operationNumber, borrowerId to id, loanAmount to amount, currentBalance to
 * remainingAmount, interestRate to fee, and pendingFees to pendingFees. All values stay strings
 * exactly as the helper gives them.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MCreditHelper;

/**
 * A credit of a retired person, as the service formats it. It travels between the list and the
 * detail screen as JSON ("selectedCredit").
 */
public class RetiredCredit {

    public String operationNumber;
    /** Identification of the borrower. */
    public String id;
    /**
     * Kept as service-formatted text, so it can be shown as it is but cannot be computed with
     * directly.
     */
    public String amount;
    public String remainingAmount;
    /** Interest rate of the credit. */
    public String fee;
    /** Number of pending fees, as a whole number. */
    public String pendingFees;

    public RetiredCredit() {
    }

    /**
     * helper must not be null. Each value is read once, and none is parsed or checked.
     */
    public static RetiredCredit from(MCreditHelper helper) {
        RetiredCredit credit = new RetiredCredit();
        credit.operationNumber = helper.getCreditNumber();
        credit.id = helper.getBorrowerId();
        credit.amount = helper.getLoanAmount();
        credit.remainingAmount = helper.getCurrentBalance();
        credit.fee = helper.getInterestRate();
        credit.pendingFees = helper.getPendingFees();
        return credit;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getFee() {
        return fee;
    }

    public String getPendingFees() {
        return pendingFees;
    }
}
