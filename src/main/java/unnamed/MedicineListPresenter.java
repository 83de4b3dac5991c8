/*
 * Starts a medicine load through the prescription call helper and receives the outcome as EventBus
 * events on the main thread. On success it turns each PrescriptionMedicine into a Medicine for the
 * view. The loading flag ties a result to a request from this presenter, so events that arrive
 * while no load is pending are ignored. The view may be detached at any point, so every call to it
 * is guarded.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** Loads the medicines of a prescription for its list. */
public class MedicineListPresenter extends BasePresenter<MedicineListView> {

    public final PrescriptionCallHelper helper;
    /**
     * True from loadMedicines until the first loaded or failed event. Both handlers read it and
     * clear it.
     */
    public boolean loading;

    @Inject
    public MedicineListPresenter(PrescriptionCallHelper helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /** The prescription is named by its speciality, dispatch, health center, number and date. */
    public void loadMedicines(int doctorCode, int serialNumber, int centerCode, String identifier, String token,
                              long prescriptionNumber, Date prescriptionDate) {
        // Raised before the helper is called, so a result posted at once on the main thread still
        // finds a load pending.
        loading = true;
        if (getView() != null) {
            getView().onLoadStarted();
        }
        helper.loadMedicines(doctorCode, serialNumber, centerCode, identifier, token, prescriptionNumber,
                prescriptionDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMedicinesLoaded(PrescriptionCallHelper.MedicinesLoaded event) {
        // Drops results this presenter did not ask for, such as a second event for the same
        // request.
        if (!loading) {
            return;
        }
        // Cleared before the view is told, so a repeated event finds no load pending and is
        // ignored.
        loading = false;
        List<Medicine> medicines = new ArrayList<>();
        // A null list gives an empty list, so the view gets onDataLoaded with zero items rather
        // than an error.
        if (event.medicines != null) {
            for (PrescriptionMedicine medicine : event.medicines) {
                medicines.add(Medicine.from(medicine));
            }
        }
        if (getView() != null) {
            getView().onDataLoaded(medicines);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMedicinesFailed(PrescriptionCallHelper.MedicinesFailed event) {
        if (!loading) {
            return;
        }
        loading = false;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
