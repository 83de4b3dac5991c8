/*
 * Immutable event carrying the ServiceMessage returned by a successful save.
 */
package unnamed;

/**
 * Posted by VitalSignController when a list of takings (a sync or a deletion) was saved.
 */
public class ListSaveSuccess {

    public final ServiceMessage message;

    public ListSaveSuccess(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
