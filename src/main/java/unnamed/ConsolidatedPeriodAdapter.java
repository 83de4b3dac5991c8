/*
 * RowAdapter for MConsolidatedPeriod that supplies the title and subtitle text of each row, while
 * the base class handles the rows themselves.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MConsolidatedPeriod;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older consolidated periods list: the employer, then the period and its fees. */
public class ConsolidatedPeriodAdapter extends RowAdapter<MConsolidatedPeriod> {

    @Inject
    public ConsolidatedPeriodAdapter() {
    }

    @Override
    public String getTitle(MConsolidatedPeriod period) {
        return period.getPatron();
    }

    @Override
    public String getSubtitle(MConsolidatedPeriod period) {
        // join from RowAdapter combines the from date, the until date and the fees, in that order,
        // into one line.
        return join(period.getFromDate(), period.getUntilDate(), period.getFees());
    }
}
