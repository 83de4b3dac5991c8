/*
 * Credits list presenter built on PensionListPresenter with kind CREDITS. loadData marks the list
 * as loading, then asks the repository for the credits of the given id number.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the credits of a retired person.
 */
public class RetiredCreditListPresenter extends PensionListPresenter<RetiredCredit> {

    @Inject
    public RetiredCreditListPresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.CREDITS);
    }

    public void loadData(long idNumber) {
        onLoadStarted();
        repository.loadCredits(idNumber);
    }
}
