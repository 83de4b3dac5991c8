/*
 * Retrofit declarations of the three risk condition calls. Each takes its relative path at call
 * time and returns an ApiCall, which RiskConditionsRepository enqueues.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionListHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MUserRiskConditionHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MUserRiskConditionUpdateHelper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Risk conditions: the catalog (riskConditionsUrl), the conditions and medical opinions stored for
 * a person, and their update (userRiskConditionsUrl).
 */
public interface RiskConditionsApi {

    /**
     * encoded = true keeps slashes in the path unescaped, so one path value from ServiceEndpoints
     * can hold several segments.
     */
    @GET("/{path}")
    ApiCall<MRiskConditionListHelper> getRiskConditions(@Path(value = "path", encoded = true) String path);

    /**
     * Same path template as the catalog call. It adds the person's id type, id number and person
     * type as query parameters under the service's parameter names.
     */
    @GET("/{path}")
    ApiCall<MUserRiskConditionHelper> getUserRiskConditions(@Path(value = "path", encoded = true) String path,
                                                           @Query("tipoIdentificacion") int idType,
                                                           @Query("numeroIdentificacion") long idNumber,
                                                           @Query("tipoPersona") int personType);

    /**
     * Posts the update body built from RiskConditionsData; the answer is the service's message
     * helper.
     */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> postUserRiskConditions(@Path(value = "path", encoded = true) String path,
                                                         @Body MUserRiskConditionUpdateHelper body);
}
