/*
 * The Dagger graph for the older appointment form. It takes bindings from AppComponent plus the
 * context and API modules, then injects the activity and hands out its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.NewAppointmentActivity;

import dagger.Component;

/** Graph of the older new-appointment form. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface NewAppointmentComponent {

    void inject(NewAppointmentActivity activity);

    NewAppointmentPresenter presenter();
}
