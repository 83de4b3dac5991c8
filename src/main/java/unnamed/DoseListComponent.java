/*
 * Per-activity Dagger component that injects DoseListActivity and exposes its adapter and
 * presenter; AppComponent and the two modules supply their dependencies.
 */
package unnamed;

import com.branovio.expedienteunico.activities.DoseListActivity;

import dagger.Component;

/** Graph of the older list of a vaccine's doses. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface DoseListComponent {

    void inject(DoseListActivity activity);

    DoseListAdapter adapter();

    DoseListPresenter presenter();
}
