/*
 * Callbacks of the surgeries screen; SurgeryListPresenter calls none of them, because each page
 * loads and shows its own surgeries.
 */
package unnamed.v1;

import com.branovio.expedienteunico.models.MSurgery;

import java.util.List;

/**
 * The older surgeries screen (pager of scheduled and pending pages; each page loads its own). In
 * unnamed.v1 because unnamed.SurgeryListView is the main version's surgeries screen.
 */
public interface SurgeryListView {

    void onSuccess(List<MSurgery> surgeries);

    void hideLoading();

    void hideRefresh();

    void onError(Throwable throwable);
}
