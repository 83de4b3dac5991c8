/*
 * The Dagger component for the older free-slot screens, depending on AppComponent. It injects both
 * activities and exposes their presenter and slot adapter. An explicit Builder lets callers pass
 * the app component and module instances.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentNewActivity;
import com.branovio.expedienteunico.activities.AvailableAppointmentActivity;

import dagger.Component;

/**
 * Graph of the older screens that show free appointment slots: the list of slots (V1, built with
 * ContextModule and ApiModule) and the new-appointment form (V2, built with PresenterModule).
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class, PresenterModule.class})
public interface AppointmentComponent {

    void inject(AvailableAppointmentActivity activity);

    void inject(AppointmentNewActivity activity);

    AppointmentPresenter presenter();

    AppointmentAdapter adapter();

    @Component.Builder
    interface Builder {

        /**
         * A component dependency has no default, so Dagger's build() throws IllegalStateException
         * if it was not set.
         */
        Builder appComponent(AppComponent appComponent);

        Builder contextModule(ContextModule contextModule);

        Builder apiModule(ApiModule apiModule);

        Builder module(PresenterModule module);

        AppointmentComponent build();
    }
}
