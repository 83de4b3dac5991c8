/*
 * Per-activity Dagger component built on the activity component; it injects the list activity and
 * creates its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HealthRecordListActivity;

import dagger.Component;

/** Graph of the list of readings of one vital sign. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface HealthRecordListComponent {

    void inject(HealthRecordListActivity activity);

    HealthRecordListPresenter createPresenter();
}
