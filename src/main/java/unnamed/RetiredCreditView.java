/*
 * Presenter-facing calls of the older credit detail screen: start loading, show cell rows, show a
 * message.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.v1.StateView;

/** The older credit detail, as its presenter drives it. */
public interface RetiredCreditView extends StateView {

    void loadData();

    void setData(List<cellTypes> cells);

    void showMessage(String message);
}
