/*
 * Single-call Retrofit interface: a GET to the given path with the person's identification type
 * and number, parsed into an MAccountStateHelper.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MAccountStateHelper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Service of the latest pension payment and its deductions (pensions root). The path is a full
 * ServiceEndpoints URL inserted unescaped.
 */
public interface PaymentAndDeductionApi {

    /**
     * The query names are tipIdentificacion and numIdentificacion, not the tipoIdentificacion and
     * numeroIdentificacion used in PatientRecordApi. Each name must match its own service exactly.
     */
    @GET("/{path}")
    ApiCall<MAccountStateHelper> getPaymentAndDeductionDetail(@Path(value = "path", encoded = true) String path,
                                                             @Query("tipIdentificacion") int identificationType,
                                                             @Query("numIdentificacion") long identificationNumber);
}
