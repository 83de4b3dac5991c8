/*
 * Adds nothing to RetiredDetailSubcomponent; its constructor passes the model and the event bus
 * straight through.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The retired pension presenter as PensionRetiredDetailComponent builds it.
 */
public class PensionRetiredDetailPresenter extends RetiredDetailSubcomponent {

    public PensionRetiredDetailPresenter(PensionRetiredDetailModel model, EventBus eventBus) {
        super(model, eventBus);
    }
}
