/*
 * Dagger component for the phone type picker, depending on ActivityComponent and using the app and
 * network modules. Its Component.Builder declares the setters, and the static builder gives
 * callers the generated builder without naming the generated class.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the phone type picker. Dagger generates the implementation, DaggerPhoneTypeComponent; builder()
 * hands out its builder.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface PhoneTypeComponent extends PhoneTypeInjector {

    static Builder builder() {
        return DaggerPhoneTypeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        PhoneTypeComponent build();
    }
}
