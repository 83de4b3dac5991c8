/*
 * Immutable event carrying the service Result of a failed appointment cancellation.
 */
package unnamed;

/**
 * Cancelling an appointment failed.
 */
public class CancelErrorEvent {

    public final Result error;

    public CancelErrorEvent(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
