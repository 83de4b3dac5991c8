/*
 * Declares the two entry points of the canton picker's graph: member injection of
 * SelectableCantonTypeListActivity and a way to obtain its CantonTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableCantonTypeListActivity;

/**
 * What the canton picker takes from its component (CantonTypeComponent).
 */
public interface CantonTypeInjector {

    void inject(SelectableCantonTypeListActivity activity);

    CantonTypePresenter providePresenter();
}
