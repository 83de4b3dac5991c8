package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MCaptureList;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.services.HealthRecordService;

import retrofit.client.Response;
import unnamed.v1.SessionValues;

/**
 * The health record service calls of the background upload, blocking (they run on the worker's
 * thread). Each names the logged user as the requesting user (usuarioMISE). A failed call throws
 * (RetrofitError), so a returned answer is a 2xx one.
 */
public class ExpedienteApi {

    public final HealthRecordService service;
    public final Context context;

    public ExpedienteApi(HealthRecordService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Saves new captures; the answer holds one sign per capture, in the order sent, carrying the
     * capture id (toma) the server gave it.
     */
    public MVitalSignList postCaptures(MCaptureList captures) {
        return service.saveVitalSignList(ServiceEndpoints.saveVitalSignListUrl(), SessionValues.userCode(context), captures);
    }

    /** Inactivates the captures of the signs (their capture ids) of the list's user. */
    public Response postDeletedSigns(MVitalSignList signs) {
        return service.syncInactivateVitalSign(ServiceEndpoints.inactivateVitalSignListUrl(), signs.getIdType(),
                signs.getUserId(), SessionValues.userCode(context), signs);
    }

    /**
     * Sends changed details (detail and value) of captures the server has, by capture id, to the
     * same vital sign list service as the saves.
     */
    public Response postCaptureDetails(MCaptureList captures) {
        return service.syncUpdateVitalSignList(ServiceEndpoints.saveVitalSignListUrl(), SessionValues.userCode(context), captures);
    }
}
