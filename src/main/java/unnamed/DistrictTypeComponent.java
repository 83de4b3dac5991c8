/*
 * Dagger component that builds the district picker's graph from an ActivityComponent plus the app
 * and network modules, scoped per activity. Its Builder must be given the ActivityComponent
 * dependency before build(), or Dagger refuses to build.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the district picker. Dagger generates the implementation, DaggerDistrictTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface DistrictTypeComponent extends DistrictTypeInjector {

    static Builder builder() {
        return DaggerDistrictTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        DistrictTypeComponent build();
    }
}
