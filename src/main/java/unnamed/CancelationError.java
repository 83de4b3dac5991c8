/*
 * Adds no state to CancelErrorEvent and passes the failed Result straight to the parent
 * constructor.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when a cancellation failed. Subscribers of CancelErrorEvent
 * receive it too.
 */
public class CancelationError extends CancelErrorEvent {

    public CancelationError(Result error) {
        super(error);
    }
}
