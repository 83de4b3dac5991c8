/*
 * Dagger component for the vaccination list: it injects the fragment and exposes its adapter and
 * presenter, built from AppComponent's bindings with the context and API modules.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.VaccinationListFragment;

import dagger.Component;

/** Graph of the older vaccinations list (VaccinationListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface VaccinationListComponent {

    void inject(VaccinationListFragment fragment);

    VaccinationAdapter adapter();

    VaccinationListPresenter presenter();
}
