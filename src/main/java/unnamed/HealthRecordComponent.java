/*
 * Per-activity Dagger component built on the app component; it injects the list fragment and
 * provides its adapter and data manager.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.HealthRecordListFragment;

import dagger.Component;

/** Graph of the older health record list (HealthRecordListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface HealthRecordComponent {

    void inject(HealthRecordListFragment fragment);

    HealthRecordAdapter adapter();

    HealthRecordDataManager dataManager();
}
