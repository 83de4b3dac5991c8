/*
 * Adds no state to CancelSuccessEvent; the ServiceMessage goes to the parent, which wraps it in a
 * Response.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when a cancellation was accepted. Subscribers of
 * CancelSuccessEvent receive it too.
 */
public class CancelationSuccess extends CancelSuccessEvent {

    public CancelationSuccess(ServiceMessage message) {
        super(message);
    }
}
