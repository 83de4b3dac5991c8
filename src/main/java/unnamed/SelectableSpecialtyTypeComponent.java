/*
 * Scoped per activity, this component injects the specialty picker screen and exposes its
 * presenter, taking bindings from ActivityComponent plus the app and network modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableSpecialtyTypeListActivity;

import dagger.Component;

/** Graph of the specialty picker. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface SelectableSpecialtyTypeComponent {

    void inject(SelectableSpecialtyTypeListActivity activity);

    SelectableSpecialtyTypePresenter presenter();
}
