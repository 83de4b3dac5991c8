/*
 * Plain holder for a not-retired person's pension projection, filled field by field through the
 * no-arg constructor and setters. Every value stays a string as the service formats it, except
 * remainingFees, which is an int. getRetirementDate and getCurrentAmount read the same fields as
 * getProjectedDate and getPension, so both pairs always agree.
 */
package unnamed;

/**
 * Pension projection for a person not retired yet, values as the service formats them.
 */
public class NotRetiredPension {

    public String periodDate;
    public String remainingYears;
    public String projectedFees;
    /**
     * The only numeric value; it stays 0 when nothing sets it, while the string fields stay null.
     */
    public int remainingFees;
    public String age;
    public String projectedAge;
    /**
     * Also returned by getRetirementDate, so setting it changes both getters.
     */
    public String projectedDate;
    public String remainingMonths;
    /**
     * Also returned by getCurrentAmount.
     */
    public String pension;
    public String pensionPercentage;
    public String totalFees;

    /**
     * Leaves every string null and remainingFees 0 until the setters or the public fields are
     * filled.
     */
    public NotRetiredPension() {
    }

    public String getPeriodDate() {
        return periodDate;
    }

    public void setPeriodDate(String periodDate) {
        this.periodDate = periodDate;
    }

    public String getRemainingYears() {
        return remainingYears;
    }

    public void setRemainingYears(String remainingYears) {
        this.remainingYears = remainingYears;
    }

    public String getProjectedFees() {
        return projectedFees;
    }

    public void setProjectedFees(String projectedFees) {
        this.projectedFees = projectedFees;
    }

    public int getRemainingFees() {
        return remainingFees;
    }

    public void setRemainingFees(int remainingFees) {
        this.remainingFees = remainingFees;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProjectedAge() {
        return projectedAge;
    }

    public void setProjectedAge(String projectedAge) {
        this.projectedAge = projectedAge;
    }

    public String getProjectedDate() {
        return projectedDate;
    }

    public void setProjectedDate(String projectedDate) {
        this.projectedDate = projectedDate;
    }

    public String getRemainingMonths() {
        return remainingMonths;
    }

    public void setRemainingMonths(String remainingMonths) {
        this.remainingMonths = remainingMonths;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getPensionPercentage() {
        return pensionPercentage;
    }

    public void setPensionPercentage(String pensionPercentage) {
        this.pensionPercentage = pensionPercentage;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /** The date the right to the pension is reached. */
    public String getRetirementDate() {
        return projectedDate;
    }

    /** The projected pension amount; null when the service sent none. */
    public String getCurrentAmount() {
        return pension;
    }
}
