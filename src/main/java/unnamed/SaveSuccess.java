/*
 * Event that carries the server's ServiceMessage after a successful save; the value is set once in
 * the constructor.
 */
package unnamed;

/**
 * Posted by VitalSignController when new readings were saved.
 */
public class SaveSuccess {

    public final ServiceMessage message;

    public SaveSuccess(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
