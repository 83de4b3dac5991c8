/*
 * A per-activity Dagger component that injects LoginActivity and provides its LoginPresenter,
 * drawing on ActivityComponent's provisions and AppModule.
 */
package unnamed;

import com.branovio.expedienteunico.activities.LoginActivity;

import dagger.Component;

/**
 * Component of the login screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class})
public interface LoginComponent {

    void inject(LoginActivity activity);

    LoginPresenter presenter();
}
