/*
 * Retrofit declaration used by PensionRetiredDetailModel; the answer is a list of
 * MRetiredPensionHelper entries.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MRetiredPensionHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Service of the pension of a retired person (pensions root). The path is a full
 * ServiceEndpoints URL inserted unescaped.
 */
public interface PensionRetiredModel {

    /**
     * The ServiceEndpoints URL fills {path} unescaped, and the identification type and number go
     * as query parameters.
     */
    @GET("/{path}")
    ApiCall<List<MRetiredPensionHelper>> getRetiredPension(@Path(value = "path", encoded = true) String path,
                                                           @Query("tipIdentificacion") int identificationType,
                                                           @Query("numIdentificacion") long identificationNumber);
}
