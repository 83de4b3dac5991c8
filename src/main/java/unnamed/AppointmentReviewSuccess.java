/*
 * Bus event that carries the service's reply to a saved review.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when an appointment review was saved, with the service's reply.
 */
public class AppointmentReviewSuccess {

    /**
     * The presenter does not read this message.
     */
    public final ServiceMessage message;

    public AppointmentReviewSuccess(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
