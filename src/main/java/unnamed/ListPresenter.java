/*
 * Loads one appointment type for the older appointments list through AppointmentLoader.
 * loadAppointments fetches page 1 for the signed-in id and replaces the list. loadMoreAppointments
 * fetches a later page for a caller-given user and appends it. The type in appointmentType is read
 * when each request starts, so setAppointmentType affects only the requests made after it.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.branovio.expedienteunico.services.AppointmentService;

import java.util.List;

import javax.inject.Inject;

import unnamed.v1.AppointmentLoader;
import unnamed.v1.AppointmentsView;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the appointments of one type for the older appointments list, page by page. */
public class ListPresenter extends MvpPresenter<AppointmentsView> {

    public final AppointmentService service;
    public final Context context;
    /**
     * Pending appointments are shown until another type is set.
     */
    public AppointmentType appointmentType = AppointmentType.PENDING;

    @Inject
    public ListPresenter(AppointmentService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        // A null type is ignored, and the previous type stays in use.
        if (appointmentType != null) {
            this.appointmentType = appointmentType;
        }
    }

    /** The first page, for the current profile (authorized: whether it is an authorized person). */
    public void loadAppointments(boolean authorized) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The first page always uses the id from SessionValues, whatever profile flag is passed.
        AppointmentLoader.load(service, context, appointmentType, SessionValues.idNumber(context), 1,
                new AppointmentLoader.Result() {
                    @Override
                    public void onLoaded(List<MAppointment> appointments) {
                        if (isViewAttached()) {
                            getView().showAppointments(appointments);
                            // The loading view is hidden only after the appointments have been
                            // handed over.
                            getView().hideLoading();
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

    public void loadMoreAppointments(long userId, int page, boolean authorized) {
        // Nothing is shown while a later page loads, so the current rows stay visible. A failure
        // shows the same error view as a failed first page.
        AppointmentLoader.load(service, context, appointmentType, userId, page, new AppointmentLoader.Result() {
            @Override
            public void onLoaded(List<MAppointment> appointments) {
                if (isViewAttached()) {
                    getView().appendAppointments(appointments);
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
}
