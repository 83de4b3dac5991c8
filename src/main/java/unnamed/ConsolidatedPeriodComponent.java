/*
 * Dagger component scoped per activity that depends on AppComponent and uses ContextModule and
 * ApiModule; it injects the fragment and exposes its adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.ConsolidatedPeriodListFragment;

import dagger.Component;

/** Graph of the older consolidated periods list (ConsolidatedPeriodListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface ConsolidatedPeriodComponent {

    void inject(ConsolidatedPeriodListFragment fragment);

    ConsolidatedPeriodAdapter adapter();

    ConsolidatedPeriodPresenter presenter();
}
