package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * The appointment list screen: reads the person's insurance status (for the uninsured banner)
 * and, before the first booking, whether the person's health center takes appointments from the
 * app.
 */
public class AppointmentPresenter extends BasePresenter<AppointmentView> {

    public final AppointmentRequester requester;
    public final ServiceCallHelper serviceCallHelper;

    @Inject
    public AppointmentPresenter(AppointmentRequester requester, ServiceCallHelper serviceCallHelper,
                                EventBus eventBus) {
        super(eventBus);
        this.requester = requester;
        this.serviceCallHelper = serviceCallHelper;
    }

    /**
     * Asks for the person's rights (insurance) status; it comes back through onPersonStatus. When
     * it cannot be read the banner simply stays hidden.
     */
    public void fetchAppointments(long idNumber, IdType idType) {
        serviceCallHelper.loadValidationRight(idType.getId(), idNumber);
    }

    /** Shows progress until the health center's answer comes back through onVerifiedResult. */
    public void requestCenterAuthorization(int healthCenterId) {
        getView().showProgressDialog();
        requester.requestHealthCenterAppointments(healthCenterId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ValidationRightLoaded event) {
        if (getView() != null && event.getData() != null) {
            getView().onPersonStatus(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthCenterAppointmentSuccess event) {
        if (getView() != null) {
            HealthCenterAppointment answer = event.getHealthCenterAppointment();
            getView().onVerifiedResult(answer != null && answer.isCenterAllowAppointment());
        }
    }

    /** The check is not stored, so the next tap on "new appointment" asks again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthCenterAppointmentError event) {
        if (getView() != null) {
            getView().showError(event.getError().getMessage());
        }
    }
}
