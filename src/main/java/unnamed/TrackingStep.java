/*
 * Immutable view of one preparation step: from copies a DeliveryStatus's description as the label
 * and its completed flag as done, and nothing else.
 */
package unnamed;

/** A step of a prescription's preparation, and whether it has been reached. */
public class TrackingStep {

    public final String label;
    public final boolean done;

    public TrackingStep(String label, boolean done) {
        this.label = label;
        this.done = done;
    }

    public static TrackingStep from(DeliveryStatus status) {
        return new TrackingStep(status.getDescription(), status.isCompleted());
    }

    public String getLabel() {
        return label;
    }

    public boolean isDone() {
        return done;
    }
}
