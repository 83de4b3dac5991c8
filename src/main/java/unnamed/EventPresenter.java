/*
 * Presenter for an IdVerificationView. submit validates the chosen id type and number, stores the
 * number in SessionData and starts the email-list request through ServiceCallHelper. The outcome
 * arrives as a ServiceSuccessEvent or ServiceErrorEvent, which the onEvent handlers pass to the
 * view.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.branovio.expedienteunico.models.enums.IdType;

import javax.inject.Inject;

public class EventPresenter extends BasePresenter<IdVerificationView> {

    public ServiceCallHelper serviceCallHelper;

    /**
     * EventBus calls this when it delivers a ServiceSuccessEvent to this presenter while it is
     * registered.
     */
    @Subscribe
    public void onEvent(ServiceSuccessEvent e) {
        getView().onServiceSuccess(e.getResult());
    }

    @Subscribe
    public void onEvent(ServiceErrorEvent e) {
        getView().onServiceError(e.getError());
    }

    @Inject
    public EventPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    /**
     * Checks run in order and stop at the first failure: missing type, then empty number, then
     * IdType.Other. Only input that passes all three shows loading and reaches the service.
     */
    public void submit(IdType idType, String idNumber) {
        if (idType == null) {
            getView().showIdTypeRequiredError();
        } else if (TextFormatter.isEmpty(idNumber)) {
            getView().showIdNumberRequiredError();
        } else if (idType == IdType.Other) {
            getView().showIdTypeNotSupported();
        } else {
            getView().showLoading();

            SessionData.getInstance().setIdNumber(idNumber);

            // idNumber must parse as a long, or Long.parseLong throws NumberFormatException after
            // showLoading and the session update have already run.
            serviceCallHelper.loadEmailList(idType.getId(), Long.parseLong(idNumber));
        }
    }
}
