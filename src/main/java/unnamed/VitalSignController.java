/*
 * Sends vital-sign requests through the injected API and reports results only as EventBus events,
 * never as return values. Each method builds one call and enqueues it, and its callback posts
 * exactly one event: a success event for a successful response, otherwise an error event that
 * ServiceMessageParser builds from either the response or the thrown error. fetchVitalSign picks
 * the all or single-type event pair from the requested type, and saveVitalSignList picks the list
 * or single pair from isList, so subscribers must listen to the matching classes.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignListHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MVitalSignListHelper;

import java.util.List;

import javax.inject.Inject;

public class VitalSignController {
    private VitalSignApi api;
    private EventBus eventBus;

    @Inject
    public VitalSignController(VitalSignApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    /**
     * The callback reads type after the request finishes to choose between the ALL and per-type
     * event classes.
     */
    public void fetchVitalSign(final VitalSignType type, int patientId, long userId) {
        // Queries from the start of the day six months back to today, with both dates formatted by
        // DateUtils and the type sent as its getValue code.
        ApiCall<MVitalSignListHelper> call = api.getVitalSignList(
                ServiceEndpoints.vitalSignListUrl(),
                patientId,
                userId,
                type.getValue(),
                DateUtils.formatDate(DateUtils.sixMonthsAgoStart()),
                DateUtils.formatDate(DateUtils.parseToday()));
        call.enqueue(new ApiCallback<MVitalSignListHelper>() {
            @Override
            public void onResponse(ApiCall<MVitalSignListHelper> call, ApiResponse<MVitalSignListHelper> response) {
                // Only successful responses are parsed as a body; others go through parseError
                // with the whole response, so success and HTTP error each end in one posted event.
                if (response.isSuccessful()) {
                    if (type == VitalSignType.ALL) {
                        eventBus.post(new AllVitalSignsLoaded(ServiceMessageParser.parse(response.body())));
                    } else {
                        eventBus.post(new VitalSignLoaded(ServiceMessageParser.parse(response.body())));
                    }
                } else {
                    if (type == VitalSignType.ALL) {
                        eventBus.post(new AllVitalSignsError(ServiceMessageParser.parseError(response)));
                    } else {
                        eventBus.post(new VitalSignError(ServiceMessageParser.parseError(response)));
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<MVitalSignListHelper> call, Throwable error) {
                if (type == VitalSignType.ALL) {
                    eventBus.post(new AllVitalSignsError(ServiceMessageParser.parseError(error)));
                } else {
                    eventBus.post(new VitalSignError(ServiceMessageParser.parseError(error)));
                }
            }
        });
    }

    public void saveVitalSign(VitalSignRecord vitalSign, String patientType) {
        // The record is converted into the request body, while id type, id number and patientType
        // travel as separate arguments.
        MTakingVitalSignHelper messageTakingVitalSignSave = ServiceMessageParser.parse(vitalSign);
        ApiCall<Void> call = api.saveVitalSign(
                ServiceEndpoints.inactivateVitalSignListUrl(),
                vitalSign.getIdType().getId(),
                vitalSign.getIdNumber(),
                patientType,
                messageTakingVitalSignSave);

        call.enqueue(new ApiCallback<Void>() {

            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                if (response.isSuccessful()) {
                    // The response has no body, so success posts the default OK message from
                    // ServiceMessageParser.
                    eventBus.post(new ServiceOkEvent(ServiceMessageParser.getDefaultOkServiceMessage()));
                } else {
                    eventBus.post(new ServiceErrorEvent(ServiceMessageParser.parseError(response)));
                }
            }

            @Override
            public void onFailure(ApiCall<Void> call, Throwable error) {
                eventBus.post(new ServiceErrorEvent(ServiceMessageParser.parseError(error)));
            }
        });
    }

    /**
     * isList does not change the request; it only selects which success or error event class
     * subscribers receive.
     */
    public void saveVitalSignList(List<VitalSignRecord> vitalSigns, String patientType, final boolean isList) {

        MTakingVitalSignListHelper messageVitalSignList = ServiceMessageParser.parseTakingVitalSignList(vitalSigns);
        ApiCall<Void> call = api.saveVitalSignList(
                ServiceEndpoints.saveVitalSignListUrl(),
                patientType,
                messageVitalSignList);

        call.enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                if (response.isSuccessful()) {
                    if (isList) {
                        eventBus.post(new ListSaveSuccess(ServiceMessageParser.getDefaultOkServiceMessage()));
                    } else {
                        eventBus.post(new SaveSuccess(ServiceMessageParser.getDefaultOkServiceMessage()));
                    }
                } else {
                    if (isList) {
                        eventBus.post(new ListSaveError(ServiceMessageParser.parseError(response)));
                    } else {
                        eventBus.post(new SaveError(ServiceMessageParser.parseError(response)));
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<Void> call, Throwable error) {
                if (isList) {
                    eventBus.post(new ListSaveError(ServiceMessageParser.parseError(error)));
                } else {
                    eventBus.post(new SaveError(ServiceMessageParser.parseError(error)));
                }
            }
        });
    }
}
