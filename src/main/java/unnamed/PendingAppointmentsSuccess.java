/*
 * Immutable event carrying a person's pending appointments as CancelRequestData entries; the list
 * is stored as given, without a copy.
 */
package unnamed;

import java.util.List;

/**
 * Posted by AppointmentRequester with the pending appointments of a person.
 */
public class PendingAppointmentsSuccess {

    public final List<CancelRequestData> appointments;

    public PendingAppointmentsSuccess(List<CancelRequestData> appointments) {
        this.appointments = appointments;
    }

    public List<CancelRequestData> getAppointments() {
        return appointments;
    }
}
