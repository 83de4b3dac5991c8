/*
 * Dagger component on AppComponent, with context and API modules. It injects the payments fragment
 * and hands out its adapter and list presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.PaymentsDeductionsFragment;

import dagger.Component;

/** Graph of the older payments history (PaymentsDeductionsFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PaymentsComponent {

    void inject(PaymentsDeductionsFragment fragment);

    PaymentsAdapter createAdapter();

    PaymentsListPresenter createListPresenter();
}
