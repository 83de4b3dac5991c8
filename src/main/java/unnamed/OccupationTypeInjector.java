/*
 * The component exposes two things: field injection into the picker activity, and a ready-built
 * presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableOccupationTypeListActivity;

/**
 * What the occupation picker takes from its component (OccupationTypeComponent).
 */
public interface OccupationTypeInjector {

    void inject(SelectableOccupationTypeListActivity activity);

    OccupationTypePresenter providePresenter();
}
