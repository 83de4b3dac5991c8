/*
 * Lets the foreign identification type picker have its fields injected and get a presenter;
 * providePresenter only delegates, so an implementation supplies createPresenter alone.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableForeignTypeListActivity;

/**
 * What the foreign identification type picker takes from its component (SelectableComponent).
 */
public interface SelectableInjector {

    void inject(SelectableForeignTypeListActivity activity);

    SelectablePresenter createPresenter();

    /** Same as createPresenter(). */
    default SelectablePresenter providePresenter() {
        return createPresenter();
    }
}
