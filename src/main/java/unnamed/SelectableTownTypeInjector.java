/*
 * Contract the town picker's component fulfils: injecting the screen and building its presenter.
 * presenter() only delegates to buildDetail(), so both names yield the same presenter source.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableTownTypeListActivity;

/**
 * What the town picker takes from its component (SelectableTownTypeComponent).
 */
public interface SelectableTownTypeInjector {

    void inject(SelectableTownTypeListActivity activity);

    SelectableTownTypePresenter buildDetail();

    /** Same as buildDetail(). */
    default SelectableTownTypePresenter presenter() {
        return buildDetail();
    }
}
