/*
 * Event whose reply is set once in the constructor and exposed both as a final field and through
 * the getter.
 */
package unnamed;

/**
 * Posted by AppointmentRequester when a slot was booked, with the service's reply.
 */
public class AvailableAppointmentSuccess {

    public final ServiceMessage message;

    public AvailableAppointmentSuccess(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
