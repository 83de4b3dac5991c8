/*
 * Per-activity Dagger graph built on AppComponent. It injects SalaryListFragment and exposes its
 * adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.SalaryListFragment;

import dagger.Component;

/** Graph of the older salaries list (SalaryListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SalaryComponent {

    void inject(SalaryListFragment fragment);

    SalaryAdapter getAdapter();

    SalaryPresenter getPresenter();
}
