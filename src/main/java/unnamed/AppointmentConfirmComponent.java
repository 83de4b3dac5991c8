/*
 * The Dagger component of the booking confirmation screen. It depends on ActivityComponent and
 * adds the event bus and network modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentConfirmActivity;

import dagger.Component;

/** Graph of the booking confirmation screen. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface AppointmentConfirmComponent {

    void inject(AppointmentConfirmActivity activity);

    // Gives the screen the same scoped presenter instance on every call within this component.
    AppointmentConfirmPresenter getPresenter();
}
