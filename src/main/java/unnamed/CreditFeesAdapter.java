/*
 * Turns each pending fee into a two-line list row for the generic RowAdapter. The title is the
 * expiration date as received, and the subtitle joins the fee and the balance.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCreditPendingFees;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older pending fees list: the due date, then the fee and the balance. */
public class CreditFeesAdapter extends RowAdapter<MCreditPendingFees> {

    @Inject
    public CreditFeesAdapter() {
    }

    @Override
    public String getTitle(MCreditPendingFees fee) {
        return fee.getExpirationDate();
    }

    @Override
    public String getSubtitle(MCreditPendingFees fee) {
        // The fee comes first and the balance second; RowAdapter's join decides how they are put
        // together.
        return join(fee.getFee(), fee.getBalance());
    }
}
