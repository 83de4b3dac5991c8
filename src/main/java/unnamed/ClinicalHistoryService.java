/*
 * Retrofit interface with one GET call that puts a whole path into the URL and sends the id type,
 * id number and session token as query parameters, answering with an MTokenIPSHelper.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.attentions.MTokenIPSHelper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Service that issues the code with which a person shares the clinical history (tokenIpsUrl). */
public interface ClinicalHistoryService {

    /**
     * encoded = true leaves slashes in path as they are, so a path with several segments is not
     * escaped to %2F.
     */
    @GET("/{path}")
    ApiCall<MTokenIPSHelper> getClinicalHistoryCode(@Path(value = "path", encoded = true) String path,
                                                    @Query("tipoIdentificacion") int idType,
                                                    @Query("numeroIdentificacion") long idNumber,
                                                    @Query("tokenSesion") String sessionToken);
}
