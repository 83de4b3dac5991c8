/*
 * Turns each credit into a two-line list row for the generic RowAdapter. The title is the credit
 * number, and the subtitle joins the balance and the pending fees.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCredit;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older credits list: the credit number, then its balance and pending fees. */
public class CreditsAdapter extends RowAdapter<MCredit> {

    @Inject
    public CreditsAdapter() {
    }

    @Override
    public String getTitle(MCredit credit) {
        return credit.getCreditNumber();
    }

    @Override
    public String getSubtitle(MCredit credit) {
        // The balance comes first and the pending fees second; RowAdapter's join decides how they
        // are combined.
        return join(credit.getCurrentBalance(), credit.getPendingFees());
    }
}
