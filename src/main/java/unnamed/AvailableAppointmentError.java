/*
 * Event whose failure Result is fixed in the constructor and never replaced.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when booking a slot failed.
 */
public class AvailableAppointmentError {

    public final Result error;

    public AvailableAppointmentError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
