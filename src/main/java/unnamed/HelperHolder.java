/*
 * Adds no behavior of its own: the constructor takes a HelperImpl and the EventBus and hands both
 * to PaymentPresenter.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The payment presenter as the generated MedicalPrescriptionComponent builds it: a presenter over
 * the postal helper and the bus that helper posts on.
 */
public class HelperHolder extends PaymentPresenter {

    public HelperHolder(HelperImpl helper, EventBus eventBus) {
        super(helper, eventBus);
    }
}
