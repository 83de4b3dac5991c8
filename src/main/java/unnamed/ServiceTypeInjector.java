/*
 * Scoped per activity, this component injects the service picker screen and provides its
 * presenter, drawing on ActivityComponent and the app and network modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableServiceTypeListActivity;

import dagger.Component;

/** Graph of the service picker, built through ServiceTypeComponent.builder(). */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface ServiceTypeInjector {

    void inject(SelectableServiceTypeListActivity activity);

    ServiceTypePresenter providePresenter();
}
