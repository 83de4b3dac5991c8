/*
 * Reserves one chosen free slot with the older Retrofit 1 AppointmentService. The booking request
 * is read back from the hosting AppointmentReservationActivity through its context, and missing id
 * type or user code are filled from the logged session. Success shows the slot as the reservation;
 * every failure path goes through showFailure, which restores the content view and shows an alert.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AppointmentReservationActivity;
import com.branovio.expedienteunico.models.MAvailableAppointments;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.services.AppointmentService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/**
 * Reserves the chosen free slot (registerAppointmentUrl) for the person of the screen's request.
 * A failure is told in a message; the screen then shows no reservation.
 */
public class AppointmentReservationPresenter extends MvpPresenter<AppointmentReservationView> {

    /**
     * Must be the AppointmentReservationActivity itself, since the request is read through it and
     * the alert is shown with it; any other context leaves the request null.
     */
    public final Context context;
    public final AppointmentService service;

    @Inject
    public AppointmentReservationPresenter(Context context, AppointmentService service) {
        this.context = context;
        this.service = service;
    }

    public void reserveAppointment(final MAvailableAppointments appointment) {
        if (!isViewAttached()) {
            return;
        }
        // Without that activity as the context the request stays null, and the next check turns
        // this into a general error.
        MAppoinmentNew request = context instanceof AppointmentReservationActivity
                ? AppointmentReservationActivity.getAppointmentRequest((AppointmentReservationActivity) context)
                : null;
        // A null slot or null request never reaches the server and only shows the general error
        // message.
        if (appointment == null || request == null) {
            showFailure(context.getString(R.string.general_error_message));
            return;
        }
        getView().showLoading();
        // Unknown counts as missing: a request with type Unknown or none uses the session's id
        // type, and any other request type sends its own number.
        int idType = request.getIdType() != null && request.getIdType() != com.branovio.expedienteunico.models.IdType.Unknown
                ? request.getIdType().getNumber()
                : SessionManager.getInstance().getIdType(MainApp.getAppContext()).getNumber();
        // A null user code falls back to the code of the logged account.
        String userCode = request.getUserCode() != null ? request.getUserCode()
                : SessionManager.getInstance().getUserCode(MainApp.getAppContext());
        // With no service on the request, 0 is sent as the service code.
        int serviceCode = request.getService() != null ? request.getService().getCode() : 0;
        // The slot's own date is sent as the appointment date, together with the slot itself.
        service.registerAppointment(ServiceEndpoints.registerAppointmentUrl(), idType, request.getIdNumber(), userCode,
                serviceCode, appointment.getDate(), appointment, new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        // The reply body is not read; any success shows the slot that was sent in
                        // as the reserved appointment.
                        if (isViewAttached()) {
                            getView().showContent();
                            getView().setData(appointment);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The failure reaches the user the same way as the local checks above.
                        showFailure(RetrofitErrors.message(error));
                    }
                });
    }

    public void showFailure(String message) {
        if (!isViewAttached()) {
            return;
        }
        // Content is restored before the alert so the loading state does not stay on screen under
        // it.
        getView().showContent();
        DialogUtils.showAlert(context.getString(R.string.general_attention), message, context);
    }
}
