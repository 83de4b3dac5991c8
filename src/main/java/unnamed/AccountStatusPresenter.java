/*
 * Fetches appointments of the chosen type through AppointmentLoader and pushes them to the list
 * view. The first page replaces the list under a loading state, and later pages are appended. Each
 * load reads the type when it starts, so set the type before loading. Results and failures that
 * arrive while no view is attached are dropped.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.branovio.expedienteunico.services.AppointmentService;

import java.util.List;

import javax.inject.Inject;

import unnamed.v1.AppointmentLoader;
import unnamed.v1.MvpPresenter;

/** Loads the user's appointments of one type, page by page. */
public class AccountStatusPresenter extends MvpPresenter<AccountStatusView> {

    public final AppointmentService service;
    public final Context context;
    /**
     * Defaults to PENDING; setAppointmentType ignores null, so the field is never null.
     */
    public AppointmentType appointmentType = AppointmentType.PENDING;

    @Inject
    public AccountStatusPresenter(AppointmentService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        if (appointmentType != null) {
            this.appointmentType = appointmentType;
        }
    }

    /**
     * The first page.
     *
     * @param userId identification number of the user
     * @param token session token (sent by the client's headers)
     * @param patientId, authorized the person and whether it is an authorized person (the
     *                   identification already names it)
     */
    public void loadAppointments(long userId, String token, long patientId, boolean authorized) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Always asks for page 1, so its result replaces the list through setData and switches to
        // the content state.
        AppointmentLoader.load(service, context, appointmentType, userId, 1, new AppointmentLoader.Result() {
            @Override
            public void onLoaded(List<MAppointment> appointments) {
                if (isViewAttached()) {
                    getView().setData(appointments);
                    getView().showContent();
                }
            }

            @Override
            public void onFailed(Throwable error) {
                if (isViewAttached()) {
                    getView().showError(error);
                }
            }
        });
    }

    /** A further page (pageSize is the server's page size). */
    public void loadAppointmentsPage(long userId, String token, int pageSize, int page, long patientId,
                                     boolean authorized) {
        // No loading state for further pages, so the current rows stay visible; the result is
        // appended and the content state is left as it is.
        AppointmentLoader.load(service, context, appointmentType, userId, page, new AppointmentLoader.Result() {
            @Override
            public void onLoaded(List<MAppointment> appointments) {
                if (isViewAttached()) {
                    getView().appendData(appointments);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                // A failed later page still switches the whole view to its error state, even
                // though earlier rows are loaded.
                if (isViewAttached()) {
                    getView().showError(error);
                }
            }
        });
    }
}
