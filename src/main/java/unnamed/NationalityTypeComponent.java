/*
 * A Dagger component for the nationality picker. It is scoped per activity, gets its parent
 * bindings from ActivityComponent, and adds the app and network modules. It exposes the injector
 * methods it inherits.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the nationality picker. Dagger generates the implementation, DaggerNationalityTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface NationalityTypeComponent extends NationalityTypeInjector {

    // Dagger's build() throws if activityComponent was not given, because component dependencies
    // must be supplied.
    static Builder builder() {
        return DaggerNationalityTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        NationalityTypeComponent build();
    }
}
