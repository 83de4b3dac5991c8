/*
 * Per-activity component that takes its injection and presenter members from
 * EmployerDueSubcomponent. The static builder() returns the generated builder; the
 * ActivityComponent is set through component(...) and the two modules through their setters before
 * build().
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the employer dues screen. Dagger generates the implementation,
 * DaggerEmployerDueComponent; builder() hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface EmployerDueComponent extends EmployerDueSubcomponent {

    static Builder builder() {
        return DaggerEmployerDueComponent.builder();
    }

    @Component.Builder
    interface Builder {

        /**
         * Sets the ActivityComponent dependency; the generated build() throws if it is missing.
         */
        Builder component(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        EmployerDueComponent build();
    }
}
