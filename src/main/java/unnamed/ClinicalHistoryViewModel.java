/*
 * Connects the service and the presenter. requestCode enqueues an asynchronous call, and its
 * callback posts one of the two event types below on the shared EventBus. Nothing is returned to
 * the caller, so the result reaches only subscribers registered for CodeGenerated or CodeFailed.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.attentions.MTokenIPSHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Requests the clinical history code (tokenIpsUrl) and posts the outcome on the bus: a
 * {@link CodeGenerated} with the code, or a {@link CodeFailed} with the error.
 */
public class ClinicalHistoryViewModel {

    /** The code the service issued. */
    public static class CodeGenerated {
        public final StringHolder code;

        public CodeGenerated(StringHolder code) {
            this.code = code;
        }
    }

    /**
     * The failure event carries the Result given to onError, unchanged.
     */
    public static class CodeFailed {
        public final Result error;

        public CodeFailed(Result error) {
            this.error = error;
        }
    }

    public final ClinicalHistoryService service;
    public final EventBus eventBus;

    public ClinicalHistoryViewModel(ClinicalHistoryService service, EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    public void requestCode(IdType idType, long idNumber, String sessionToken) {
        // idType.getId() gives the numeric id type sent as tipoIdentificacion, and tokenIpsUrl
        // supplies the path at the time of each call.
        service.getClinicalHistoryCode(ServiceEndpoints.tokenIpsUrl(), idType.getId(), idNumber, sessionToken)
                .enqueue(new ApiResultCallback<MTokenIPSHelper>() {
                    @Override
                    public void onSuccess(MTokenIPSHelper body) {
                        // ServiceMessageParser.parse turns the response body into the StringHolder
                        // that the presenter hands to showInstructions.
                        eventBus.post(new CodeGenerated(ServiceMessageParser.parse(body)));
                    }

                    @Override
                    public void onError(Result error) {
                        eventBus.post(new CodeFailed(error));
                    }
                });
    }
}
