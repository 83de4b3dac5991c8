/*
 * Carries the reply message unchanged; the field is final, so a posted event always names the same
 * message.
 */
package unnamed;

/**
 * Posted by VitalSignController when a single vital sign was saved or inactivated.
 */
public class ServiceOkEvent {

    public final ServiceMessage message;

    public ServiceOkEvent(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
