/*
 * What a province-type picker needs from its graph: injection into the picker activity and its
 * ProvinceTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableProvinceTypeListActivity;

/**
 * What the province picker takes from its component (ProvinceTypeComponent).
 */
public interface ProvinceTypeInjector {

    void inject(SelectableProvinceTypeListActivity activity);

    ProvinceTypePresenter providePresenter();
}
