/*
 * Retrofit 2 interface in which every call targets "/{path}" with a caller-given path. The path is
 * marked encoded, so its slashes are not escaped, and each call returns an ApiCall of the mapped
 * helper type. Most calls identify the person by tipoIdentificacion and numeroIdentificacion; the
 * medicines and preparation calls instead identify a prescription by attention consecutive and
 * date, plus identifier and token. prepare is the only POST and, like the others, sends everything
 * as query parameters with no body. The Java parameter names can be renamed freely, but the @Query
 * strings are what the server reads, and getPreparationStatus sends descriptions rather than codes
 * for preparation, specialty and health center.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDeliveryStatusHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionAvailableDayHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionMedicineHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MValidationRightHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Pharmacy services of the prescription preparation screens: the prescriptions of each tab, their
 * medicines, the preparation request and its status, the insurance status the list screen
 * shows in its banner, and the medicines prescribed to the patient. path is the full ServiceEndpoints URL of the call.
 */
public interface PrescriptionService {

    /**
     * The id type and number go as query parameters, so they appear in the request URL.
     */
    @GET("/{path}")
    ApiCall<MValidationRightHelper> getValidationRight(@Path(value = "path", encoded = true) String path,
                                                       @Query("tipoIdentificacion") int idType,
                                                       @Query("numeroIdentificacion") long idNumber);

    /** The prescriptions of one tab; prescriptionType is the PrescriptionType code (0, 1 or 2). */
    @GET("/{path}")
    ApiCall<List<MPrescriptionAvailableDayHelper>> getPreparations(@Path(value = "path", encoded = true) String path,
                                                                   @Query("tipoIdentificacion") int idType,
                                                                   @Query("numeroIdentificacion") long idNumber,
                                                                   @Query("tipoReceta") int prescriptionType);

    /**
     * Needs the specialty, dispatch and health-center codes together with the prescription's
     * attention consecutive and date. The date is a plain String sent exactly as the caller
     * formats it.
     */
    @GET("/{path}")
    ApiCall<List<MPrescriptionMedicineHelper>> getMedicines(@Path(value = "path", encoded = true) String path,
                                                            @Query("codServicioEspecialidad") int serviceSpecialtyCode,
                                                            @Query("codDespacho") int dispatchCode,
                                                            @Query("codCentroSalud") int healthCenterCode,
                                                            @Query("identificador") String identifier,
                                                            @Query("token") String token,
                                                            @Query("conAtencion") long attentionConsecutive,
                                                            @Query("fecReceta") String prescriptionDate);

    /** Asks for the early preparation of a prescription; earlyPreparation is an EarlyPreparation code. */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> prepare(@Path(value = "path", encoded = true) String path,
                                          @Query("identificador") String identifier,
                                          @Query("token") String token,
                                          @Query("conAtencion") long attentionConsecutive,
                                          @Query("fecReceta") String prescriptionDate,
                                          @Query("indPreparacionAnticipada") int earlyPreparation,
                                          @Query("codCentroSalud") int pickupHealthCenterCode);

    /** The steps of a prescription's preparation, in order, each marked done or not. */
    @GET("/{path}")
    ApiCall<List<MDeliveryStatusHelper>> getPreparationStatus(@Path(value = "path", encoded = true) String path,
                                                              @Query("codDespacho") int dispatchCode,
                                                              @Query("dscPreparacionAnticipada") String preparation,
                                                              @Query("dscServicioEspecialidad") String serviceSpecialty,
                                                              @Query("dscCentroSalud") String healthCenter,
                                                              @Query("tipoIdentificacion") int idType,
                                                              @Query("numeroIdentificacion") long idNumber,
                                                              @Query("accionApp") int actionApp);

    /** One page of the medicines prescribed to the person. */
    @GET("/{path}")
    ApiCall<List<MPrescriptionHelper>> getPrescriptions(@Path(value = "path", encoded = true) String path,
                                                       @Query("tipoIdentificacion") int idType,
                                                       @Query("numeroIdentificacion") long idNumber,
                                                       @Query("codigoUsuario") String userCode,
                                                       @Query("numeroPagina") int page);
}
