/*
 * Asks the vital sign controller for the readings of one type and turns the VitalSignLoaded event
 * that follows into a time-ordered list for the view; a VitalSignError becomes showError. The id
 * type is accepted as an enum or as a number, and the enum form passes its id on.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the readings of one vital sign type for the chart screen.
 */
public class HealthRecordChartTypePresenter extends BasePresenter<HealthRecordChartTypeView> {

    public final VitalSignController controller;

    @Inject
    public HealthRecordChartTypePresenter(VitalSignController controller, EventBus eventBus) {
        super(eventBus);
        this.controller = controller;
    }

    /**
     * The readings come back through showRecords, or showError when the load fails.
     */
    public void loadRecords(VitalSignType type, long idNumber, IdType idType) {
        loadRecords(type, idNumber, idType.getId());
    }

    /**
     * showLoading comes before the fetch, so the view is in its loading state before an answer can
     * arrive. The controller takes the id type before the id number.
     */
    public void loadRecords(VitalSignType type, long idNumber, int idType) {
        if (getView() != null) {
            getView().showLoading();
        }
        controller.fetchVitalSign(type, idType, idNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VitalSignLoaded event) {
        // With no view attached the event is dropped, and nothing is converted.
        if (getView() == null) {
            return;
        }
        List<VitalSignMeasurement> records = new ArrayList<>();
        if (event.getVitalSigns() != null) {
            for (VitalSign vitalSign : event.getVitalSigns()) {
                records.add(VitalSignMeasurement.from(vitalSign));
            }
        }
        // Sorting here gives the view its oldest-first order. Collections.sort is stable, so
        // readings with equal times keep the service's order. A null list from the event gives an
        // empty one.
        Collections.sort(records, Comparator.comparingLong(VitalSignMeasurement::getTime));
        getView().showRecords(records);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VitalSignError event) {
        if (getView() != null) {
            getView().showError(event.getError().getMessage());
        }
    }
}
