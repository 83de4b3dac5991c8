/*
 * A presenter that starts a booking through AppointmentRequester and reacts to the outcome events
 * delivered on the main thread. Its view is a Refreshable screen; the progress and error dialogs
 * are used only when that view is also a base Activity. confirmAppointment starts the work, and
 * one of the two onEvent handlers ends it.
 */
package unnamed;

import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Books the chosen slot. The confirmation screen is refreshed (it moves on to the completed
 * screen) once the booking is accepted; while the request runs the screen's progress dialog is
 * shown, and a failure is shown in its error dialog.
 */
public class AppointmentConfirmPresenter extends BasePresenter<Refreshable> {

    public final AppointmentRequester requester;

    @Inject
    public AppointmentConfirmPresenter(AppointmentRequester requester, EventBus eventBus) {
        // The event bus goes to BasePresenter; the two @Subscribe handlers below listen on it.
        super(eventBus);
        this.requester = requester;
    }

    /**
     * @param idType    identification type of the person the appointment is for
     * @param idNumber  identification number of that person
     * @param slot      the slot chosen, with its specialty
     * @param userCode  code of the logged user who books
     */
    public void confirmAppointment(IdType idType, long idNumber, BookRequestData slot, String userCode) {
        // The dialog is skipped when no Activity view is attached, but the request is still sent.
        Activity screen = screen();
        if (screen != null) {
            screen.showProgressDialog();
        }
        // The IdType enum is turned into its numeric id before the request leaves.
        requester.registerAppointment(idType.getId(), idNumber, slot, userCode);
    }

    /**
     * MAIN mode lets the handler touch the view directly, since EventBus calls it on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableAppointmentSuccess event) {
        if (getView() != null) {
            getView().refresh();
        }
    }

    /** The slot may have been taken meanwhile; the message says why, and the screen stays. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableAppointmentError event) {
        Activity screen = screen();
        if (screen != null) {
            screen.showError(event.getError().getMessage());
        }
    }

    /** The confirmation screen, for its progress and error dialogs. */
    private Activity screen() {
        // Returns null when the view is detached or isn't an Activity, and callers then skip the
        // dialogs.
        return getView() instanceof Activity ? (Activity) getView() : null;
    }
}
