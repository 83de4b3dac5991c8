/*
 * Bus event that carries the failed Result of a review save.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when saving an appointment review failed.
 */
public class AppointmentReviewError {

    /**
     * The presenter reads only its message.
     */
    public final Result error;

    public AppointmentReviewError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
