/*
 * Starts a guide-and-payment request through HelperImpl and handles its success or failure event
 * on the main thread. The loading flag ties each event to a load this presenter started.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Loads the payment (delivery address and receipt) of a home delivery. */
public class PaymentPresenter extends BasePresenter<PaymentInformationView> {

    public final HelperImpl helper;
    /**
     * True from loadPaymentDetail until the first success or failure event. Events that arrive
     * while it is false are ignored.
     */
    public boolean loading;

    public PaymentPresenter(HelperImpl helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /** paymentId is the postal guide number of the delivery. */
    public void loadPaymentDetail(String paymentId) {
        // Set before the request so that an answer arriving straight away is still accepted.
        loading = true;
        helper.loadGuideAndPayment(paymentId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideAndPaymentLoaded(HelperImpl.GuideAndPaymentLoaded event) {
        if (!loading) {
            return;
        }
        // Cleared before the view check. An answer that arrives while detached still ends the load
        // and is not shown later.
        loading = false;
        if (getView() == null) {
            return;
        }
        CCRGuideAndPaymentResult result = event.response.getCCRGuideAndPaymentResult();
        // A null result gives a null error message. A result without a delivery block passes on
        // its own message.
        if (result == null || result.getDelivery() == null) {
            // The postal service answered without the shipment: its message says why.
            getView().onError(result == null ? null : result.getMessageResponse());
        } else {
            getView().onDataLoaded(PaymentDetail.from(result.getDelivery()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideAndPaymentFailed(HelperImpl.GuideAndPaymentFailed event) {
        if (!loading) {
            return;
        }
        // Cleared even with no view attached, so a later answer is not taken for this load.
        loading = false;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
