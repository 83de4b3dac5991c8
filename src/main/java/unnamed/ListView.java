/*
 * Callbacks of the older pending fees list of a credit: the fee rows or a message text.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCreditPendingFees;

import java.util.List;

import unnamed.v1.StateView;

/** The older pending fees list of a credit, as its presenter drives it. */
public interface ListView extends StateView {

    void loadData();

    void setData(List<MCreditPendingFees> fees);

    void showMessage(String message);
}
