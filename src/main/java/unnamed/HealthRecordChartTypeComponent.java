/*
 * Per-activity Dagger component built on the activity component; it injects the chart activity and
 * hands out its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HealthRecordChartTypeActivity;

import dagger.Component;

/** Graph of the chart screen of one vital sign. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {RightsModule.class, AppModule.class, NetworkModule.class})
public interface HealthRecordChartTypeComponent {

    void inject(HealthRecordChartTypeActivity activity);

    HealthRecordChartTypePresenter getPresenter();
}
