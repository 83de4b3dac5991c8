/*
 * Dagger component for the launch screen: it injects LaunchActivity and exposes a LaunchPresenter,
 * using ActivityComponent's bindings plus the app and network modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.LaunchActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface LaunchComponent {

    void inject(LaunchActivity activity);

    LaunchPresenter presenter();
}
