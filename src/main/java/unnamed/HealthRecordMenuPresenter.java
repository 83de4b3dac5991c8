/*
 * Runs the two halves of the sync through the vital sign controller, each answered later on the
 * event bus. loadPendingRegisters fetches every type at once, and AllVitalSignsLoaded turns the
 * answer, through toRegisters, into registers with blood pressure joined. syncRegisters sends a
 * list, and ListSaveSuccess or ListSaveError reports the outcome. Errors from both halves reach
 * the view as onSyncError.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Syncs the readings read from Google Fit: loads what the service already holds and sends the
 * pending ones.
 */
public class HealthRecordMenuPresenter extends BasePresenter<HealthRecordMenuView> {

    public final VitalSignController controller;

    @Inject
    public HealthRecordMenuPresenter(VitalSignController controller, EventBus eventBus) {
        super(eventBus);
        this.controller = controller;
    }

    /**
     * Loads every reading the service holds for the patient; they come back through
     * onPendingRegistersLoaded.
     */
    public void loadPendingRegisters(long idNumber, IdType idType) {
        // No progress is shown for this load, so its error path has nothing to hide.
        controller.fetchVitalSign(VitalSignType.ALL, idType.getId(), idNumber);
    }

    /**
     * Sends the takings as one list; the outcome is onSyncSuccess or onSyncError.
     */
    public void syncRegisters(List<VitalSignRecord> records, String token) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // All records go in one call, with true as the third argument where the add screen passes
        // false.
        controller.saveVitalSignList(records, token, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AllVitalSignsLoaded event) {
        if (getView() != null) {
            getView().onPendingRegistersLoaded(toRegisters(event.getVitalSigns()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AllVitalSignsError event) {
        // A failed load is reported as a sync error too.
        if (getView() != null) {
            getView().onSyncError(event.getError().getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListSaveSuccess event) {
        // On success the progress dialog is left for the view to close.
        if (getView() != null) {
            getView().onSyncSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListSaveError event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().onSyncError(event.getError().getMessage());
        }
    }

    /**
     * The service returns blood pressure as a systolic and a diastolic reading sharing the taking
     * id; they are joined into one blood pressure register, the form Google Fit readings have, so
     * both can be compared.
     */
    public static List<HealthRegister> toRegisters(List<VitalSign> vitalSigns) {
        List<HealthRegister> registers = new ArrayList<>();
        Map<Long, HealthRegister> systolic = new HashMap<>();
        Map<Long, HealthRegister> diastolic = new HashMap<>();
        // A null list gives an empty result.
        if (vitalSigns == null) {
            return registers;
        }
        for (VitalSign vitalSign : vitalSigns) {
            HealthRegister register = HealthRegister.from(vitalSign);
            // Halves are keyed by taking id; a later half with the same id replaces the earlier
            // one.
            if (register.getCode() == VitalSignType.SYSTOLIC.getValue()) {
                systolic.put(register.getTakingId(), register);
            } else if (register.getCode() == VitalSignType.DIASTOLIC.getValue()) {
                diastolic.put(register.getTakingId(), register);
            } else {
                // Every other type keeps its input order and comes before all joined blood
                // pressure registers.
                registers.add(register);
            }
        }
        // Joined registers follow HashMap order, not input order. A systolic half without a
        // matching diastolic half, and any diastolic half left unmatched, is left out. Example:
        // systolic 120 and diastolic 80 with taking id 7 give one register typed BLOOD_PRESSURE
        // that holds 120, with the 80 register as its pair.
        for (HealthRegister register : systolic.values()) {
            HealthRegister pair = diastolic.get(register.getTakingId());
            if (pair != null) {
                // The systolic register itself is changed and returned, not a copy of it.
                register.setTypeValue(VitalSignType.BLOOD_PRESSURE.getValue());
                register.setPairedRegister(pair);
                registers.add(register);
            }
        }
        return registers;
    }
}
