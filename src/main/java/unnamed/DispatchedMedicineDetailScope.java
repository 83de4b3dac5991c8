/*
 * Two services: injecting the detail activity's fields, and getPresenter, which
 * DispatchedMedicineDetailSubcomponent routes to presenter().
 */
package unnamed;

import com.branovio.expedienteunico.activities.DispatchedMedicineDetailActivity;

/** What the dispatched medicine detail screen gets from its component. */
public interface DispatchedMedicineDetailScope {

    void inject(DispatchedMedicineDetailActivity activity);

    /** A new presenter on every call. */
    DispatchedMedicineDetailPresenter getPresenter();
}
