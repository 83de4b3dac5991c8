/*
 * Plain holder for one statement as deserialized from the service, with public fields and matching
 * getters and setters. The date and totals stay as text, so nothing here parses or adds them up.
 */
package unnamed;

import java.util.List;

/**
 * One pension payment/deduction statement: its deductions and payments (both Deduction rows),
 * bank, date and the two totals, all as the service sends them.
 */
public class AccountState {

    /**
     * Payments use the same Deduction type, so a Deduction row may be a payment depending on which
     * list holds it.
     */
    public List<Deduction> deductions;
    public List<Deduction> payments;
    public String bank;
    public String date;
    /**
     * The totals are the strings that were received and are not computed from the lists, so they
     * are not checked against the rows.
     */
    public String deductionTotal;
    public String paymentTotal;

    /**
     * Leaves every field null until a setter or the deserializer fills it.
     */
    public AccountState() {
    }

    public List<Deduction> getDeductions() {
        return deductions;
    }

    public void setDeductions(List<Deduction> deductions) {
        this.deductions = deductions;
    }

    public List<Deduction> getPayments() {
        return payments;
    }

    public void setPayments(List<Deduction> payments) {
        this.payments = payments;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(String deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    public String getPaymentTotal() {
        return paymentTotal;
    }

    public void setPaymentTotal(String paymentTotal) {
        this.paymentTotal = paymentTotal;
    }
}
