/*
 * Lists what CytologyListComponent gives the cytology list screen: field injection and the
 * screen's presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.CytologyListActivity;

/** What the cytology list screen takes from its component. */
public interface CytologyListInjector {

    /**
     * Fills the activity's injected fields from the component's graph.
     */
    void inject(CytologyListActivity activity);

    /** The screen's presenter; the same instance on every call. */
    CytologyListPresenter getLifecycleCallback();
}
