/*
 * logout marks a logout as running, shows progress and asks ServiceCallHelper to update the
 * status. The answer comes back as a bus event on the main thread. Both the success event and the
 * failure event end in finishLogout, which hides progress and hands the view a clear-session
 * security process.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Presenter of the settings screen: logout closes the server session and then clears the local one
 * through the security process.
 */
public class HomeSettingsPresenterImpl extends BasePresenter<HomeSettingsContract> {

    /** Security process action that clears the session. */
    public static final int CLEAR_SESSION_ACTION = 6;

    public final ServiceCallHelper serviceCallHelper;
    /** True between a logout request and its answer, so only this screen's logout is handled. */
    public boolean loggingOut;

    @Inject
    public HomeSettingsPresenterImpl(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    public void logout(long idNumber) {
        loggingOut = true;
        if (getView() != null) {
            getView().showProgress();
        }
        serviceCallHelper.updateStatus(idNumber, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.StatusUpdated event) {
        finishLogout();
    }

    /**
     * The local session is closed even when the server could not be told: the user asked to leave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.StatusUpdateFailed event) {
        finishLogout();
    }

    public final void finishLogout() {
        // An event that arrives when no logout is running is ignored. With no view attached the
        // flag also stays set, so a later event still finishes the logout once a view is there.
        if (!loggingOut || getView() == null) {
            return;
        }
        loggingOut = false;
        getView().hideProgress();
        getView().onSecurityProcessSelected(
                new SecurityProcessItem(CLEAR_SESSION_ACTION, true, false, false, false, false));
    }
}
