/*
 * Screen contract for a payments and deductions summary: its presenter fills the header, calls
 * showSummary once the header is known, and then passes the built rows through setData.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.v1.StateView;

/** The older payments and deductions summary, as its presenter drives it. */
public interface PaymentsDetailView extends StateView {

    void loadData();

    /** The latest movement's date, bank and totals. */
    void setHeaderData(String date, String bankName, String deductionsTotal, String paymentTotal);

    /** The header is known: the summary rows can be built (the screen asks buildSummary). */
    void showSummary();

    void setData(List<cellTypes> cells);

    void showMessage(String message);
}
