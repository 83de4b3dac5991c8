/*
 * Retrofit description of the referral page request. It sends a GET to the given path with
 * encoded=true, so the path is used as written, and it passes the id type, the id number and the
 * page as query parameters.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.references.MReferenceHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The medical referrals of a person, one page at a time (referenceListUrl). */
public interface ReferencesGateway {

    @GET("/{path}")
    ApiCall<List<MReferenceHelper>> getReferences(@Path(value = "path", encoded = true) String path,
                                                  @Query("tipoIdentificacion") int idType,
                                                  @Query("numeroIdentificacion") long idNumber,
                                                  @Query("numeroPagina") int page);
}
