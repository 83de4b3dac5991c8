/*
 * Sends a filled PreRegisterRequest through ServiceCallHelper and turns the bus event that answers
 * it into view calls. send raises the sending flag and shows progress. The success or failure
 * handler runs on the main thread and takes an event only while that flag is up and a view is
 * attached, then lowers the flag.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Presenter of the last pre-registration step: sends the collected request.
 */
public class PreRegisterPresenter extends BasePresenter<PreRegisterView> {

    public final ServiceCallHelper serviceCallHelper;
    public boolean sending;

    @Inject
    public PreRegisterPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    public void send(PreRegisterRequest request) {
        // Raised before the request starts, so an answer that arrives quickly still finds the flag
        // set.
        sending = true;
        getView().showProgressDialog();
        serviceCallHelper.preregisterCitizen(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PreregisterSuccess event) {
        // With no view attached the flag stays raised, so a later answer is still taken.
        if (!sending || getView() == null) {
            return;
        }
        sending = false;
        getView().hideProgressDialog();
        getView().onPreRegistered(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PreregisterFailed event) {
        if (!sending || getView() == null) {
            return;
        }
        sending = false;
        getView().showErrorDialog(event.getError().getMessage());
    }
}
