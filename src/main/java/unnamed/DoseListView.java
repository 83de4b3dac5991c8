/*
 * Adds to the load-content-error view one call that receives the vaccination whose doses are
 * listed.
 */
package unnamed;

import com.branovio.expedienteunico.models.MVaccination;

/** The older list of a vaccine's doses. */
public interface DoseListView extends LceView<MVaccination> {

    void showDoses(MVaccination vaccination);
}
