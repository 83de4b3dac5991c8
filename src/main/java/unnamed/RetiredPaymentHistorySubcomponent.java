/*
 * Injectable subclass of the payment history presenter that passes repository and bus straight
 * through and adds no behavior.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The payment history presenter as RetiredPaymentHistoryComponent provides it.
 */
public class RetiredPaymentHistorySubcomponent extends RetiredPaymentHistoryListPresenter {

    @Inject
    public RetiredPaymentHistorySubcomponent(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus);
    }
}
