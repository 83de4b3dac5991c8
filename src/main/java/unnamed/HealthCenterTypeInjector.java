/*
 * Declares what a component provides to the health center type picker: injection into its
 * activity, and the presenter under two names that give the same result.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableHealthCenterTypeListActivity;

/**
 * What the health center picker takes from its component (HealthCenterTypeComponent).
 */
public interface HealthCenterTypeInjector {

    void inject(SelectableHealthCenterTypeListActivity activity);

    HealthCenterTypePresenter getPresenter();

    /** Same as getPresenter(). */
    default HealthCenterTypePresenter providePresenter() {
        return getPresenter();
    }
}
