/*
 * Extends StateView with a reload request, a setter for the loaded periods and a message display;
 * the presenter calls setData along with the StateView methods.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MConsolidatedPeriod;

import java.util.List;

import unnamed.v1.StateView;

/** The older consolidated periods list, as its presenter drives it. */
public interface ConsolidatedPeriodView extends StateView {

    void loadData();

    void setData(List<MConsolidatedPeriod> periods);

    void showMessage(String message);
}
