/*
 * Event that carries the loaded historic appointments as CancelRequestData. The list reference is
 * stored as passed and not copied, so later changes to that list show through here.
 */
package unnamed;

import java.util.List;

/**
 * Posted by AppointmentRequester with the historic appointments of a person.
 */
public class HistoricAppointmentsSuccess {

    public final List<CancelRequestData> appointments;

    public HistoricAppointmentsSuccess(List<CancelRequestData> appointments) {
        this.appointments = appointments;
    }

    public List<CancelRequestData> getAppointments() {
        return appointments;
    }
}
