/*
 * Outer object of the postal tracking reply. Its tracking may be null, which TrackingPresenter
 * treats as no events.
 */
package unnamed;

/**
 * Wrapper of the postal tracking.
 */
public class TrackingResponse {

    public Tracking tracking;

    public TrackingResponse() {
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }
}
