/*
 * Dagger component for the profile editor fragment, scoped per activity and built on AppComponent.
 * It injects the fragment and exposes its ProfileEditPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.ProfileEditFragment;

import dagger.Component;

/** Graph of the older profile editor (ProfileEditFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface ProfileEditComponent {

    void inject(ProfileEditFragment fragment);

    ProfileEditPresenter getPresenter();
}
