/*
 * Lists what the nationality picker takes from its graph: field injection into its activity and
 * direct access to its presenter. The component interface inherits both.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableNationalityTypeListActivity;

/**
 * What the nationality picker takes from its component (NationalityTypeComponent).
 */
public interface NationalityTypeInjector {

    void inject(SelectableNationalityTypeListActivity activity);

    NationalityTypePresenter providePresenter();
}
