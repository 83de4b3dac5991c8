/*
 * Requests a credit's paid fees from the shared pension repository. The base list presenter,
 * tagged PAYMENT_HISTORY, handles what comes back.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the paid fees of a credit.
 */
public class RetiredPaymentHistoryListPresenter extends PensionListPresenter<RetiredPaymentHistory> {

    @Inject
    public RetiredPaymentHistoryListPresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.PAYMENT_HISTORY);
    }

    /**
     * Signals the start first, then asks the repository; no result returns through this call.
     */
    public void loadData(String creditNumber) {
        onLoadStarted();
        repository.loadPaymentHistory(creditNumber);
    }
}
