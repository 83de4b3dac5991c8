package unnamed;

import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignListHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MVitalSignListHelper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Vital sign services of the health record root. The path is a full ServiceEndpoints URL (root and
 * path) inserted unescaped.
 */
public interface VitalSignApi {

    /**
     * Readings of one sign type (-1 for every type) taken between two dates (dd/MM/yyyy).
     */
    @GET("/{path}")
    ApiCall<MVitalSignListHelper> getVitalSignList(@Path(value = "path", encoded = true) String path,
                                                   @Query("tipIdentificacion") int identificationType,
                                                   @Query("numIdentificacion") long identificationNumber,
                                                   @Query("signoVitalMedida") int signType,
                                                   @Query("fechaInicio") String startDate,
                                                   @Query("fechaFin") String endDate);

    /**
     * Sends one taking; used for inactivating (deleting) readings.
     */
    @POST("/{path}")
    ApiCall<Void> saveVitalSign(@Path(value = "path", encoded = true) String path,
                                @Query("tipIdentificacion") int identificationType,
                                @Query("numIdentificacion") long identificationNumber,
                                @Query("usuarioMISE") String user,
                                @Body MTakingVitalSignHelper body);

    /**
     * Sends a list of takings (new readings or a sync of pending ones).
     */
    @POST("/{path}")
    ApiCall<Void> saveVitalSignList(@Path(value = "path", encoded = true) String path,
                                    @Query("usuarioMISE") String user,
                                    @Body MTakingVitalSignListHelper body);
}
