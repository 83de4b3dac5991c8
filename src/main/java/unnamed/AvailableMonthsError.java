/*
 * Event whose load-failure Result is fixed in the constructor and never replaced.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when the free slots of a specialty could not be loaded.
 */
public class AvailableMonthsError {

    public final Result error;

    public AvailableMonthsError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
