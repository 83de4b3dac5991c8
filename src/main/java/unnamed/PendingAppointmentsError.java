/*
 * Immutable event carrying the Result that describes why the pending appointments request failed.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when the pending appointments could not be loaded.
 */
public class PendingAppointmentsError {

    public final Result error;

    public PendingAppointmentsError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
