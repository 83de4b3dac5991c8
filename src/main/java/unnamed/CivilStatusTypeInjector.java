/*
 * Declares inject for the picker activity and providePresenter, which the component implements to
 * build a CivilStatusTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableCivilStatusTypeListActivity;

/**
 * What the civil status picker takes from its component (CivilStatusTypeComponent).
 */
public interface CivilStatusTypeInjector {

    void inject(SelectableCivilStatusTypeListActivity activity);

    CivilStatusTypePresenter providePresenter();
}
