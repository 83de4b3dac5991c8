/*
 * Per-activity Dagger component built on the activity component; it injects the detail activity
 * and creates its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HealthRecordDetailActivity;

import dagger.Component;

/** Graph of the detail of one reading. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface HealthRecordDetailComponent {

    void inject(HealthRecordDetailActivity activity);

    HealthRecordDetailPresenter createPresenter();
}
