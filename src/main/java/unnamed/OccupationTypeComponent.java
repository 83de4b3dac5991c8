/*
 * Declares the occupation picker's dependency graph on top of ActivityComponent, with AppModule
 * and NetworkModule. Through OccupationTypeInjector, the graph injects the picker activity and
 * supplies its presenter.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the occupation picker. Dagger generates the implementation, DaggerOccupationTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface OccupationTypeComponent extends OccupationTypeInjector {

    static Builder builder() {
        // Hands back the Dagger-generated builder, so callers never name the generated class
        // themselves.
        return DaggerOccupationTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        OccupationTypeComponent build();
    }
}
