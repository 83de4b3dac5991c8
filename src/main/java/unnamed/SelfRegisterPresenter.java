/*
 * Sends the chosen e-mail through ServiceCallHelper and waits for the outcome on the event bus.
 * registerEmail sets a pending flag and shows progress. The bus handlers run on the main thread
 * and act only while that flag is set. They clear it, then report completion, or hide progress and
 * show the error. The flag keeps record events from other callers from being taken as this
 * registration's outcome.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Presenter of the e-mail selection: creates the person's app account with the chosen e-mail.
 */
public class SelfRegisterPresenter extends BasePresenter<EmailSelectionView> {

    public final ServiceCallHelper serviceCallHelper;
    public boolean registrationPending;

    @Inject
    public SelfRegisterPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    /** The screen wires its views (EmailSelectionView.initViews) once it has its presenter. */
    @Override
    public void attach(Object view) {
        super.attach(view);
        if (getView() != null) {
            getView().initViews();
        }
    }

    public void registerEmail(long idNumber, String email) {
        // Set before the request so that an answer posted at once is still accepted.
        registrationPending = true;
        getView().showProgressDialog();
        serviceCallHelper.loadRecord(idNumber, email);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.RecordLoaded event) {
        if (!registrationPending || getView() == null) {
            return;
        }
        registrationPending = false;
        getView().onRegistrationCompleted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.RecordLoadFailed event) {
        if (!registrationPending || getView() == null) {
            return;
        }
        registrationPending = false;
        getView().hideProgressDialog();
        getView().showErrorDialog(event.getError().getMessage());
    }
}
