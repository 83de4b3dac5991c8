/*
 * Binds the screen, passed at construction, as the presenter's ListDataView. It includes the event
 * bus and network modules so the component need not list them.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

/** Module of the older date selector: the screen as the presenter's view, and the app's services. */
@Module(includes = {AppModule.class, NetworkModule.class})
public class AppointmentDateModule {

    public final ListDataView<AppointmentDate> view;

    // The module must be built with the screen, since Dagger can't create the view itself.
    public AppointmentDateModule(ListDataView<AppointmentDate> view) {
        this.view = view;
    }

    @Provides
    public ListDataView<AppointmentDate> provideView() {
        return view;
    }
}
