/*
 * Dagger component scoped per activity on top of AppComponent, with ContextModule and ApiModule.
 * It injects the credit detail fragment and supplies that fragment's adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.RetiredCreditDetailFragment;

import dagger.Component;

/** Graph of the older credit detail (RetiredCreditDetailFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface RetiredCreditComponent {

    void inject(RetiredCreditDetailFragment fragment);

    RetiredCreditAdapter getAdapter();

    RetiredCreditPresenter getPresenter();
}
