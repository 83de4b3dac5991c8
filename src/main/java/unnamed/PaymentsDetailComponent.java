/*
 * Dagger component on AppComponent, with context and API modules. It injects the summary fragment
 * and hands out its cell adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.PaymentsDeductionsDetailFragment;

import dagger.Component;

/** Graph of the older payments and deductions summary (PaymentsDeductionsDetailFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PaymentsDetailComponent {

    void inject(PaymentsDeductionsDetailFragment fragment);

    PaymentsDetailAdapter adapter();

    PaymentsDetailPresenter presenter();
}
