/*
 * Sends one new reading through the vital sign controller and reports the outcome, which arrives
 * later on the event bus. SaveSuccess ends the flow through onSaveSuccess; SaveError hides the
 * progress and shows the message.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Saves a reading entered in the add screen.
 */
public class HealthRecordAddPresenter extends BasePresenter<HealthRecordAddView> {

    public final VitalSignController controller;

    @Inject
    public HealthRecordAddPresenter(VitalSignController controller, EventBus eventBus) {
        super(eventBus);
        this.controller = controller;
    }

    /**
     * Sends the record as a one-taking list; onSaveSuccess follows when the service accepts it.
     */
    public void addRecord(VitalSignRecord record, String token) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // The third argument is false here; the sync screen passes true for the same call.
        controller.saveVitalSignList(Collections.singletonList(record), token, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveSuccess event) {
        if (getView() != null) {
            getView().onSaveSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveError event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getError().getMessage());
        }
    }
}
