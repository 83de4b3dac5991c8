/*
 * Sends the patient's early preparation choice through PrescriptionCallHelper and turns the
 * helper's bus events into screen changes. The submitting flag ties each event to a request this
 * presenter made: events that arrive while it is false are ignored. Either outcome clears the
 * flag, so only the first answer to a submission is acted on.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import javax.inject.Inject;

/** Sends the patient's choice of how to receive a prescription. */
public class MedicalPrescriptionActivationPresenter extends BasePresenter<MedicalPrescriptionActivationView> {

    public final PrescriptionCallHelper helper;
    public boolean submitting;

    @Inject
    public MedicalPrescriptionActivationPresenter(PrescriptionCallHelper helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /**
     * Requests the early preparation of the prescription with the chosen EarlyPreparation code;
     * the progress dialog stays up until the answer.
     */
    public void submitSelection(String identifier, String token, long prescriptionNumber, Date prescriptionDate,
                                int earlyPreparation, int pickupLocationCode) {
        submitting = true;
        if (getView() != null) {
            getView().showProgressDialog();
        }
        helper.requestPreparation(identifier, token, prescriptionNumber, prescriptionDate, earlyPreparation,
                pickupLocationCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationRequested(PrescriptionCallHelper.PreparationRequested event) {
        if (!submitting) {
            return;
        }
        submitting = false;
        if (getView() != null) {
            // The progress dialog is not hidden on success; the success screen follows while it is
            // still showing.
            getView().openSuccessScreen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationRequestFailed(PrescriptionCallHelper.PreparationRequestFailed event) {
        if (!submitting) {
            return;
        }
        // The flag is cleared before the view check, so a result that arrives while no view is
        // attached is consumed and not shown.
        submitting = false;
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getError().getMessage());
        }
    }
}
