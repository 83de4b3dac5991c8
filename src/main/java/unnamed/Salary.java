/*
 * Mutable bean for one reported salary of a pension account. It holds date, salary and fee as
 * display strings, plus the employer's numeric id and name, each with a getter and setter.
 */
package unnamed;

/**
 * One reported salary of a pension account.
 */
public class Salary {

    public String date;
    public String salary;
    public String fee;
    /**
     * Numeric employer id; 0 until set.
     */
    public long employerId;
    public String employerName;

    public Salary() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public long getEmployerId() {
        return employerId;
    }

    public void setEmployerId(long employerId) {
        this.employerId = employerId;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }
}
