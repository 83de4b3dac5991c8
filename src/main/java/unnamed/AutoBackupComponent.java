/*
 * Dagger component, scoped per activity, that builds on AppComponent's exposed bindings plus the
 * context and API modules. It injects the fragment and hands out its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AutoBackupConfigurationFragment;

import dagger.Component;

/** Graph of the older auto-backup setting (AutoBackupConfigurationFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AutoBackupComponent {

    void inject(AutoBackupConfigurationFragment fragment);

    AutoBackupPresenter providePresenter();
}
