/*
 * The contract the payment detail screen depends on: injection into its activity, and the
 * presenter returned by getSubcomponent.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PaymentAndDeductionDetailActivity;

/**
 * What the payment and deduction detail screen takes from its component
 * (PaymentAndDeductionDetailComponent).
 */
public interface PaymentDetailComponent {

    void inject(PaymentAndDeductionDetailActivity activity);

    PaymentDetailPresenter getSubcomponent();
}
