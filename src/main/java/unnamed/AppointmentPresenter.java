/*
 * Drives the appointment list screen and the older slot screens. Results come back two ways: the
 * rights status and the health-center check go through AppointmentRequester and ServiceCallHelper
 * and return as bus events on the main thread, while the slot search calls the Retrofit 1
 * AppointmentService directly with a callback. Every reply path checks getView() first, so answers
 * that arrive after detachView are dropped. The view interface has defaults for every method, so
 * each screen implements only what it shows.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.models.MAvailableAppointments;
import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.services.AppointmentService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The appointment list screen: reads the person's insurance status (for the uninsured banner)
 * and, before the first booking, whether the person's health center takes appointments from the
 * app. The older screens that show free appointment slots use it too: the list of slots (V1,
 * loadAppointments) and the new-appointment form's search (V2, bookAppointment).
 */
public class AppointmentPresenter extends BasePresenter<AppointmentView> {

    public final AppointmentRequester requester;
    public final ServiceCallHelper serviceCallHelper;
    /** The older appointment service (Retrofit 1), made when the form first searches. */
    public AppointmentService appointmentService;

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
        // The id type's code goes first and the number second, the order loadValidationRight takes
        // them in.
        serviceCallHelper.loadValidationRight(idType.getId(), idNumber);
    }

    /** Shows progress until the health center's answer comes back through onVerifiedResult. */
    public void requestCenterAuthorization(int healthCenterId) {
        // getView() is used here without a null check, so this must be called only while a view is
        // attached.
        getView().showProgressDialog();
        requester.requestHealthCenterAppointments(healthCenterId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ValidationRightLoaded event) {
        // A null status never reaches the view, which is why the banner stays hidden when the
        // status cannot be read.
        if (getView() != null && event.getData() != null) {
            getView().onPersonStatus(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthCenterAppointmentSuccess event) {
        if (getView() != null) {
            HealthCenterAppointment answer = event.getHealthCenterAppointment();
            // A missing answer counts as not allowed: null gives false, and so does an answer
            // whose center refuses.
            getView().onVerifiedResult(answer != null && answer.isCenterAllowAppointment());
        }
    }

    /** The check is not stored, so the next tap on "new appointment" asks again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthCenterAppointmentError event) {
        if (getView() != null) {
            // The view gets only the message text; no progress call is made here.
            getView().showError(event.getError().getMessage());
        }
    }
    // Older screens --------------------------------------------------------------------------

    public void attachView(AppointmentView view) {
        // attach and detach belong to BasePresenter; once detached, getView() is null and every
        // handler here skips its work.
        attach(view);
    }

    public void detachView() {
        detach();
    }

    /** Shows the slots the list screen was opened with; with none, an empty list. */
    public void loadAppointments(MAvailableAppointmentsList appointments) {
        // With no view attached nothing is done, and the list handed in is left untouched.
        if (getView() == null) {
            return;
        }
        // Null in either place becomes an empty list, so showAppointments never receives a null
        // list, neither inside nor as the whole; a null argument is replaced by a new empty one.
        if (appointments == null) {
            appointments = new MAvailableAppointmentsList(new ArrayList<>());
        } else if (appointments.getAppointmentsList() == null) {
            appointments.setAppointmentsList(new ArrayList<>());
        }
        getView().hideLoading();
        getView().showAppointments(appointments);
    }

    /**
     * Searches the free slots of the service and specialty on the day for the patient
     * (availableAppointmentUrl). The view receives the slots found, or the server's message when
     * the search fails.
     *
     * @param identification the patient's identification number
     * @param userCode       the user code of the logged account
     * @param serviceId      the health service
     * @param specialityId   the specialty
     * @param specialityCode the service-specialty code
     * @param date           the day, dd/MM/yyyy
     */
    public void bookAppointment(long identification, String userCode, int serviceId, int specialityId,
                                int specialityCode, String date) {
        if (getView() != null) {
            getView().showLoading();
        }
        if (appointmentService == null) {
            // Built on the first search and reused by every later search on this presenter.
            appointmentService = new ApiModule().provideAppointmentService();
        }
        // The id type comes from the logged session, not from the arguments, and is sent as its
        // number.
        int idType = SessionManager.getInstance().getIdType(MainApp.getAppContext()).getNumber();
        appointmentService.getAvailableAppointments(ServiceEndpoints.availableAppointmentUrl(), idType, identification,
                serviceId, specialityId, specialityCode, date, new Callback<MAvailableAppointmentsList>() {
                    @Override
                    public void success(MAvailableAppointmentsList list, Response response) {
                        // Each server slot becomes an AvailableAppointment; a null reply or null
                        // inner list leaves slots empty, so the view is shown an empty list rather
                        // than an error.
                        List<AvailableAppointment> slots = new ArrayList<>();
                        if (list != null && list.getAppointmentsList() != null) {
                            for (MAvailableAppointments slot : list.getAppointmentsList()) {
                                slots.add(AvailableAppointment.from(slot));
                            }
                        }
                        // The view is checked again because the callback can arrive after the
                        // screen has detached.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showAvailableAppointments(slots);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // RetrofitErrors.message turns the failure into the text shown to the
                            // user.
                            getView().showErrorMessage(RetrofitErrors.message(error));
                        }
                    }
                });
    }
}
