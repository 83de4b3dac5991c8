/*
 * Mutable bean for one period with a no-argument constructor and a getter and setter for each
 * field. Every field, including the fees and both dates, is kept as text, so nothing here parses a
 * number or a date.
 */
package unnamed;

/**
 * One consolidated contribution period of a pension account.
 */
public class ConsolidatedPeriod {

    public String periodNumber;
    public String patron;
    public String fees;
    /**
     * fromDate and untilDate mark the two ends of the period, in whatever format the source sends.
     */
    public String fromDate;
    public String untilDate;

    public ConsolidatedPeriod() {
    }

    public String getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getPatron() {
        return patron;
    }

    public void setPatron(String patron) {
        this.patron = patron;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getUntilDate() {
        return untilDate;
    }

    public void setUntilDate(String untilDate) {
        this.untilDate = untilDate;
    }
}
