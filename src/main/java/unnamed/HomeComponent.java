/*
 * Per-activity Dagger component that injects HomeActivity and creates its HomePresenter. It builds
 * on ActivityComponent with the app and network modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HomeActivity;

import dagger.Component;

/**
 * Component of the home screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface HomeComponent {

    void inject(HomeActivity activity);

    HomePresenter createPresenter();
}
