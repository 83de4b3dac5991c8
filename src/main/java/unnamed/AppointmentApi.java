/*
 * Retrofit declarations for the appointment services: free slots, historic and pending lists,
 * whether a health center takes appointments, booking, cancelling and reviewing. Every method's
 * first argument is the full endpoint path, inserted unescaped after the host root. The person is
 * identified by the pair of identification type and number; the type is an int and the number a
 * long. Bookings and cancellations send query parameters together with a JSON body, while a review
 * sends only a body. Mutating calls answer with a ServiceMessageHelper; the list calls answer with
 * their own helper types.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentCancelationHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentReviewHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableMonthHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHealthCenterAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHistoricAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MPendingAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The appointment services (appointments context root). Every path is a full ServiceEndpoints
 * value, kept unescaped. Note that the lists use the key numeroIdentificacion while the other
 * calls use numIdentificacion.
 */
public interface AppointmentApi {

    /** Free slots of a specialty, grouped by month and day. */
    @GET("/{path}")
    ApiCall<List<MAvailableMonthHelper>> getAvailableMonths(@Path(value = "path", encoded = true) String path,
                                                            @Query("tipoIdentificacion") int idType,
                                                            @Query("numIdentificacion") long idNumber,
                                                            @Query("codServicio") int serviceCode,
                                                            @Query("codEspecialidad") int specialtyCode,
                                                            @Query("codServicioEspecialidad") int serviceSpecialtyCode);

    /**
     * Past appointments, one page per call; numeroPagina selects which page. The id number goes
     * under numeroIdentificacion here, not numIdentificacion.
     */
    @GET("/{path}")
    ApiCall<MHistoricAppointmentListHelper> getHistoricAppointments(@Path(value = "path", encoded = true) String path,
                                                                    @Query("tipoIdentificacion") int idType,
                                                                    @Query("numeroIdentificacion") long idNumber,
                                                                    @Query("numeroPagina") int page);

    /**
     * Upcoming appointments with the same keys and paging as the historic list, answered as an
     * MPendingAppointmentListHelper.
     */
    @GET("/{path}")
    ApiCall<MPendingAppointmentListHelper> getPendingAppointments(@Path(value = "path", encoded = true) String path,
                                                                  @Query("tipoIdentificacion") int idType,
                                                                  @Query("numeroIdentificacion") long idNumber,
                                                                  @Query("numeroPagina") int page);

    /** Whether the health center the person is ascribed to takes appointments from the app. */
    @GET("/{path}")
    ApiCall<MHealthCenterAppointmentHelper> getHealthCenterAppointments(@Path(value = "path", encoded = true) String path,
                                                                        @Query("centroSaludAdscripcion") int healthCenterCode);

    /** Books the slot sent as body. */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> registerAppointment(@Path(value = "path", encoded = true) String path,
                                                      @Query("tipoIdentificacion") int idType,
                                                      @Query("numIdentificacion") long idNumber,
                                                      @Query("codigoUsuario") String userCode,
                                                      @Query("codServicioEspecialidad") int serviceSpecialtyCode,
                                                      @Query("fechaSeleccionada") String selectedDate,
                                                      @Body MAvailableAppointmentHelper body);

    /**
     * Cancels the appointment described in the body. The query adds the patient's name, the user
     * code of whoever cancels and the health center where the person is attended.
     */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> cancelAppointment(@Path(value = "path", encoded = true) String path,
                                                    @Query("tipoIdentificacion") int idType,
                                                    @Query("numIdentificacion") long idNumber,
                                                    @Query("nombrePaciente") String patientName,
                                                    @Query("codigoUsuario") String userCode,
                                                    @Query("centroSaludAtencion") int healthCenterCode,
                                                    @Body MAppointmentCancelationHelper body);

    /**
     * Sends the person's rating of an appointment; everything travels in the body.
     */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> registerAppointmentReview(@Path(value = "path", encoded = true) String path,
                                                            @Body MAppointmentReviewHelper body);
}
