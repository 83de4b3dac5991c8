/*
 * Contract for the older allergy list: the presenter sets the allergies loaded so far or reports
 * an error, on top of StateView's display states.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAllergy;

import java.util.List;

import unnamed.v1.StateView;

/** The older allergy list screen, as its presenter drives it. */
public interface AllergyListView extends StateView {

    /** Asks for the first page again. */
    void loadAllergies();

    /** All allergies loaded so far, first page first. */
    void onDataLoaded(List<MAllergy> allergies);

    void onError(Throwable throwable);
}
