/*
 * Retired pension presenter ready for injection. The injected constructor builds the detail model
 * around the given API and hands the default event bus to both model and presenter. The second
 * constructor takes both directly.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The retired pension presenter as RetiredDetailComponent provides it. That graph has no event bus
 * binding, so the injected constructor posts on the default bus (the one AppModule provides).
 */
public class RetiredDetailSubcomponent extends RetiredPensionPresenter {

    @Inject
    public RetiredDetailSubcomponent(PensionRetiredModel api) {
        // Model and presenter get the same default bus instance.
        this(new PensionRetiredDetailModel(api, EventBus.getDefault()), EventBus.getDefault());
    }

    public RetiredDetailSubcomponent(PensionRetiredDetailModel model, EventBus eventBus) {
        super(model, eventBus);
    }
}
