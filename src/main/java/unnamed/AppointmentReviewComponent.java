/*
 * Dagger graph for the appointment review screen, scoped per activity, which injects the activity
 * and exposes its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentReviewActivity;

import dagger.Component;

/** Graph of the appointment review screen. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface AppointmentReviewComponent {

    void inject(AppointmentReviewActivity activity);

    AppointmentReviewPresenter getPresenter();
}
