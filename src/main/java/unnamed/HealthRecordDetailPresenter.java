/*
 * Sends the shown reading through the controller's saveVitalSign and reports the answer, which
 * arrives later on the event bus. ServiceOkEvent ends the flow; ServiceErrorEvent hides the
 * progress and shows the message.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Deletes the reading shown by the detail screen.
 */
public class HealthRecordDetailPresenter extends BasePresenter<HealthRecordDetailView> {

    public final VitalSignController controller;

    @Inject
    public HealthRecordDetailPresenter(VitalSignController controller, EventBus eventBus) {
        super(eventBus);
        this.controller = controller;
    }

    /**
     * Inactivates the reading held by the record; onDeleteSuccess follows when the service accepts
     * it.
     */
    public void deleteRecord(VitalSignRecord record, String token) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // The token goes with the record unchanged. Progress is shown first and is hidden here
        // only on error.
        controller.saveVitalSign(record, token);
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
