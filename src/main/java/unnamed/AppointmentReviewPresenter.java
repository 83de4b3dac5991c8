/*
 * Saves the rating and comment of an attended appointment through AppointmentRequester. saveReview
 * shows progress and starts the request; the answer comes back on the bus as a success or error
 * event, handled on the main thread only while a view is attached.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Saves the rating and comment of an attended appointment. The outcome comes back as an
 * AppointmentReviewSuccess or AppointmentReviewError event.
 */
public class AppointmentReviewPresenter extends BasePresenter<AppointmentReviewView> {

    /**
     * Sends the review and posts the outcome event.
     */
    public final AppointmentRequester requester;

    @Inject
    public AppointmentReviewPresenter(AppointmentRequester requester, EventBus eventBus) {
        super(eventBus);
        this.requester = requester;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppointmentReviewSuccess event) {
        // The server message carried by the success event is not passed on.
        if (getView() != null) {
            getView().onSaveSuccess();
        }
    }

    /** showError also closes the progress dialog; the screen stays open so the user can retry. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppointmentReviewError event) {
        if (getView() != null) {
            getView().showError(event.getError().getMessage());
        }
    }

    /**
     * Progress is shown until one of the events arrives.
     *
     * @param idNumber    identification number of the person the appointment belongs to
     * @param idType      identification type of that person
     * @param rating      stars given, 1 to 5
     * @param observation the comment, already trimmed
     * @param userCode    code of the logged user who writes the review
     */
    public void saveReview(CancelRequestData appointment, long idNumber, int idType, int rating, String observation,
                           String userCode) {
        // getView() is used here without a null check, so a view must be attached; progress stays
        // up until one of the two events arrives.
        getView().showProgressDialog();
        requester.registerAppointmentReview(appointment, idNumber, idType, rating, observation, userCode);
    }
}
