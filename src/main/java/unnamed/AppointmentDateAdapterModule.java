/*
 * Supplies a new AppointmentDateAdapter each time it is asked.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

/** Module of the older date selector's list adapter. */
@Module
public class AppointmentDateAdapterModule {

    @Provides
    public AppointmentDateAdapter provideAdapter() {
        return new AppointmentDateAdapter();
    }
}
