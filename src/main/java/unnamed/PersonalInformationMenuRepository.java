/*
 * Service declarations whose whole relative URL is supplied at call time. With encoded set to
 * true, Retrofit inserts the path value without escaping, so slashes in it stay path separators.
 * Both calls send the identification type and number as query parameters and return ApiCall
 * objects that PersonalInformationMenuUseCase enqueues.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MIsRetiredHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Services of the personal data menu: the person's personal information and whether the person
 * already receives a pension. The path is a full ServiceEndpoints URL inserted unescaped.
 */
public interface PersonalInformationMenuRepository {

    @GET("/{path}")
    ApiCall<MPersonalInformationHelper> getPersonalInformation(@Path(value = "path", encoded = true) String path,
                                                               @Query("tipoIdentificacion") int identificationType,
                                                               @Query("numIdentificacion") long identificationNumber);

    @GET("/{path}")
    ApiCall<MIsRetiredHelper> getIsRetired(@Path(value = "path", encoded = true) String path,
                                           @Query("tipIdentificacion") int identificationType,
                                           @Query("numIdentificacion") long identificationNumber);
}
