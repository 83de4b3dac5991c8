/*
 * Per-activity Dagger component built on the activity component; it injects the vital signs menu
 * activity and creates its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HealthRecordMenuActivity;

import dagger.Component;

/** Graph of the vital signs menu (Google Fit sync). */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface HealthRecordMenuComponent {

    void inject(HealthRecordMenuActivity activity);

    HealthRecordMenuPresenter createPresenter();
}
