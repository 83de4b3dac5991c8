/*
 * Dagger component for the province picker, scoped per activity, built on ActivityComponent with
 * AppModule and NetworkModule. Its inject method and presenter come from ProvinceTypeInjector. The
 * static builder() lets callers build it without referring to the generated class.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the province picker. Dagger generates the implementation, DaggerProvinceTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface ProvinceTypeComponent extends ProvinceTypeInjector {

    static Builder builder() {
        return DaggerProvinceTypeComponent.builder();
    }

    // activityComponent must be set before build(); the module setters are optional when Dagger
    // can create those modules itself.
    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        ProvinceTypeComponent build();
    }
}
