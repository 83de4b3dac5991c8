/*
 * Dagger graph for the older reservation screen, scoped per activity, which injects the activity
 * and exposes its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentReservationActivity;

import dagger.Component;

/** Graph of the older reservation screen. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AppointmentReservationComponent {

    void inject(AppointmentReservationActivity activity);

    AppointmentReservationPresenter presenter();
}
