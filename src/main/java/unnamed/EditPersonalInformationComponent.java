/*
 * Per-activity Dagger component that injects EditPersonalInformationActivity and hands out its
 * PersonalInformationPresenter. The explicit Builder takes the ActivityComponent dependency and
 * the two modules, and build() returns the finished component.
 */
package unnamed;

import com.branovio.expedienteunico.activities.EditPersonalInformationActivity;

import dagger.Component;

/**
 * Graph of the personal information form; DependencyComponentBuilder.builder() hands out the
 * builder of its Dagger implementation.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface EditPersonalInformationComponent {

    void inject(EditPersonalInformationActivity activity);

    PersonalInformationPresenter presenter();

    // The generated build() throws if the ActivityComponent dependency was never set.
    @Component.Builder
    interface Builder {

        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        EditPersonalInformationComponent build();
    }
}
