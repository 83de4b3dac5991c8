/*
 * Dagger component, scoped per activity, that builds on ActivityComponent with the app and network
 * modules to inject the free-slots activity and supply its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AvailableAppointmentListActivity;

import dagger.Component;

/** Graph of the free-slots screen. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface AvailableAppointmentListComponent {

    void inject(AvailableAppointmentListActivity activity);

    AvailableAppointmentListPresenter getPresenter();
}
