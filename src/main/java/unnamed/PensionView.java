/*
 * Screen contract shared by the retired and not-retired pension summaries: presenters pass built
 * cell rows to showItems, or report failures through onError.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.v1.StateView;

/** The older pension summary screens (retired and not retired), as their presenters drive them. */
public interface PensionView extends StateView {

    void loadData();

    void showItems(List<cellTypes> items);

    void showMessage(String message);

    void onError(Throwable throwable);
}
