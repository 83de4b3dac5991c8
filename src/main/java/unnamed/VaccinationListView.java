/*
 * Screen contract that VaccinationListPresenter drives: success with the vaccination list, errors
 * as throwables, and separate calls to hide the loading and refresh indicators.
 */
package unnamed;

import com.branovio.expedienteunico.models.MVaccinationList;

import unnamed.v1.StateView;

/** The older vaccinations list screen, as its presenter drives it. */
public interface VaccinationListView extends StateView {

    void loadData();

    void onSuccess(MVaccinationList vaccinations);

    void hideLoading();

    void hideRefresh();

    void onError(Throwable throwable);
}
