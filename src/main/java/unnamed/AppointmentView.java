/*
 * One callback set shared by the list screen and the older slot screens. Every method has an empty
 * default, so a screen overrides only what it uses and calls it does not handle are ignored.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAvailableAppointmentsList;

import java.util.List;

/**
 * The appointment list screen as AppointmentPresenter drives it; and the older screens that show
 * free appointment slots: the list of slots (V1, showAppointments) and the new-appointment form,
 * which gets the slots its search found (V2, showAvailableAppointments). Each screen implements
 * the part it shows; the rest does nothing.
 */
public interface AppointmentView {

    /** Whether the person's health center takes appointments from the app. */
    default void onVerifiedResult(boolean verified) {
    }

    /** The person's insurance status; uninsured persons are told so in a banner. */
    default void onPersonStatus(PersonStatus personStatus) {
    }

    /**
     * Shown before the health-center check, until onVerifiedResult or showError ends it.
     */
    default void showProgressDialog() {
    }

    default void showError(String message) {
    }

    // Older screens --------------------------------------------------------------------------

    default void loadData() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Gets the failure text of the form's slot search.
     */
    default void showErrorMessage(String message) {
    }

    /** The slots the list screen was opened with. */
    default void showAppointments(MAvailableAppointmentsList availableAppointments) {
    }

    /** The slots a search of the new-appointment form found. */
    default void showAvailableAppointments(List<AvailableAppointment> availableAppointments) {
    }
}
