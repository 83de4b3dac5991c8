package unnamed;

/**
 * Posted by AppointmentRequester when the health center's booking permission could not be read.
 */
public class HealthCenterAppointmentError {

    public final Result error;

    public HealthCenterAppointmentError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
