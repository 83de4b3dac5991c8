/*
 * Dagger module that gives each injection a new ActivityNavigator, since the provider has no scope
 * annotation.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

/** Module of the screens that move results to the main thread through an {@link ActivityNavigator}. */
@Module
public class RightsModule {

    @Provides
    public ActivityNavigator provideNavigator() {
        return new ActivityNavigator();
    }
}
