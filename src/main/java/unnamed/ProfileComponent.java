/*
 * Dagger component for the profile fragment, scoped per activity and built on AppComponent. It
 * injects the fragment and exposes its ProfilePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.ProfileFragment;

import dagger.Component;

/** Graph of the older profile screen (ProfileFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface ProfileComponent {

    void inject(ProfileFragment fragment);

    ProfilePresenter presenter();
}
