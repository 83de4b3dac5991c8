/*
 * Retrofit 2 interface of three POST calls. Each sends its request helper as the body to the
 * caller-given, unescaped path and returns an ApiCall of a response wrapper. Nothing is sent as a
 * query parameter, so everything the server needs must be in the request objects.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.postal.MGuideAndPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqCredentialsHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqGuideAndPaymentHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqTrackingHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MTrackingResponseWrapperHelper;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Postal (Correos de Costa Rica) services of the home delivery of prescriptions: the guide and
 * payment of a shipment, its tracking and the payment history. The generated
 * MedicalPrescriptionComponent names this service Presenter. path is the full ServiceEndpoints URL.
 */
public interface Presenter {

    /**
     * One request object yields both the guide and the payment outcome in a single wrapper.
     */
    @POST("/{path}")
    ApiCall<MGuideAndPaymentResponseWrapperHelper> getGuideAndPayment(@Path(value = "path", encoded = true) String path,
                                                                       @Body MReqGuideAndPaymentHelper request);

    /**
     * The request object names the shipment to track, and the answer comes back wrapped.
     */
    @POST("/{path}")
    ApiCall<MTrackingResponseWrapperHelper> getTracking(@Path(value = "path", encoded = true) String path,
                                                        @Body MReqTrackingHelper request);

    /**
     * Takes only a credentials request, so the history depends on who asks rather than on a
     * shipment.
     */
    @POST("/{path}")
    ApiCall<MPaymentResponseWrapperHelper> getPaymentHistory(@Path(value = "path", encoded = true) String path,
                                                             @Body MReqCredentialsHelper request);
}
