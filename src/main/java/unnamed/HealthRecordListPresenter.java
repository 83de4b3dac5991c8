/*
 * Runs two flows for the list screen through the vital sign controller, each answered later on the
 * event bus. In loading, VitalSignLoaded becomes a list of HealthRegister and VitalSignError
 * becomes an error. In deletion, ServiceOkEvent or ServiceErrorEvent reports the outcome. Every
 * handler checks for a view first, so events that arrive while no view is attached are dropped.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the readings of one vital sign type for the list screen and deletes selected readings.
 */
public class HealthRecordListPresenter extends BasePresenter<HealthRecordListView> {

    public final VitalSignController controller;

    @Inject
    public HealthRecordListPresenter(VitalSignController controller, EventBus eventBus) {
        super(eventBus);
        this.controller = controller;
    }

    public void loadRecords(VitalSignType type, long idNumber, IdType idType) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // The enum id type is passed as its numeric id, ahead of the id number, in the order the
        // controller takes them.
        controller.fetchVitalSign(type, idType.getId(), idNumber);
    }

    /**
     * Inactivates the readings held by the record; onDeleteSuccess follows when the service
     * accepts it.
     */
    public void deleteRecords(VitalSignRecord record, String token) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // Deletion uses the same saveVitalSign call and the same answer events as the detail
        // screen.
        controller.saveVitalSign(record, token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VitalSignLoaded event) {
        if (getView() == null) {
            return;
        }
        // Readings keep the service's order; unlike in the chart presenter, they are not sorted. A
        // null list gives an empty one.
        List<HealthRegister> registers = new ArrayList<>();
        if (event.getVitalSigns() != null) {
            for (VitalSign vitalSign : event.getVitalSigns()) {
                registers.add(HealthRegister.from(vitalSign));
            }
        }
        getView().showRecords(registers);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VitalSignError event) {
        if (getView() != null) {
            // A load error only reports the message; no progress dialog is involved.
            getView().onError(event.getError().getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceOkEvent event) {
        if (getView() != null) {
            getView().onDeleteSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceErrorEvent event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getError().getMessage());
        }
    }
}
