/*
 * Specializes PensionListPresenter for PAYMENTS records. It adds the header call on attach, and a
 * load method that marks the start and asks the repository.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the pension payments and deductions of a person.
 */
public class PaymentListPresenter extends PensionListPresenter<PaymentRecord> {

    @Inject
    public PaymentListPresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.PAYMENTS);
    }

    /** The list screen shows its header as soon as it is attached. */
    @Override
    public void attach(Object view) {
        super.attach(view);
        // Views that are not a PaymentListView attach without the header call.
        if (view instanceof PaymentListView) {
            ((PaymentListView) view).setupHeader();
        }
    }

    public void loadPayments(IdType idType, long idNumber) {
        // The start is marked before the request. The enum is sent as its numeric id.
        onLoadStarted();
        repository.loadPayments(idType.getId(), idNumber);
    }
}
