/*
 * Declares an activity-scoped Dagger component, depending on the application component, that
 * injects the health record fragment and exposes its sync presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.HealthRecordFragment;

import dagger.Component;

/** Graph of the older health record screen (HealthRecordFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SyncComponent {

    void inject(HealthRecordFragment fragment);

    SyncPresenter syncPresenter();
}
