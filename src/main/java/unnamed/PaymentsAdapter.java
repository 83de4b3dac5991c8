/*
 * Row adapter for MPaymentsDeductions. Each row's title joins the date and bank, and its subtitle
 * joins the paid and deducted totals, using RowAdapter's join.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MPaymentsDeductions;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older payments history: the movement's date and bank, then its totals. */
public class PaymentsAdapter extends RowAdapter<MPaymentsDeductions> {

    @Inject
    public PaymentsAdapter() {
    }

    @Override
    public String getTitle(MPaymentsDeductions payment) {
        return join(payment.getDate(), payment.getBank());
    }

    @Override
    public String getSubtitle(MPaymentsDeductions payment) {
        // The paid total comes first, then the deductions total.
        return join(payment.getPaymentTotal(), payment.getDeductionTotal());
    }
}
