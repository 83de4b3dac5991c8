/*
 * Runs the two requests of the older appointment form with Retrofit 1 callbacks: the person's
 * data, and the free slots for a chosen day. Each callback first checks that a view is attached,
 * because the response can arrive after the screen is gone. The id type comes from the session
 * unless the request names a usable one. A personal-data problem is fatal for the view, while a
 * failed slot search is a plain error.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.services.AppointmentService;
import com.branovio.expedienteunico.services.UserInfoService;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/**
 * The older new-appointment form: reads the person's data (personalDataUrl) and searches the free
 * slots of the chosen service, specialty and day at the person's health center
 * (availableAppointmentUrl).
 */
public class NewAppointmentPresenter extends MvpPresenter<NewAppointmentView> {

    public final AppointmentService appointmentService;
    public final UserInfoService userInfoService;

    @Inject
    public NewAppointmentPresenter(AppointmentService appointmentService, UserInfoService userInfoService) {
        this.appointmentService = appointmentService;
        this.userInfoService = userInfoService;
    }

    /**
     * @param userId the person's identification number
     * @param token  the session token (the services take the identification only)
     */
    public void loadPersonalInformation(long userId, String token) {
        // Loading is shown only when a view is attached; the request runs either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Reads the id type stored in the session, so a session must be in place before this call.
        int idType = SessionManager.getInstance().getIdType(MainApp.getAppContext()).getNumber();
        userInfoService.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), idType, userId,
                new Callback<MPersonalInformation>() {
                    @Override
                    public void success(MPersonalInformation information, Response response) {
                        // With no view attached nothing is shown, and the loading indicator is not
                        // hidden either.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        // A success with a null body counts as fatal and is shown with the general
                        // server error string.
                        if (information == null) {
                            getView().onFatalError(MainApp.getAppContext().getString(
                                    com.branovio.expedienteunico.R.string.server_error_general_message));
                        } else {
                            getView().onPersonalInformationLoaded(information);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().onFatalError(RetrofitErrors.message(error));
                        }
                    }
                });
    }

    /** Searches the free slots for the request's person, health center, specialty, service and day. */
    public void findAppointments(long userId, String token, MAppoinmentNew request) {
        // Formats the chosen day as a two-digit day, a two-digit month and a four-digit year,
        // separated by slashes.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(request.getDate());
        // The request's id type is used unless it is null or Unknown; in that case the session's
        // id type is used instead. For example, a request marked Unknown sends the session's type
        // number.
        int idType = request.getIdType() != null && request.getIdType() != com.branovio.expedienteunico.models.IdType.Unknown
                ? request.getIdType().getNumber()
                : SessionManager.getInstance().getIdType(MainApp.getAppContext()).getNumber();
        // An id number of zero or less means none was given, so the userId argument is searched
        // instead.
        long idNumber = request.getIdNumber() > 0 ? request.getIdNumber() : userId;
        // Health center, specialty and service must all be set on the request, since each is read
        // through its code.
        appointmentService.getAvailableAppointments(ServiceEndpoints.availableAppointmentUrl(), idType, idNumber,
                request.getHealthCenter().getCode(), request.getSpeciality().getCode(),
                request.getService().getCode(), date, new Callback<MAvailableAppointmentsList>() {
                    @Override
                    public void success(MAvailableAppointmentsList list, Response response) {
                        if (isViewAttached()) {
                            // A null list becomes an empty one, so the view always receives a list
                            // and can show that there are no slots.
                            getView().onAppointmentsLoaded(list != null ? list : new MAvailableAppointmentsList(new java.util.ArrayList<>()));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed slot search goes to onError, not to onFatalError as a failed
                        // personal-data load does.
                        if (isViewAttached()) {
                            getView().onError(RetrofitErrors.message(error));
                        }
                    }
                });
    }
}
