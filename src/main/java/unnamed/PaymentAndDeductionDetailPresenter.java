/*
 * Narrows the presenter type only; all loading and event handling comes from
 * PaymentDetailPresenter.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The payment detail presenter as PaymentAndDeductionDetailComponent builds it.
 */
public class PaymentAndDeductionDetailPresenter extends PaymentDetailPresenter {

    public PaymentAndDeductionDetailPresenter(PaymentAndDeductionRepository repository, EventBus eventBus) {
        super(repository, eventBus);
    }
}
