/*
 * Adds buildDetail to PaymentDetailComponent and fills getSubcomponent with it by default. The
 * generated component therefore only has to provide buildDetail and inject.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PaymentAndDeductionDetailActivity;

/**
 * Implemented by PaymentAndDeductionDetailComponent; the screen reaches it as a
 * PaymentDetailComponent.
 */
public interface PaymentAndDeductionDetailInjector extends PaymentDetailComponent {

    @Override
    void inject(PaymentAndDeductionDetailActivity activity);

    PaymentAndDeductionDetailPresenter buildDetail();

    /** Same as buildDetail(). */
    @Override
    default PaymentDetailPresenter getSubcomponent() {
        return buildDetail();
    }
}
