/*
 * Sends the load through the repository, then waits for bus events on the main thread. Only
 * PAYMENT_DETAIL events are handled; the first record is shown, or a no-data message when there is
 * none.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the latest pension payment with its deductions for its detail screen.
 */
public class PaymentDetailPresenter extends BasePresenter<PaymentDetailView> {

    public final PaymentAndDeductionRepository repository;

    public PaymentDetailPresenter(PaymentAndDeductionRepository repository, EventBus eventBus) {
        super(eventBus);
        this.repository = repository;
    }

    public void loadPayment(IdType idType, long idNumber) {
        // The enum is turned into its numeric id for the request.
        repository.loadPayment(idType.getId(), idNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListLoaded event) {
        // Other pension lists post the same event types on the shared bus. A detached view means
        // the answer is dropped.
        if (event.getKind() != PensionListKind.PAYMENT_DETAIL || getView() == null) {
            return;
        }
        PaymentRecord payment = PensionDetails.first(event.getItems());
        // When first yields no record, the view gets the no-data message instead of data.
        if (payment != null) {
            getView().onDataLoaded(payment);
        } else {
            getView().onError(PensionDetails.noDataMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListError event) {
        // Errors of other kinds, or arriving with no view, are ignored.
        if (event.getKind() == PensionListKind.PAYMENT_DETAIL && getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
