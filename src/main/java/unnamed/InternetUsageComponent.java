/*
 * Per-activity Dagger component that injects InternetUsageConfigurationFragment and provides its
 * presenter. It builds on AppComponent with the context and API modules.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.InternetUsageConfigurationFragment;

import dagger.Component;

/** Graph of the older internet usage setting (InternetUsageConfigurationFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface InternetUsageComponent {

    void inject(InternetUsageConfigurationFragment fragment);

    InternetUsagePresenter presenter();
}
