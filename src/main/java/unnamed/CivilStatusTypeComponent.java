/*
 * Dagger component for the civil status picker that depends on ActivityComponent and uses
 * AppModule and NetworkModule, and it takes inject and providePresenter from
 * CivilStatusTypeInjector. A caller gets builder(), gives it the activity component and the
 * modules, then calls build.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the civil status picker. Dagger generates the implementation, DaggerCivilStatusTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface CivilStatusTypeComponent extends CivilStatusTypeInjector {

    static Builder builder() {
        return DaggerCivilStatusTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        CivilStatusTypeComponent build();
    }
}
