/*
 * Retrofit declarations for the pension services, each returning an ApiCall of the raw helper type
 * that PensionRepository converts. Every method places a ServiceEndpoints URL into the {path}
 * segment, and encoded = true keeps its slashes from being percent-escaped. Person-level calls
 * send tipIdentificacion and numIdentificacion, while credit-level calls send only numCredito.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MAccountStateHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MConsolidatedPeriodHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditPaymentHistoryHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditPendingFeesHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MNotRetiredPensionHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MSalaryHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Pension services (pensions root): projected pension, payments and deductions, reported salaries,
 * employer dues and retired credits. The path is a full ServiceEndpoints URL inserted unescaped.
 */
public interface PensionApi {

    /**
     * The answer is a list, which PensionRepository hands whole to
     * ServiceMessageParser.parseNotRetiredPensionList.
     */
    @GET("/{path}")
    ApiCall<List<MNotRetiredPensionHelper>> getNotRetiredPension(@Path(value = "path", encoded = true) String path,
                                                                 @Query("tipIdentificacion") int identificationType,
                                                                 @Query("numIdentificacion") long identificationNumber);

    /**
     * The only call answered by a single object rather than a list; the movements sit inside that
     * object.
     */
    @GET("/{path}")
    ApiCall<MAccountStateHelper> getPaymentsAndDeductions(@Path(value = "path", encoded = true) String path,
                                                         @Query("tipIdentificacion") int identificationType,
                                                         @Query("numIdentificacion") long identificationNumber);

    /**
     * Same person-level query as the others; only the endpoint and the helper type change.
     */
    @GET("/{path}")
    ApiCall<List<MSalaryHelper>> getSalaries(@Path(value = "path", encoded = true) String path,
                                             @Query("tipIdentificacion") int identificationType,
                                             @Query("numIdentificacion") long identificationNumber);

    @GET("/{path}")
    ApiCall<List<MConsolidatedPeriodHelper>> getEmployerDues(@Path(value = "path", encoded = true) String path,
                                                             @Query("tipIdentificacion") int identificationType,
                                                             @Query("numIdentificacion") long identificationNumber);

    /**
     * Credits are looked up by identification number alone; no identification type is sent.
     */
    @GET("/{path}")
    ApiCall<List<MCreditHelper>> getCredits(@Path(value = "path", encoded = true) String path,
                                            @Query("numIdentificacion") long identificationNumber);

    /**
     * The credit number is sent as a String, so leading zeros or letters in it reach the service
     * unchanged.
     */
    @GET("/{path}")
    ApiCall<List<MCreditPendingFeesHelper>> getPendingFees(@Path(value = "path", encoded = true) String path,
                                                           @Query("numCredito") String creditNumber);

    /**
     * Same query as getPendingFees; only the endpoint and the answer's helper type differ.
     */
    @GET("/{path}")
    ApiCall<List<MCreditPaymentHistoryHelper>> getPaymentHistory(@Path(value = "path", encoded = true) String path,
                                                                 @Query("numCredito") String creditNumber);
}
