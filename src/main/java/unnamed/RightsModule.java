package unnamed;

import dagger.Module;
import dagger.Provides;

/** Module of the screens that move results to the main thread through an {@link ActivityNavigator}. */
@Module
public class RightsModule {

    /**
     * The first commit already holds the generated factory of provideNavigator
     * (RightsModule_ProvideNavigatorFactory), so Dagger's binding goes through navigator().
     */
    public ActivityNavigator provideNavigator() {
        return new ActivityNavigator();
    }

    @Provides
    public ActivityNavigator navigator() {
        return provideNavigator();
    }
}
