/*
 * Starts a rights check through ServiceCallHelper and receives the outcome as EventBus events
 * rather than as a callback. The bus is handed to BasePresenter. On success the result goes to the
 * view; on failure the progress dialog is hidden and the error message is shown.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/** Checks a person's insurance rights through ServiceCallHelper (rightsValidationUrl). */
public class ValidateRightsPresenter extends BasePresenter<ValidateRightsView> implements RightsSubcomponent {

    public final ServiceCallHelper serviceCallHelper;

    @Inject
    public ValidateRightsPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    @Override
    public void validateRights(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // Nothing comes back from this call; the outcome arrives later as a ValidationRightLoaded
        // or ValidationRightFailed event.
        serviceCallHelper.loadValidationRight(idType.getId(), idNumber);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can update the view
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationRightLoaded(Events.ValidationRightLoaded event) {
        if (getView() != null) {
            getView().showValidationResult(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationRightFailed(Events.ValidationRightFailed event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getError().getMessage());
        }
    }
}
