/*
 * Dagger component that builds the direction type picker's graph from an ActivityComponent plus
 * the app and network modules, scoped per activity. Its nested Builder must be given the
 * ActivityComponent dependency before build(), or Dagger refuses to build.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the direction type picker. Dagger generates the implementation, DaggerDirectionTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface DirectionTypeComponent extends DirectionTypeInjector {

    static Builder builder() {
        return DaggerDirectionTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        DirectionTypeComponent build();
    }
}
