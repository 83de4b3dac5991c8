/*
 * Asks the server whether the request's health center may take appointments from the app, and
 * reports the answer or the Retrofit error to the attached view. Both callback paths check that a
 * view is still attached before using it.
 */
package unnamed;

import com.branovio.expedienteunico.models.MHealthCenterAppointment;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.services.AppointmentService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/** Before a new appointment: asks whether the user's health center takes appointments from the app. */
public class AppointmentsListPresenter extends MvpPresenter<AppointmentsListView> {

    public final AppointmentService service;

    @Inject
    public AppointmentsListPresenter(AppointmentService service) {
        this.service = service;
    }

    public void createAppointment(MAppoinmentNew request) {
        // A null request or one without a health center sends center code 0.
        int centerCode = request != null && request.getHealthCenter() != null
                ? request.getHealthCenter().getCode() : 0;
        service.healthCenterAllowRegisterAppointment(ServiceEndpoints.healthCenterCanRegisterAppointmentUrl(),
                centerCode, new Callback<MHealthCenterAppointment>() {
                    @Override
                    public void success(MHealthCenterAppointment answer, Response response) {
                        if (isViewAttached()) {
                            // A null answer counts as not allowed.
                            getView().setCanRegisterAppointment(answer != null && answer.isCenterAllowAppointment());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            // The raw RetrofitError is handed over, so the view decides what to
                            // show.
                            getView().showError(error);
                        }
                    }
                });
    }
}
