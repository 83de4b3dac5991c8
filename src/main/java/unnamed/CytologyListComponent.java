/*
 * Dagger component for the cytology list. It depends on ActivityComponent and uses AppModule and
 * NetworkModule, and it exposes the CytologyListInjector methods.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the cytology list. Dagger generates the implementation, DaggerCytologyListComponent; builder() hands out its
 * builder, under the name the screen calls.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface CytologyListComponent extends CytologyListInjector {

    static Builder builder() {
        // Hands out the generated builder, so callers reach it through the interface.
        return DaggerCytologyListComponent.builder();
    }

    @Component.Builder
    interface Builder {

        /**
         * Each of these calls supplies one dependency or module before build.
         */
        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        /**
         * Returns the component that fills CytologyListActivity and supplies its presenter.
         */
        CytologyListComponent build();
    }
}
