/*
 * Dagger component for the older credits list. It depends on AppComponent and adds ContextModule
 * and ApiModule.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.RetiredCreditsListFragment;

import dagger.Component;

/** Graph of the older credits list (RetiredCreditsListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface CreditsComponent {

    // Fills the fragment's injected fields. The two accessors below hand out the adapter and the
    // presenter directly.
    void inject(RetiredCreditsListFragment fragment);

    CreditsAdapter creditsAdapter();

    CreditsPresenter creditsPresenter();
}
