/*
 * Holds one reported salary, copied from the service helper by from(). It builds the two-line
 * description the list shows from its period and employer.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MSalaryHelper;

/**
 * A salary reported for the person: the contribution (IVM fee) paid on it, the salary and the
 * period and employer it belongs to.
 */
public class SalaryDue {

    public String feeNumber;
    public String salary;
    public String period;
    public String employerName;
    public long employerId;

    public SalaryDue() {
    }

    /**
     * Names shift while copying: the helper's fee goes to feeNumber and its date to period.
     */
    public static SalaryDue from(MSalaryHelper helper) {
        SalaryDue salaryDue = new SalaryDue();
        salaryDue.feeNumber = helper.getFee();
        salaryDue.salary = helper.getSalary();
        salaryDue.period = helper.getDate();
        salaryDue.employerName = helper.getEmployerName();
        salaryDue.employerId = helper.getEmployerId();
        return salaryDue;
    }

    public String getFeeNumber() {
        return feeNumber;
    }

    public String getSalary() {
        return salary;
    }

    /** Period and employer, one per line; either may be missing. */
    public String getDescription() {
        // An empty string counts as missing, like null. For example, period P with employer E
        // gives "P\nE", E alone gives "E", and neither gives "".
        boolean hasPeriod = period != null && !period.isEmpty();
        boolean hasEmployer = employerName != null && !employerName.isEmpty();
        if (hasPeriod && hasEmployer) {
            return period + "\n" + employerName;
        }
        return hasPeriod ? period : hasEmployer ? employerName : "";
    }

    public String getPeriod() {
        return period;
    }

    public String getEmployerName() {
        return employerName;
    }

    public long getEmployerId() {
        return employerId;
    }
}
