/*
 * What the payment history presenter calls on top of the StateView states: the payment list, which
 * that presenter never passes as null, and messages.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCreditPaymentHistory;

import java.util.List;

import unnamed.v1.StateView;

/** The older payment history of a credit, as its presenter drives it. */
public interface HistoricCreditsView extends StateView {

    void loadData();

    void setData(List<MCreditPaymentHistory> payments);

    void showMessage(String message);
}
