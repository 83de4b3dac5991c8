/*
 * Dagger component for the appointment list screen, scoped per activity and built on
 * ActivityComponent with AppModule and NetworkModule. It injects the activity and exposes its
 * AppointmentPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentListActivity;

import dagger.Component;

/** Graph of the appointment list screen, built through PresenterComponentBuilder. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface PresenterComponent {

    void inject(AppointmentListActivity activity);

    AppointmentPresenter presenter();
}
