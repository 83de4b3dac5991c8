/*
 * Screen side of TrackingPresenter: the list of steps, the shipment rows, a fallback for when the
 * shipment lookup fails, and an error message for other failures.
 */
package unnamed;

import java.util.List;

/** The tracking of a prescription: its preparation steps and, for home deliveries, the shipment's events. */
public interface TrackingView {

    void showTrackingSteps(List<TrackingStep> steps);

    void setDeliveryDetails(List<DeliveryTracking> deliveries);

    /** Shows what is known so far, when the shipment's events cannot be had. */
    void refreshTracking();

    void onError(String message);
}
