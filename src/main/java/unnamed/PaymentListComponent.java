/*
 * Dagger component on the activity graph, with app and network modules, that injects the payments
 * list activity and hands out its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PaymentAndDeductionListActivity;

import dagger.Component;

/** Graph of the list of pension payments and deductions. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface PaymentListComponent {

    void inject(PaymentAndDeductionListActivity activity);

    PaymentListPresenter getSubcomponent();
}
