/*
 * Dagger component of the appointment detail screen, scoped per activity. It depends on
 * AppComponent, uses the context and Retrofit 1 service modules, injects the fragment and exposes
 * the adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AccountStatusDetailFragment;

import dagger.Component;

/** Graph of the older appointment detail (AccountStatusDetailFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AccountStatusDetailComponent {

    void inject(AccountStatusDetailFragment fragment);

    AccountStatusDetailAdapter adapter();

    AccountStatusDetailPresenter presenter();
}
