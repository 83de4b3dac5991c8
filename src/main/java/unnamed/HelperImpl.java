/*
 * Each load method builds a request from a ServiceEndpoints url and a body made by
 * ServiceMessageParser, queues it on the injected service and returns. The callback then posts
 * exactly one event on bus. That is either a Loaded event with the parsed answer, or a Failed
 * event with the Result that parseError derives from the HTTP response, the parse exception or the
 * transport error. All three methods follow the same three-way branch, so listeners tell calls and
 * outcomes apart by event class. The Failed events share PrescriptionCallHelper.Failure as their
 * base.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.postal.MGuideAndPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MTrackingResponseWrapperHelper;

import javax.inject.Inject;

/**
 * Runs the postal (Correos de Costa Rica) calls of the home deliveries. Every method returns at
 * once; its outcome is posted on the bus as exactly one success or failure event of this class.
 * A successful answer whose body lacks the parts the parser needs counts as a failure.
 */
public class HelperImpl {

    /**
     * Source of the three calls; each returns an ApiCall that is queued, not run inline.
     */
    public final Presenter service;
    /**
     * Every outcome is posted here, so it reaches only listeners registered on this same bus.
     */
    public final EventBus bus;

    @Inject
    public HelperImpl(Presenter service, EventBus bus) {
        this.service = service;
        this.bus = bus;
    }

    /** Address and amounts of the shipment deliveryNumber. */
    public void loadGuideAndPayment(String deliveryNumber) {
        // The request body is built from the shipment number by the parser.
        service.getGuideAndPayment(ServiceEndpoints.guideAndPaymentDetailsUrl(),
                ServiceMessageParser.parseReqGuideAndPaymentHelper(deliveryNumber))
                .enqueue(new ApiCallback<MGuideAndPaymentResponseWrapperHelper>() {
                    @Override
                    public void onResponse(ApiCall<MGuideAndPaymentResponseWrapperHelper> call,
                                           ApiResponse<MGuideAndPaymentResponseWrapperHelper> response) {
                        // A non-success status becomes a failure built from the response itself,
                        // before the body is read.
                        if (!response.isSuccessful()) {
                            bus.post(new GuideAndPaymentFailed(ServiceMessageParser.parseError(response)));
                            return;
                        }
                        GuideAndPaymentResponse result;
                        // The parser throws a RuntimeException when the body lacks parts it needs.
                        // Catching it keeps a malformed answer reported as a single failure event
                        // instead of an exception.
                        try {
                            result = ServiceMessageParser.parse(response.body());
                        } catch (RuntimeException incomplete) {
                            bus.post(new GuideAndPaymentFailed(ServiceMessageParser.parseError(incomplete)));
                            return;
                        }
                        bus.post(new GuideAndPaymentLoaded(result));
                    }

                    // Called when the call fails without a response to handle; the throwable
                    // becomes the failure's Result.
                    @Override
                    public void onFailure(ApiCall<MGuideAndPaymentResponseWrapperHelper> call, Throwable t) {
                        bus.post(new GuideAndPaymentFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /** The tracking events of the shipment deliveryNumber. */
    public void loadDeliveryTracking(String deliveryNumber) {
        // Same flow as loadGuideAndPayment, against the tracking url and with a tracking request
        // body.
        service.getTracking(ServiceEndpoints.homeDeliveryTrackingStatusUrl(),
                ServiceMessageParser.parseReqTrackingHelper(deliveryNumber))
                .enqueue(new ApiCallback<MTrackingResponseWrapperHelper>() {
                    @Override
                    public void onResponse(ApiCall<MTrackingResponseWrapperHelper> call,
                                           ApiResponse<MTrackingResponseWrapperHelper> response) {
                        if (!response.isSuccessful()) {
                            bus.post(new DeliveryTrackingFailed(ServiceMessageParser.parseError(response)));
                            return;
                        }
                        TrackingResponse result;
                        try {
                            result = ServiceMessageParser.parse(response.body());
                        } catch (RuntimeException incomplete) {
                            bus.post(new DeliveryTrackingFailed(ServiceMessageParser.parseError(incomplete)));
                            return;
                        }
                        bus.post(new DeliveryTrackingLoaded(result));
                    }

                    @Override
                    public void onFailure(ApiCall<MTrackingResponseWrapperHelper> call, Throwable t) {
                        bus.post(new DeliveryTrackingFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /** The postal payments made under identification. */
    public void loadPaymentHistory(String identification) {
        // Same flow again, with a credentials request built from the identification.
        service.getPaymentHistory(ServiceEndpoints.paymentHistoryUrl(),
                ServiceMessageParser.parseReqCredentialsHelper(identification))
                .enqueue(new ApiCallback<MPaymentResponseWrapperHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPaymentResponseWrapperHelper> call,
                                           ApiResponse<MPaymentResponseWrapperHelper> response) {
                        if (!response.isSuccessful()) {
                            bus.post(new PaymentHistoryFailed(ServiceMessageParser.parseError(response)));
                            return;
                        }
                        PaymentResponse result;
                        try {
                            // Parse errors, like non-success statuses, post PaymentHistoryFailed,
                            // so one event class covers every failure of this call.
                            result = ServiceMessageParser.parse(response.body());
                        } catch (RuntimeException incomplete) {
                            bus.post(new PaymentHistoryFailed(ServiceMessageParser.parseError(incomplete)));
                            return;
                        }
                        bus.post(new PaymentHistoryLoaded(result));
                    }

                    @Override
                    public void onFailure(ApiCall<MPaymentResponseWrapperHelper> call, Throwable t) {
                        bus.post(new PaymentHistoryFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Success event of loadGuideAndPayment, carrying the parsed answer.
     */
    public static class GuideAndPaymentLoaded {
        public final GuideAndPaymentResponse response;

        public GuideAndPaymentLoaded(GuideAndPaymentResponse response) {
            this.response = response;
        }
    }

    /**
     * Failure event of loadGuideAndPayment.
     */
    public static class GuideAndPaymentFailed extends PrescriptionCallHelper.Failure {
        public GuideAndPaymentFailed(Result error) {
            super(error);
        }
    }

    /**
     * Success event of loadDeliveryTracking, carrying the parsed tracking answer.
     */
    public static class DeliveryTrackingLoaded {
        public final TrackingResponse response;

        public DeliveryTrackingLoaded(TrackingResponse response) {
            this.response = response;
        }
    }

    /**
     * Failure event of loadDeliveryTracking.
     */
    public static class DeliveryTrackingFailed extends PrescriptionCallHelper.Failure {
        public DeliveryTrackingFailed(Result error) {
            super(error);
        }
    }

    /**
     * Success event of loadPaymentHistory, carrying the parsed payments.
     */
    public static class PaymentHistoryLoaded {
        public final PaymentResponse response;

        public PaymentHistoryLoaded(PaymentResponse response) {
            this.response = response;
        }
    }

    /**
     * Failure event of loadPaymentHistory.
     */
    public static class PaymentHistoryFailed extends PrescriptionCallHelper.Failure {
        public PaymentHistoryFailed(Result error) {
            super(error);
        }
    }
}
