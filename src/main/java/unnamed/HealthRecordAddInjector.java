/*
 * Declares what a component provides to the add screen: injection into its activity, and the
 * presenter under two names that give the same result.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HealthRecordAddActivity;

/**
 * What the add screen takes from its component (HealthRecordAddComponent).
 */
public interface HealthRecordAddInjector {

    void inject(HealthRecordAddActivity activity);

    HealthRecordAddPresenter presenter();

    /** Same as presenter(). */
    default HealthRecordAddPresenter getPresenter() {
        return presenter();
    }
}
