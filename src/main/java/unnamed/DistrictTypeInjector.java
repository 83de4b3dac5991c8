/*
 * Two services of the district picker's component: filling the activity's injected fields and
 * handing out the DistrictTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableDistrictTypeListActivity;

/**
 * What the district picker takes from its component (DistrictTypeComponent).
 */
public interface DistrictTypeInjector {

    void inject(SelectableDistrictTypeListActivity activity);

    DistrictTypePresenter providePresenter();
}
