/*
 * Asks two helpers for a prescription's preparation steps and its shipment events, receives their
 * answers as EventBus events on the main thread, and passes them to the view as lists. Each kind
 * of request has a flag that is set just before the call and cleared by its first answer, so
 * answers this presenter did not ask for are ignored. The two loads are independent and may run in
 * either order.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the tracking of a prescription: the steps of its preparation at the pharmacy and, for a
 * home delivery, the postal events of its shipment.
 */
public class TrackingPresenter extends BasePresenter<TrackingView> {

    public final PrescriptionCallHelper prescriptionHelper;
    public final HelperImpl postalHelper;
    /**
     * True from loadPrescriptionData until the first loaded or failed steps event arrives.
     */
    public boolean stepsRequested;
    /**
     * The same guard, for the shipment events.
     */
    public boolean deliveryRequested;

    @Inject
    public TrackingPresenter(PrescriptionCallHelper prescriptionHelper, HelperImpl postalHelper, EventBus eventBus) {
        super(eventBus);
        this.prescriptionHelper = prescriptionHelper;
        this.postalHelper = postalHelper;
    }

    /** The preparation steps of the prescription, for the person idType/idNumber. */
    public void loadPrescriptionData(int code, String description, String doctor, String center, IdType person,
                                     long idNumber, int status) {
        // Set before the call in case the helper answers before the call returns.
        stepsRequested = true;
        prescriptionHelper.loadPreparationStatus(code, description, doctor, center, person, idNumber, status);
    }

    /** The postal events of the shipment with the guide number deliveryNumber. */
    public void loadDeliveryTracking(String deliveryNumber) {
        deliveryRequested = true;
        postalHelper.loadDeliveryTracking(deliveryNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationStatusLoaded(PrescriptionCallHelper.PreparationStatusLoaded event) {
        if (!stepsRequested) {
            return;
        }
        // Cleared at once, so a second answer for the same request is dropped.
        stepsRequested = false;
        List<TrackingStep> steps = new ArrayList<>();
        // A null step list still reaches the view, as an empty list.
        if (event.steps != null) {
            for (DeliveryStatus status : event.steps) {
                steps.add(TrackingStep.from(status));
            }
        }
        // The view may be gone by the time the answer arrives; in that case the result is dropped.
        if (getView() != null) {
            getView().showTrackingSteps(steps);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationStatusFailed(PrescriptionCallHelper.PreparationStatusFailed event) {
        if (!stepsRequested) {
            return;
        }
        stepsRequested = false;
        if (getView() != null) {
            // Unlike a shipment failure, a steps failure is reported to the view as an error
            // message.
            getView().onError(event.getError().getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryTrackingLoaded(HelperImpl.DeliveryTrackingLoaded event) {
        if (!deliveryRequested) {
            return;
        }
        deliveryRequested = false;
        List<DeliveryTracking> deliveries = new ArrayList<>();
        Tracking tracking = event.response.getTracking();
        // A missing tracking or event list gives the view an empty list; for example, a reply with
        // no events shows no rows.
        if (tracking != null && tracking.getEvents() != null) {
            for (TrackingEvent trackingEvent : tracking.getEvents()) {
                deliveries.add(DeliveryTracking.from(trackingEvent));
            }
        }
        if (getView() != null) {
            getView().setDeliveryDetails(deliveries);
        }
    }

    /** The steps are still shown; the screen notes that the shipment's events are not available. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryTrackingFailed(HelperImpl.DeliveryTrackingFailed event) {
        if (!deliveryRequested) {
            return;
        }
        deliveryRequested = false;
        if (getView() != null) {
            // No error is shown here; the view keeps showing what it already has.
            getView().refreshTracking();
        }
    }
}
