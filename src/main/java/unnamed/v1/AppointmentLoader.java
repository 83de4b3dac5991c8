/*
 * Picks the historic or pending service call by type, reads the id type from SessionValues, and
 * reports back through the Result callback. Both success paths unwrap the answer's appointment
 * list and hand the caller a fresh copy, which is empty when the answer or its list is null.
 * Failures pass the RetrofitError on unchanged.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.branovio.expedienteunico.models.service.MAppointmentHistoricalType;
import com.branovio.expedienteunico.models.service.MAppointmentPendingType;
import com.branovio.expedienteunico.services.AppointmentService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.ServiceEndpoints;

/** Loads one page of the user's pending or historic appointments for the older screens. */
public final class AppointmentLoader {

    /**
     * Receives either the page's appointments or the error of the request.
     */
    public interface Result {
        void onLoaded(List<MAppointment> appointments);

        void onFailed(Throwable error);
    }

    private AppointmentLoader() {
    }

    public static void load(AppointmentService service, Context context, AppointmentType type, long idNumber, int page,
                            final Result result) {
        // Read before either call, so both requests use the session's current id type.
        int idType = SessionValues.idType(context);
        // Any type other than HISTORIC, including null, loads the pending appointments.
        if (type == AppointmentType.HISTORIC) {
            service.getHistoricAppointments(ServiceEndpoints.historicAppointmentUrl(), idType, idNumber, page,
                    new Callback<MAppointmentHistoricalType>() {
                        @Override
                        public void success(MAppointmentHistoricalType answer, Response response) {
                            // A null answer and a null list both become an empty list, so onLoaded
                            // never receives null from here.
                            result.onLoaded(copy(answer != null ? answer.getmAppointments() : null));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            result.onFailed(error);
                        }
                    });
        } else {
            service.getAppointments(ServiceEndpoints.appointmentUrl(), idType, idNumber, page,
                    new Callback<MAppointmentPendingType>() {
                        @Override
                        public void success(MAppointmentPendingType answer, Response response) {
                            result.onLoaded(copy(answer != null ? answer.getmAppointments() : null));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            result.onFailed(error);
                        }
                    });
        }
    }

    /**
     * Because the list is copied, the caller can change it without touching the service response.
     */
    static List<MAppointment> copy(List<MAppointment> appointments) {
        return appointments != null ? new ArrayList<>(appointments) : new ArrayList<>();
    }
}
