/*
 * Declares a Dagger component, scoped per activity and depending on the application component. It
 * injects the two settings fragments and exposes their presenter, built from its modules'
 * bindings.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AppConfigurationFragment;
import com.branovio.expedienteunico.fragments.MoreSettingsFragment;

import dagger.Component;

/** Graph of the older settings screens (MoreSettingsFragment, AppConfigurationFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SettingsComponent {

    void inject(MoreSettingsFragment fragment);

    void inject(AppConfigurationFragment fragment);

    SettingsPresenter presenter();
}
