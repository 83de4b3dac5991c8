/*
 * Dagger component scoped per activity that depends on AppComponent and adds the context and API
 * modules; it injects AllergyListFragment and also exposes the adapter and presenter for direct
 * lookup.
 */
package unnamed.v1;

import com.branovio.expedienteunico.fragments.AllergyListFragment;

import dagger.Component;
import unnamed.AllergyAdapter;
import unnamed.AllergyPresenter;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.PerActivity;

/**
 * Graph of the older allergy list (AllergyListFragment). In unnamed.v1 because
 * unnamed.AllergyListComponent is the main version's allergy screen graph.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AllergyListComponent {

    void inject(AllergyListFragment fragment);

    AllergyAdapter adapter();

    AllergyPresenter presenter();
}
