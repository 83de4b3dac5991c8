/*
 * Contract Dagger fills: inject prepares the activity, and getLifecycleCallback forwards to
 * getPresenter, so both return whatever getPresenter returns.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ClinicalHistoryActivity;

/** What the clinical history share screen takes from its component. */
public interface ClinicalHistoryInjector {

    void inject(ClinicalHistoryActivity activity);

    ClinicalHistoryPresenter getPresenter();

    /** The screen's presenter, built by the component. */
    default ClinicalHistoryPresenter getLifecycleCallback() {
        return getPresenter();
    }
}
