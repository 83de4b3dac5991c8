/*
 * Contract the dose detail presenter drives: the whole row list arrives in one showDetails call,
 * between showLoading and hideLoading.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

/** The older detail of a vaccine dose: its facts as rows. The rows do not react to taps. */
public interface DoseDetailView extends LoadingView {

    void showDetails(List<cellTypes> details);

    void showLoading();

    void hideLoading();

    void loadData();

    /**
     * Implementers inherit this empty click handler and need not write their own.
     */
    @Override
    default void onItemClick(android.view.View view, int position, boolean isLongClick) {
    }
}
