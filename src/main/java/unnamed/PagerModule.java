/*
 * Dagger module that supplies the appointments pager adapter from a TabsProvider given when the
 * module is constructed.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

/** Module of the older appointments screen: its tab pager, built on the screen's fragment manager. */
@Module
public class PagerModule {

    public final TabsProvider tabsProvider;

    public PagerModule(TabsProvider tabsProvider) {
        this.tabsProvider = tabsProvider;
    }

    @Provides
    public AppointmentsPagerAdapter provideAppointmentsPagerAdapter() {
        // The method has no scope annotation, so each injection gets a new adapter.
        return new AppointmentsPagerAdapter(tabsProvider);
    }
}
