/*
 * Two services of the list screen's component: injecting the list activity's fields and providing
 * its DispatchedMedicineListPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.DispatchedMedicineListActivity;

/** What the dispatched medicine list screen gets from its component. */
public interface DispatchedMedicineListScope {

    void inject(DispatchedMedicineListActivity activity);

    DispatchedMedicineListPresenter getPresenter();
}
