/*
 * Callbacks a presenter uses to drive the new-appointment form: the person's data and the open
 * appointments arrive, failures come at three levels (a search error, a thrown failure, a fatal
 * error), and a loading indicator is shown and hidden around requests.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.MPersonalInformation;

/** The older new-appointment form, as its presenter drives it. */
public interface NewAppointmentView {

    /** The person's data, to fill the request (name, identification, health center). */
    void onPersonalInformationLoaded(MPersonalInformation data);

    /** Asks the presenter for the person's data. */
    void requestPersonalInformation();

    /**
     * Receives the available appointments the presenter found for the request.
     */
    void onAppointmentsLoaded(MAvailableAppointmentsList data);

    /** A search failed; the form stays open. */
    void onError(String failMessage);

    /**
     * Receives a request that failed by throwing rather than with a message.
     */
    void onFailure(Throwable t);

    /** The form cannot be used (the person's data could not be read): the screen closes. */
    void onFatalError(String errorMessage);

    void showLoading();

    void hideLoading();
}
