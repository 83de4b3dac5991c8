/*
 * Dagger graph for the older not-retired menu, built on AppComponent with ContextModule and
 * ApiModule rather than on an activity graph.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.NotRetiredSelectionFragment;

import dagger.Component;

/** Graph of the older not-retired pension menu (NotRetiredSelectionFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface NotRetiredSelectionComponent {

    void inject(NotRetiredSelectionFragment fragment);

    // Exposes the presenter Dagger builds through its @Inject constructor.
    NotRetiredSelectionPresenter presenter();
}
