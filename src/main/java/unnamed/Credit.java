/*
 * Plain mutable holder of one credit's data. Every field, amounts and rates included, is kept as
 * the text the service sends, so nothing here parses or calculates with it.
 */
package unnamed;

/**
 * One credit of a retired person, amounts as the service formats them.
 */
public class Credit {

    public String creditNumber;
    /**
     * Kept as text, unlike the numeric id fields in Contact.
     */
    public String borrowerId;
    /**
     * Loan amount, balance, rate and fee count are all Strings. Comparing or adding them needs
     * parsing first; as text, "9" sorts after "10".
     */
    public String loanAmount;
    public String currentBalance;
    public String interestRate;
    public String pendingFees;

    public Credit() {
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    public String getBorrowerId() {
        return borrowerId;
    }

    public void setBorrowerId(String borrowerId) {
        this.borrowerId = borrowerId;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getPendingFees() {
        return pendingFees;
    }

    public void setPendingFees(String pendingFees) {
        this.pendingFees = pendingFees;
    }
}
