/*
 * Sends one request and lets PensionCalls run it. The mapped list or the error goes out on the
 * event bus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the latest pension payment with its deductions; posts PensionListLoaded or
 * PensionListError of kind PAYMENT_DETAIL.
 */
public class PaymentAndDeductionRepository {

    public final PaymentAndDeductionApi api;
    public final EventBus eventBus;

    public PaymentAndDeductionRepository(PaymentAndDeductionApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    public void loadPayment(int idType, long idNumber) {
        // Each entry of the helper's payments-deductions list is mapped into a PaymentRecord. The
        // PAYMENT_DETAIL tag lets PaymentDetailPresenter ignore events of other pension lists on
        // the same bus.
        PensionCalls.load(eventBus, PensionListKind.PAYMENT_DETAIL,
                api.getPaymentAndDeductionDetail(ServiceEndpoints.paymentAndDeductionDetailUrl(), idType, idNumber),
                helper -> PensionCalls.map(helper.getPaymentsDeductionsList(), PaymentRecord::from));
    }
}
