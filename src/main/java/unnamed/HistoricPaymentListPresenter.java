/*
 * Requests a person's postal payment history from HelperImpl and receives the outcome as bus
 * events on the main thread. loadPayments sets the loading flag first. Each handler acts only
 * while the flag is set and then clears it, so an event that was not asked for, or a second answer
 * to the same request, is ignored. On success each Payment is mapped to a HistoricPayment for the
 * view.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Loads the postal payments made for home deliveries. */
public class HistoricPaymentListPresenter extends BasePresenter<HistoricPaymentListView> {

    public final HelperImpl helper;
    public boolean loading;

    @Inject
    public HistoricPaymentListPresenter(HelperImpl helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /** The payments made under the given identification. */
    public void loadPayments(String identification) {
        loading = true;
        if (getView() != null) {
            getView().onLoadStarted();
        }
        helper.loadPaymentHistory(identification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentHistoryLoaded(HelperImpl.PaymentHistoryLoaded event) {
        if (!loading) {
            return;
        }
        loading = false;
        List<HistoricPayment> payments = new ArrayList<>();
        HistoricPayments history = event.response.getHistoricPayments();
        // A missing history or a missing payment list yields an empty list, so the view still gets
        // onDataLoaded rather than an error.
        if (history != null && history.getPayments() != null) {
            for (Payment payment : history.getPayments()) {
                payments.add(HistoricPayment.from(payment));
            }
        }
        if (getView() != null) {
            getView().onDataLoaded(payments);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentHistoryFailed(HelperImpl.PaymentHistoryFailed event) {
        if (!loading) {
            return;
        }
        loading = false;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
