/*
 * Four states the reservation presenter switches between: loading, content, the reserved slot, and
 * a request to load data.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAvailableAppointments;

/** The older reservation screen: the reserved appointment, or the progress of the reservation. */
public interface AppointmentReservationView {

    /** The appointment was reserved. */
    void setData(MAvailableAppointments appointment);

    void showLoading();

    void showContent();

    void loadData();
}
