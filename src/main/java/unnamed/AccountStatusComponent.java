/*
 * Dagger component for one appointments list screen, built on AppComponent with the context and
 * Retrofit 1 service modules; it injects the fragment and exposes its adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AccountStatusFragment;

import dagger.Component;

/** Graph of the older appointments list of one type (AccountStatusFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AccountStatusComponent {

    void inject(AccountStatusFragment fragment);

    AccountStatusAdapter adapter();

    AccountStatusPresenter presenter();
}
