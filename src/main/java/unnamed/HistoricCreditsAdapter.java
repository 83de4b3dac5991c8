/*
 * Turns each payment history entry into a row. The row's title is the payment date, and its
 * subtitle joins the fee and the amount paid through RowAdapter's join.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCreditPaymentHistory;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older payment history: the payment date, then the fee and the amount paid. */
public class HistoricCreditsAdapter extends RowAdapter<MCreditPaymentHistory> {

    @Inject
    public HistoricCreditsAdapter() {
    }

    @Override
    public String getTitle(MCreditPaymentHistory payment) {
        return payment.getPaymentDate();
    }

    @Override
    public String getSubtitle(MCreditPaymentHistory payment) {
        return join(payment.getFee(), payment.getPayedAmount());
    }
}
