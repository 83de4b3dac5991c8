package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MPaymentsDeductionsHelper;

import java.math.BigDecimal;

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

    /** The paid total less the deductions total, in the same form ("825000.00" less "96250.00" is "728750.00"). */
    public String getNetPayment() {
        return new BigDecimal(payment).subtract(new BigDecimal(deductions)).toPlainString();
    }
}
