/*
 * Callbacks that fill the older appointments screen with appointment lists, end its loading
 * indicator or report a failure as a Throwable.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

/** The older appointments screen (tabs of pending and historic appointments, new appointment button). */
public interface AppointmentsListView {

    /** Whether the user's health center takes appointments from the app; the screen goes on from there. */
    void setCanRegisterAppointment(boolean canRegisterAppointment);

    void showAppointments(List<MAppointment> appointments);

    void appendAppointments(List<MAppointment> appointments);

    void hideLoading();

    void showError(Throwable throwable);
}
