/*
 * Fetches nothing itself: it hands the vaccination to the view, which renders its doses, and then
 * signals that loading is done.
 */
package unnamed;

import com.branovio.expedienteunico.models.MVaccination;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** Shows the doses of the vaccine the screen was opened with. */
public class DoseListPresenter extends MvpPresenter<DoseListView> {

    @Inject
    public DoseListPresenter() {
    }

    public void showVaccination(MVaccination vaccination) {
        if (!isViewAttached()) {
            return;
        }
        // A missing vaccination goes to showError, and onDataLoaded is then never called.
        if (vaccination == null) {
            getView().showError(new IllegalArgumentException("No vaccination"));
            return;
        }
        getView().showDoses(vaccination);
        getView().onDataLoaded();
    }
}
