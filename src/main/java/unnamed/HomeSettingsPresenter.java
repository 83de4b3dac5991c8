/*
 * Dagger component of the settings screen that injects HomeSettingsFragment and provides
 * HomeSettingsPresenterImpl. Its builder must be given the AppComponentParent before build.
 */
package unnamed;

import dagger.Component;

/**
 * Component of the settings screen; ComponentBuilderFactory hands out its builder.
 */
@PerActivity
@Component(dependencies = AppComponentParent.class, modules = {AppModule.class, NetworkModule.class})
public interface HomeSettingsPresenter {

    void inject(HomeSettingsFragment fragment);

    HomeSettingsPresenterImpl getPresenter();

    @Component.Builder
    interface Builder {

        Builder parent(AppComponentParent parent);

        HomeSettingsPresenter build();
    }
}
