/*
 * Dagger graph scoped per activity on AppComponent; it injects the diagnostics fragment and
 * exposes its adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.DiagnosticListFragment;

import dagger.Component;

/** Graph of the older diagnostics list (DiagnosticListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface DiagnosticComponent {

    void inject(DiagnosticListFragment fragment);

    // Lets callers fetch these without field injection.
    DiagnosticAdapter adapter();

    DiagnosticPresenter presenter();
}
