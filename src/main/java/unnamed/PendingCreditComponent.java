/*
 * Dagger component scoped PerActivity that takes its bindings from AppComponent plus ContextModule
 * and ApiModule. It injects RetiredPendingCreditDetailFragment and exposes the fees adapter and
 * CreditPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.RetiredPendingCreditDetailFragment;

import dagger.Component;

/** Graph of the older pending fees list of a credit (RetiredPendingCreditDetailFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PendingCreditComponent {

    void inject(RetiredPendingCreditDetailFragment fragment);

    CreditFeesAdapter adapter();

    CreditPresenter presenter();
}
