/*
 * Background WorkManager job that pushes a logged-in user's locally stored health signs to the
 * server. doWork may first pull heart-rate history from Google Fit into the local store. It then
 * runs three independent uploads in order: new captures, whose server-assigned capture ids are
 * written back locally; deleted signs, whose local rows are removed on a 200 reply; and pending
 * detail changes, marked synced on a 201 reply. The static builders turn pending local rows into
 * request models. One success flag gathers failures, so markAllSynced runs only when no step
 * failed.
 */
package com.branovio.expedienteunico.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.branovio.expedienteunico.models.MCaptureList;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.models.database.RMHealthSign;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.models.enums.SyncState;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import unnamed.ExpedienteApi;
import unnamed.FitnessHelper;
import unnamed.FitnessLinkStore;
import unnamed.HealthSignQueries;
import unnamed.HealthSignStore;
import unnamed.SessionData;
import unnamed.SessionManager;

/**
 * Takes an API client and a fitness helper beyond the usual Worker arguments, so WorkManager's
 * default factory, which passes only a Context and WorkerParameters, cannot build it; a custom
 * WorkerFactory must supply them.
 */
public class UploadWorker extends Worker {
    public ExpedienteApi apiClient;
    public FitnessHelper healthSignReader;
    public Context context;

    public UploadWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params, ExpedienteApi ecapiClient, FitnessHelper healthReader) {
        super(appContext, params);
        context = appContext;
        apiClient = ecapiClient;
        healthSignReader = healthReader;
    }

    @NonNull
    @Override
    public Result doWork() {

        // Nothing runs for a logged-out user, and the worker still reports success.
        if (SessionManager.getInstance().isLoggedIn(context)) {
            long numberMask = SessionManager.getInstance().getIdNumber(context);
            int type = SessionManager.getInstance().getIdType(context).getNumber();

            boolean success = true;

            // Google Fit data is pulled only when the linked fitness account belongs to the
            // current id number and permissions are granted; a failed pull clears success, but the
            // uploads still proceed.
            if (FitnessLinkStore.getLinkedIdNumber() == numberMask && healthSignReader.hasPermissions(context))
               success = syncFitnessData();

            //**************posting captures********************
            MCaptureList captureList = buildCaptureList(type, numberMask);
            if (!captureList.getCaptureList().isEmpty()) {

                try {
                    //Get captureIds and  pass the new ones to each vital sign
                    MVitalSignList vitalSigns = apiClient.postCaptures(captureList);

                    List<MVitalSignList> items = captureList.getCaptureList();// Lista de todas las capturas obtenidas en la db
                    // The reply is matched to captures by position: the i-th returned sign's toma
                    // becomes the capture id of every sign in the i-th capture. For example,
                    // captures [A(systolic, diastolic), B(weight)] with reply tomas [501, 502]
                    // give both of A's signs 501 and B's sign 502. A reply with fewer entries
                    // throws, and the catch counts it as a failure before any ids are stored.
                    for (int i = 0; i < items.size(); i++) {//Iterar todas las capturas

                        List<MVitalSign> auxItem = items.get(i).getVitalSignList();
                        for (MVitalSign sigItem : auxItem) {//ciclar todos los signos vitales asignando el toma
                            sigItem.setToma(vitalSigns.getVitalSignList().get(i).getToma());
                        }
                    }
                    // Runs only after every id is assigned, so the local rows get their server
                    // capture ids in one pass.
                    HealthSignStore.updateCaptureIds(items, numberMask);
                }catch (Exception ex){
                    success = false;
                }
            }
            //**************posting vital signs ********************
            MVitalSignList signsList = buildVitalSignList(type, numberMask);
            if (!signsList.getVitalSignList().isEmpty()) {
                try {
                    //Delete items if response is successful
                    if (apiClient.postDeletedSigns(signsList).getStatus() == 200) {
                        List<Long> tomas = new ArrayList<>();
                        for (MVitalSign item : signsList.getVitalSignList())
                            tomas.add(item.getToma());
                        HealthSignQueries.deleteByCaptureIds(tomas.toArray(new Long[0]));
                    }
                }catch (Exception ex){
                    success = false;
                }
            }

            //**************posting capture details*****************
            MCaptureList manualCaptures = buildManualCaptureList(type, numberMask);
            if (!manualCaptures.getCaptureList().isEmpty()) {
                try {
                    // Details are marked synced only on 201; other statuses leave them pending
                    // without clearing success.
                    if (apiClient.postCaptureDetails(manualCaptures).getStatus() == 201)
                        HealthSignStore.markDetailsSynced(manualCaptures.getCaptureList());
                }catch (Exception ex){
                    success = false;
                }
            }
            // Skipped when any step threw, so rows keep their pending states; Result.success is
            // returned either way, so WorkManager does not retry this run.
            if(success)
                HealthSignStore.markAllSynced(numberMask);
        }
        return  Result.success();
    }

    /**
     * Reads heart-rate history for ResourceType.ALL through the Fitness history client and blocks
     * on Tasks.await, which must run off the main thread, as it does inside doWork. Returns true
     * even when no buckets or signs come back, and false only when the read or the conversion
     * throws.
     */
    public final boolean syncFitnessData(){
        Task<DataReadResponse> response = Fitness.getHistoryClient(context,
                        GoogleSignIn.getAccountForExtension(context, healthSignReader.getFitnessOptions()))
                .readData(healthSignReader.buildReadRequest(ResourceType.ALL,DataType.TYPE_HEART_RATE_BPM));

        try {
            DataReadResponse dailyTotal = Tasks.await(response);
            long numberMask = SessionManager.getInstance().getIdNumber(context);
            List<RMHealthSign> syncedSigns = new ArrayList<>();
            if (dailyTotal.getBuckets().size() > 0) {
                for (Bucket b : dailyTotal.getBuckets()) {
                    for (DataSet d : b.getDataSets()) {
                        List<RMHealthSign> signsList = healthSignReader.toHealthSigns(numberMask, d, ResourceType.ALL);
                        // Data sets the helper cannot convert come back as null and are skipped.
                        if (signsList != null)
                            syncedSigns.addAll(signsList);
                    }
                }

            }
            if (!syncedSigns.isEmpty()) {
                saveSyncedSigns(syncedSigns);
            }
            return true;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the converted signs under the current session's id number, read again from
     * SessionManager rather than passed in.
     */
    public final void saveSyncedSigns(List<RMHealthSign> syncedSigns){
        long numberMask = SessionManager.getInstance().getIdNumber(context);
        HealthSignStore.saveSigns(syncedSigns,numberMask);
    }

    /**
     * Builds the deletion request: each locally deleted sign contributes one sign that carries
     * only its capture id as toma, and the list is attributed to the logged-in user code.
     */
    public static MVitalSignList buildVitalSignList(int type, long idNumber) {
        MVitalSignList items = new MVitalSignList();
        for (RMHealthSign item : HealthSignQueries.getDeletedSigns(idNumber)) {
            MVitalSign itemTmp = new MVitalSign();
            itemTmp.setToma(item.getCaptureId());
            items.getVitalSignList().add(itemTmp);
        }

        items.setByUser(SessionData.userCode);
        items.setIdType(type);
        items.setUserId(idNumber);

        return items;
    }

    /**
     * Each pending sign gets one entry, but empty entries are dropped: lone diastolic signs,
     * systolic signs with no diastolic partner, and training heart-rate signs whose capture was
     * already added. The shared aux list carries the capture ids already seen across iterations.
     */
    public static MCaptureList buildCaptureList(int type, long idNumber) {
        MCaptureList items = new MCaptureList();
        List<Long> aux = new ArrayList<>();
        List<RMHealthSign> captureList = HealthSignQueries.getPendingSigns(idNumber);
        for (RMHealthSign item : captureList) {
            MVitalSignList vitalSignList = buildCaptureVitalSigns(type, idNumber, item, aux);
            if (!vitalSignList.getVitalSignList().isEmpty())
                items.getCaptureList().add(vitalSignList);
        }
        return items;
    }

    public static MVitalSignList buildCaptureVitalSigns(int type, long idNumber, RMHealthSign sign, List<Long> auxList) {
        MVitalSignList list = new MVitalSignList();
        // Manual entries are attributed to the logged-in user code; all others get 0.
        list.setByUser(sign.isManualRegister() ? SessionData.userCode : 0);
        list.setIdType(type);
        list.setUserId(idNumber);
        List<MVitalSign> items = list.getVitalSignList();

        ResourceType rt = ResourceType.getFromInt(sign.getSignType().getId());
        switch (rt) {
            case SYSTOLIC: {
                // A systolic reading is sent only as a pair with a pending diastolic sign looked
                // up by this sign's register date; without one, the list stays empty.
                RMHealthSign diastolicSign = HealthSignQueries.findPairedSign(sign.getRegisterDate(), rt, SyncState.PENDING_SYNC, ResourceType.DIASTOLIC);

                if (diastolicSign != null) {
                    MVitalSign item = new MVitalSign();
                    MVitalSign diasItem = new MVitalSign();
                    item.setCodSignoVital(sign.getSignType().getId());
                    item.setData(sign.getValue());
                    item.setDetalle(sign.getDetailId());
                    item.setDate(new Timestamp(sign.getRegisterDate().getTime()));

                    diasItem.setCodSignoVital(diastolicSign.getSignType().getId());
                    diasItem.setData(diastolicSign.getValue());
                    diasItem.setDetalle(diastolicSign.getDetailId());
                    diasItem.setDate(new Timestamp(diastolicSign.getRegisterDate().getTime()));

                    // Orders the pair by comparing the sign's code with SYSTOLIC's value: systolic
                    // comes first when they match, diastolic first otherwise.
                    if (item.getCodSignoVital() == ResourceType.SYSTOLIC.getValue()) {
                        items.add(item);
                        items.add(diasItem);
                    } else {
                        items.add(diasItem);
                        items.add(item);
                    }
                }
            }
            // Control from SYSTOLIC falls through to this break; a diastolic sign on its own adds
            // nothing, because it is sent together with its systolic partner.
            case DIASTOLIC:
                break;
            case FREQUENCY_CARDIAC_TRAINING: {
                // All signs of a training capture share one capture id, so only the first one seen
                // expands into every sign of that capture, and later ones return an empty list.
                // For example, three pending signs with capture 7 yield one entry of three signs.
                if (!auxList.contains(sign.getCaptureId())) {
                    auxList.add(sign.getCaptureId());
                    List<RMHealthSign> signs = HealthSignQueries.getSignsByCapture(sign.getCaptureId());
                    for (RMHealthSign item : signs) {
                        MVitalSign sItem = new MVitalSign();
                        sItem.setDate(new Timestamp(item.getRegisterDate().getTime()));
                        sItem.setCodSignoVital(item.getSignType().getId());
                        sItem.setData(item.getValue());
                        sItem.setDetalle(item.getDetailId());
                        items.add(sItem);
                    }
                }
                break;
            }
            // Any other sign type becomes a single-sign entry.
            default: {
                MVitalSign item = new MVitalSign();
                item.setCodSignoVital(sign.getSignType().getId());
                item.setData(sign.getValue());
                item.setDate(new Timestamp(sign.getRegisterDate().getTime()));
                item.setDetalle(sign.getDetailId());
                items.add(item);
            }
        }

        return list;
    }

    /**
     * Each row with pending details becomes its own capture entry keyed by its capture id. The
     * entry holds one sign with only the detail id and value, and byUser is set to 0.
     */
    public static MCaptureList buildManualCaptureList(int type, long idNumber) {
        MCaptureList captures = new MCaptureList();
        List<RMHealthSign> captureList = HealthSignQueries.getPendingDetails(idNumber);
        for (RMHealthSign item : captureList) {
            MVitalSignList list = new MVitalSignList();
            list.setByUser(0);
            list.setIdType(type);
            list.setUserId(idNumber);
            list.setCaptureId(item.getCaptureId());
            MVitalSign vItem = new MVitalSign();
            vItem.setDetalle(item.getDetailId());
            vItem.setData(item.getValue());
            list.getVitalSignList().add(vItem);
            captures.getCaptureList().add(list);
        }
        return captures;
    }
}
