package unnamed;

import dagger.internal.Factory;

/** Provides the navigator of {@link RightsModule}. */
public final class RightsModule_ProvideNavigatorFactory implements Factory<ActivityNavigator> {

    public final RightsModule module;

    public RightsModule_ProvideNavigatorFactory(RightsModule module) {
        this.module = module;
    }

    @Override
    public ActivityNavigator get() {
        return module.provideNavigator();
    }

    public static RightsModule_ProvideNavigatorFactory create(RightsModule module) {
        return new RightsModule_ProvideNavigatorFactory(module);
    }
}
