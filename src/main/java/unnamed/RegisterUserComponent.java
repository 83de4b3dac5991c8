/*
 * Dagger component scoped per activity and built on AppComponent with ContextModule and ApiModule.
 * It injects the register screen and supplies its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.RegisterUserActivity;

import dagger.Component;

/** Graph of the older register screen. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface RegisterUserComponent {

    void inject(RegisterUserActivity activity);

    RegisterUserPresenter getPresenter();
}
