/*
 * Combines the screen's ActivityComponent with AppModule and NetworkModule into one per-activity
 * graph that injects the academic level picker and provides its presenter.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the academic level picker. Dagger generates the implementation, DaggerAcademicLevelTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface AcademicLevelTypeComponent extends AcademicLevelTypeInjector {

    static Builder builder() {
        return DaggerAcademicLevelTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        /**
         * Must be given before build(); Dagger's generated build() throws IllegalStateException
         * when a component dependency is missing.
         */
        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        AcademicLevelTypeComponent build();
    }
}
