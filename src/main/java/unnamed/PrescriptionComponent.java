/*
 * Dagger component for the prescriptions list, scoped per activity. It takes app-wide bindings
 * from AppComponent and builds its own from ContextModule and ApiModule. It injects the list
 * fragment and also hands out that fragment's adapter and presenter directly.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.PrescriptionListFragment;

import dagger.Component;

/** Graph of the older prescriptions list (PrescriptionListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PrescriptionComponent {

    void inject(PrescriptionListFragment fragment);

    PrescriptionAdapter getAdapter();

    PrescriptionPresenter getPresenter();
}
