/*
 * Mutable bean for a statement line whose fields, dates and amount included, stay strings exactly
 * as received, so nothing is parsed or formatted here.
 */
package unnamed;

/**
 * One line of a pension statement, used for both deductions and payments.
 */
public class Deduction {

    public String itemDescription;
    public String deductionDate;
    public String paymentDate;
    public String amount;

    /**
     * Leaves every field null until the setters run.
     */
    public Deduction() {
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getDeductionDate() {
        return deductionDate;
    }

    public void setDeductionDate(String deductionDate) {
        this.deductionDate = deductionDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
