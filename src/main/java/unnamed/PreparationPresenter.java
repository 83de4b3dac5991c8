/*
 * Bridges PrescriptionCallHelper's bus events to a PreparationListView. Each load call records
 * what it asked for (statusRequested, requestedType) before it starts the request. The matching
 * handler runs on the main thread, ignores events that don't match, clears the record and forwards
 * the result if a view is attached.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.PrescriptionType;

import javax.inject.Inject;

/**
 * Presenter of the prescription list screen (the person's insurance status) and of each of its
 * tabs (the prescriptions of the tab's type). The screen and its tabs share the bus, so each
 * presenter only takes the answers to what it asked for itself.
 */
public class PreparationPresenter extends BasePresenter<PreparationListView> {

    public final PrescriptionCallHelper helper;
    /** The type of the prescriptions asked for and not yet answered; null when none is. */
    public PrescriptionType requestedType;
    public boolean statusRequested;

    @Inject
    public PreparationPresenter(PrescriptionCallHelper helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /** Asks for the person's insurance status; the screen shows a banner when uninsured. */
    public void loadPrescriptions(long idNumber, IdType idType) {
        // Set before the call so the answer, however fast it arrives, finds the flag raised.
        statusRequested = true;
        helper.loadPersonStatus(idType, idNumber);
    }

    /** Asks for the prescriptions of one tab. */
    public void loadPreparations(long idNumber, IdType idType, PrescriptionType type) {
        // Overwrites any earlier pending type, so only the answer to the latest request is taken.
        requestedType = type;
        helper.loadPreparations(idType, idNumber, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonStatusLoaded(PrescriptionCallHelper.PersonStatusLoaded event) {
        if (!statusRequested) {
            return;
        }
        // Cleared even with no view attached, so a repeated status event is not forwarded.
        statusRequested = false;
        if (getView() != null) {
            getView().onPersonStatusLoaded(event.status);
        }
    }

    /** Without a status the banner stays hidden, as for an insured person. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonStatusFailed(PrescriptionCallHelper.PersonStatusFailed event) {
        // Cleared whether or not this presenter asked, since the failure event carries nothing to
        // tell requests apart.
        statusRequested = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationsLoaded(PrescriptionCallHelper.PreparationsLoaded event) {
        if (event.type != requestedType) {
            return;
        }
        // Reset to null so repeats are ignored until the next loadPreparations.
        requestedType = null;
        if (getView() != null) {
            getView().onDataLoaded(event.prescriptions);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationsFailed(PrescriptionCallHelper.PreparationsFailed event) {
        if (event.type != requestedType) {
            return;
        }
        requestedType = null;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
