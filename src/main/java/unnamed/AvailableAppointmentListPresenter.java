/*
 * Sends the slot request to AppointmentRequester and receives the outcome later as EventBus events
 * on the main thread. Success hands the top-level months to the view, and failure hands it the
 * error message; the request and its reply are linked only through these event types.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the free slots of a specialty, grouped by month and day.
 */
public class AvailableAppointmentListPresenter extends BasePresenter<AvailableAppointmentListView> {

    public final AppointmentRequester requester;

    @Inject
    public AvailableAppointmentListPresenter(AppointmentRequester requester, EventBus eventBus) {
        super(eventBus);
        this.requester = requester;
    }

    /**
     * @param idType               identification type of the person who books
     * @param idNumber             identification number of that person
     * @param serviceCode          the service chosen
     * @param serviceSpecialtyCode the code of the service-specialty pair chosen
     * @param specialtyCode        the specialty's own code
     */
    public void loadAvailableAppointments(IdType idType, long idNumber, int serviceCode, int serviceSpecialtyCode,
                                          int specialtyCode) {
        // The requester takes the specialty code before the service-specialty code, the reverse of
        // this method's parameter order.
        requester.requestAvailableMonths(idType.getId(), idNumber, serviceCode, specialtyCode, serviceSpecialtyCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableMonthsSuccess event) {
        // The view can be gone by the time the event arrives; the event is then dropped.
        if (getView() == null) {
            return;
        }
        List<AvailabilityItem> months = new ArrayList<>();
        // Null months become an empty list, which the view reads as no free slots. For example,
        // two months give two items, and their days are reached later through
        // AvailableMonth.getDays.
        if (event.getMonths() != null) {
            months.addAll(event.getMonths());
        }
        getView().setItems(months);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableMonthsError event) {
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
