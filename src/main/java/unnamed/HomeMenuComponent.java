/*
 * Per-activity component that injects HomeMenuFragment and provides its presenter. It adds the
 * rights module to the app and network modules.
 */
package unnamed;

import dagger.Component;

/**
 * Component of the home menu fragment.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class, RightsModule.class})
public interface HomeMenuComponent {

    void inject(HomeMenuFragment fragment);

    HomeMenuPresenter presenter();
}
