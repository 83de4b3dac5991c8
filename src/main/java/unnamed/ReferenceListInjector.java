/*
 * What a component fills in for the reference list screen. getPresenter simply returns whatever
 * createPresenter gives on each call.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ReferenceListActivity;

/** What the reference list screen takes from its component. */
public interface ReferenceListInjector {

    void injectMembers(ReferenceListActivity activity);

    ReferenceListPresenter createPresenter();

    /** The screen's presenter, built by the component. */
    default ReferenceListPresenter getPresenter() {
        return createPresenter();
    }
}
