/*
 * Loads one page of pending or historic appointments for a person through AppointmentRequester and
 * passes the reply to the attached AppointmentListView. loadAppointments records which list was
 * asked for in appointmentType before the request goes out. The four bus handlers run on the main
 * thread, and each acts only when that recorded type matches its event, so two tabs sharing one
 * bus do not fill each other.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Loads one page of the pending or historic appointments. Both tabs listen on the same bus, so
 * each presenter only takes the events of the list it asked for.
 */
public class AppointmentListPresenter extends BasePresenter<AppointmentListView> {

    public final AppointmentRequester requester;
    /**
     * Null until the first loadAppointments; while it is null every handler below drops its event.
     */
    public AppointmentType appointmentType;

    @Inject
    public AppointmentListPresenter(AppointmentRequester requester, EventBus eventBus) {
        super(eventBus);
        this.requester = requester;
    }

    public void loadAppointments(AppointmentType type, IdType idType, long idNumber, int page) {
        appointmentType = type;
        // Any other type takes the pending branch, including null, but then appointmentType is
        // null and the PENDING handlers drop the reply.
        if (type == AppointmentType.HISTORIC) {
            requester.requestHistoricAppointments(idType.getId(), idNumber, page);
        } else {
            requester.requestPendingAppointments(idType.getId(), idNumber, page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PendingAppointmentsSuccess event) {
        // getView() is null once the tab has detached, and a reply arriving then is discarded.
        if (appointmentType == AppointmentType.PENDING && getView() != null) {
            getView().showItems(event.getAppointments());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PendingAppointmentsError event) {
        if (appointmentType == AppointmentType.PENDING && getView() != null) {
            // Only the error's message text reaches the view.
            getView().showError(event.getError().getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoricAppointmentsSuccess event) {
        if (appointmentType == AppointmentType.HISTORIC && getView() != null) {
            getView().showItems(event.getAppointments());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoricAppointmentsError event) {
        if (appointmentType == AppointmentType.HISTORIC && getView() != null) {
            getView().showError(event.getError().getMessage());
        }
    }
}
