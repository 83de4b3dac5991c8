package unnamed;

import com.branovio.expedienteunico.activities.SurgeryListActivity;

/** What the surgery list screen takes from its component: the data source that loads the tabs. */
public interface SurgeryListPresenter {

    /** Fills the screen's injected members. */
    void attach(SurgeryListActivity activity);

    /** The screen's presenter; the same instance on every call. */
    SurgeryDataSource getCallback();
}
