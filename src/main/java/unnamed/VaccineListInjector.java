/*
 * Contract for injecting VaccineListActivity and creating its VaccineListPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.VaccineListActivity;

/** What the vaccine list screen takes from its component. */
public interface VaccineListInjector {

    void injectMembers(VaccineListActivity activity);

    VaccineListPresenter createPresenter();
}
