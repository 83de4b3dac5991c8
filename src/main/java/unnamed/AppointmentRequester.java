/*
 * Issues asynchronous appointment-service calls and reports each outcome as an event on an
 * injected EventBus instead of returning it. Each request method takes its URL from
 * ServiceEndpoints and passes its arguments, or a body built by ServiceMessageParser, to
 * AppointmentApi. It then enqueues a callback that posts one Success event with the parsed body
 * when the response is successful. Otherwise the callback posts one Error event, whether the
 * server answered with a failure status or the call produced no response. Callers see results only
 * by subscribing to the matching event types on the same bus, because the request methods return
 * nothing.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentCancelationHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentReviewHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableMonthHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHealthCenterAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHistoricAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MPendingAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AppointmentRequester {
    /**
     * Source of the calls that every request method enqueues; it is set by the injecting
     * constructor and, being public, can be replaced later.
     */
    public AppointmentApi appointmentApi;

    /**
     * Static accessor the anonymous callbacks use to reach the bus; it reads the field when the
     * callback runs, so a bus swapped after a request was enqueued receives that request's result.
     */
    public static EventBus getResultSink(AppointmentRequester requester) {
        return requester.resultSink;
    }

    /**
     * Destination of every success and error event this class produces; the class only posts to it
     * and never registers or unregisters subscribers.
     */
    public EventBus resultSink;

    /**
     * Used by the injector to supply both collaborators; neither argument is checked for null, so
     * a null here surfaces only when a request method or callback first uses it.
     */
    @Inject
    public AppointmentRequester(AppointmentApi appointmentApi, EventBus resultSink) {
        this.appointmentApi = appointmentApi;
        this.resultSink = resultSink;
    }

    /**
     * Queries months for one patient identity (type and number) at a center, specialty and
     * subspecialty; the returned list is converted by parseAvailableMonthList into an
     * AvailableMonthsSuccess event.
     */
    public void requestAvailableMonths(int idType, long idNumber, int centerCode, int specialtyId, int subSpecialtyId) {
        appointmentApi.getAvailableMonths(ServiceEndpoints.availableAppointmentUrl(), idType,
                idNumber, centerCode, specialtyId, subSpecialtyId).enqueue(new ApiCallback<List<MAvailableMonthHelper>>() {
            @Override
            public void onResponse(
                ApiCall<List<MAvailableMonthHelper>> call,
                ApiResponse<List<MAvailableMonthHelper>> response) {
                // isSuccessful separates usable bodies from server-reported failures; a
                // non-success status here and a failure in onFailure both become
                // AvailableMonthsError, so subscribers cannot tell them apart by event type.
                if (response.isSuccessful()) {
                    getResultSink(AppointmentRequester.this).post(new AvailableMonthsSuccess(ServiceMessageParser.parseAvailableMonthList(response.body())));
                } else {
                    // The response overload of parseError handles status failures, while onFailure
                    // below uses the Throwable overload.
                    getResultSink(AppointmentRequester.this).post(new AvailableMonthsError(ServiceMessageParser.parseError(response)));
                }
            }

            @Override
            public void onFailure(ApiCall<List<MAvailableMonthHelper>> call, Throwable t) {
                // Reached when the call produced no response at all; the Throwable is parsed into
                // the same error event type as a failed status.
                getResultSink(AppointmentRequester.this).post(new AvailableMonthsError(ServiceMessageParser.parseError(t)));
            }
        });
    }

    /**
     * Follows the same pattern for one center's historic list; the whole list helper goes through
     * the generic parse overload into HistoricAppointmentsSuccess.
     */
    public void requestHistoricAppointments(int idType, long idNumber, int centerCode) {
        appointmentApi.getHistoricAppointments(ServiceEndpoints.historicAppointmentUrl(), idType, idNumber, centerCode).
                enqueue(new ApiCallback<MHistoricAppointmentListHelper>() {
                    @Override
                    public void onResponse(ApiCall<MHistoricAppointmentListHelper> call,
                                           ApiResponse<MHistoricAppointmentListHelper> response) {
                        if (response.isSuccessful()) {
                            getResultSink(AppointmentRequester.this).post(new HistoricAppointmentsSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new HistoricAppointmentsError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MHistoricAppointmentListHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new HistoricAppointmentsError(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Uses the general appointmentUrl endpoint rather than a dedicated one; results arrive as
     * PendingAppointmentsSuccess or PendingAppointmentsError.
     */
    public void requestPendingAppointments(int idType, long idNumber, int centerCode) {
        appointmentApi.getPendingAppointments(ServiceEndpoints.appointmentUrl(),
                idType, idNumber, centerCode).
                enqueue(new ApiCallback<MPendingAppointmentListHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPendingAppointmentListHelper> call,
                                           ApiResponse<MPendingAppointmentListHelper> response) {
                        if (response.isSuccessful()) {
                            getResultSink(AppointmentRequester.this).post(new PendingAppointmentsSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new PendingAppointmentsError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MPendingAppointmentListHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new PendingAppointmentsError(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Needs only the center code and no patient identity; the parsed body travels in
     * HealthCenterAppointmentSuccess.
     */
    public void requestHealthCenterAppointments(int centerCode) {
        appointmentApi.getHealthCenterAppointments(ServiceEndpoints.healthCenterCanRegisterAppointmentUrl(), centerCode).
                enqueue(new ApiCallback<MHealthCenterAppointmentHelper>() {
                    @Override
                    public void onResponse(ApiCall<MHealthCenterAppointmentHelper> call,
                                           ApiResponse<MHealthCenterAppointmentHelper> response) {
                        if (response.isSuccessful()) {
                            getResultSink(AppointmentRequester.this).post(new HealthCenterAppointmentSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new HealthCenterAppointmentError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MHealthCenterAppointmentHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new HealthCenterAppointmentError(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * The body is derived from bookRequestData, while the slot code and slot key are also sent as
     * separate call arguments alongside identity and userCode; if getSlot() returns null, the
     * NullPointerException reaches the caller synchronously and no event is posted.
     */
    public void registerAppointment(int idType, long idNumber, BookRequestData bookRequestData, String userCode) {
        // Built before the call, so an exception while parsing is thrown to the caller instead of
        // becoming an AvailableAppointmentError.
        MAvailableAppointmentHelper requestHelper = ServiceMessageParser.parse(bookRequestData);
        appointmentApi.registerAppointment(ServiceEndpoints.registerAppointmentUrl(), idType, idNumber,
                userCode, bookRequestData.getSlot().getCode(), bookRequestData.getSlotKey(), requestHelper).
                enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call,
                                           ApiResponse<ServiceMessageHelper> response) {
                        if (response.isSuccessful()) {
                            // Booking results use the AvailableAppointment event types rather than
                            // a pair of their own, so subscribers to those types also receive
                            // them.
                            getResultSink(AppointmentRequester.this).post(new AvailableAppointmentSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new AvailableAppointmentError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new AvailableAppointmentError(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Here idType arrives as a String, while the other request methods take an int.
     */
    public void cancelAppointment(CancelRequestData cancelRequestData, int centerCode, long idNumber,
                                  String patientUserName, String idType,String cveCenter) {
        // Built first because it is the single source for the call: its id type, id number,
        // patient full name, user code and center code are read back as separate arguments, and
        // the helper itself is the body, so the two always agree.
        MAppointmentCancelationHelper requestHelper = ServiceMessageParser.parse(
                cancelRequestData, centerCode, idNumber, patientUserName, idType, cveCenter );
        appointmentApi.cancelAppointment(ServiceEndpoints.cancelAppointmentUrl(),
                requestHelper.getIdType(), requestHelper.getIdNumber(),
                requestHelper.getPatientFullName(), requestHelper.getUserCode(),
                requestHelper.getCenterCode(), requestHelper).
                enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call,
                                           ApiResponse<ServiceMessageHelper> response) {
                        if (response.isSuccessful()) {
                            getResultSink(AppointmentRequester.this).post(new CancelationSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new CancelationError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new CancelationError(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Reuses CancelRequestData as input; unlike the other calls, all values travel only in the
     * body built by ServiceMessageParser, with no separate identity arguments to the endpoint.
     */
    public void registerAppointmentReview(CancelRequestData requestData, long idNumber, int centerCode,
                                          int specialtyId, String userCode, String responsibleUser) {
        MAppointmentReviewHelper requestHelper = ServiceMessageParser.parse(requestData,
                idNumber, centerCode, specialtyId, userCode, responsibleUser);
        appointmentApi.registerAppointmentReview(ServiceEndpoints.registerAppointmentReviewUrl(),
                requestHelper).
                enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call,
                                           ApiResponse<ServiceMessageHelper> response) {
                        if (response.isSuccessful()) {
                            getResultSink(AppointmentRequester.this).post(new AppointmentReviewSuccess(ServiceMessageParser.parse(response.body())));
                        } else {
                            getResultSink(AppointmentRequester.this).post(new AppointmentReviewError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        getResultSink(AppointmentRequester.this).post(new AppointmentReviewError(ServiceMessageParser.parseError(t)));
                    }
                });
    }
}
