/*
 * Requests a credit's unpaid fees from the shared pension repository. The base list presenter,
 * tagged PENDING_FEES, handles the result.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the fees of a credit that are still to be paid.
 */
public class RetiredPendingFeeListPresenter extends PensionListPresenter<RetiredPendingFee> {

    @Inject
    public RetiredPendingFeeListPresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.PENDING_FEES);
    }

    /**
     * Signals the start, then asks the repository; the result arrives later, not here.
     */
    public void loadData(String creditNumber) {
        onLoadStarted();
        repository.loadPendingFees(creditNumber);
    }
}
