/*
 * Two services of the picker's component: filling the activity's injected fields, and handing out
 * the DirectionTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableDirectionTypeListActivity;

/**
 * What the direction type picker takes from its component (DirectionTypeComponent).
 */
public interface DirectionTypeInjector {

    void inject(SelectableDirectionTypeListActivity activity);

    DirectionTypePresenter providePresenter();
}
