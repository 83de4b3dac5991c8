/*
 * Retrofit interface for the vaccine list request: a GET on an endpoint path, with the
 * identification type and number as query parameters.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineListHelper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The vaccines and doses of a person (vaccineListUrl). */
public interface VaccineListGateway {

    /**
     * encoded = true keeps slashes in the path value as they are instead of escaping them, so a
     * multi-segment endpoint path works.
     */
    @GET("/{path}")
    ApiCall<MVaccineListHelper> getVaccines(@Path(value = "path", encoded = true) String path,
                                           @Query("tipoIdentificacion") int idType,
                                           @Query("numeroIdentificacion") long idNumber);
}
