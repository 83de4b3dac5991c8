/*
 * Dagger component of the canton picker, with its bindings scoped @PerActivity. It depends on an
 * ActivityComponent, which must be set on the Builder before build(), and also uses AppModule and
 * NetworkModule. Through CantonTypeInjector it injects the picker activity and hands out its
 * presenter.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the canton picker. Dagger generates the implementation, DaggerCantonTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface CantonTypeComponent extends CantonTypeInjector {

    static Builder builder() {
        return DaggerCantonTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        CantonTypeComponent build();
    }
}
