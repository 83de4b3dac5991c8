/*
 * Event that carries the failure Result of a historic appointments load, stored exactly as given,
 * null included.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when the historic appointments could not be loaded.
 */
public class HistoricAppointmentsError {

    public final Result error;

    public HistoricAppointmentsError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
