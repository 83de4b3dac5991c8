/*
 * Holds one payment's four fields as strings, built from the service helper. Values are not
 * parsed, so their format is whatever the helper gives.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MPaymentsDeductionsHelper;

/**
 * One pension payment: its date, bank, paid total and deductions total, as the service formats
 * them.
 */
public class PaymentRecord {

    public String date;
    public String bank;
    public String payment;
    public String deductions;

    public PaymentRecord() {
    }

    public PaymentRecord(String date, String bank, String payment, String deductions) {
        this.date = date;
        this.bank = bank;
        this.payment = payment;
        this.deductions = deductions;
    }

    public static PaymentRecord from(MPaymentsDeductionsHelper helper) {
        // The constructor takes the paid total before the deductions total, so the helper's values
        // must be passed in that order.
        return new PaymentRecord(helper.getDate(), helper.getBank(), helper.getPaymentTotal(), helper.getDeductionTotal());
    }

    public String getDate() {
        return date;
    }

    public String getBank() {
        return bank;
    }

    public String getPayment() {
        return payment;
    }

    public String getDeductions() {
        return deductions;
    }
}
