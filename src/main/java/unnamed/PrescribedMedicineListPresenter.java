/*
 * Asks PrescriptionCallHelper for one page at a time and remembers that page number. The
 * main-thread handlers take a loaded event only when its page matches, and take any failure while
 * a page is pending. Each then clears the mark and passes the list or the message to the view.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;

import javax.inject.Inject;

/** Loads the medicines prescribed to the patient, page by page. */
public class PrescribedMedicineListPresenter extends BasePresenter<PrescribedMedicineListView> {

    public final PrescriptionCallHelper helper;
    /** The page asked for and not yet answered; 0 when none is. */
    public int requestedPage;

    @Inject
    public PrescribedMedicineListPresenter(PrescriptionCallHelper helper, EventBus eventBus) {
        super(eventBus);
        this.helper = helper;
    }

    /** Only the first page replaces the list with the loading state; later pages load below it. */
    public void fetch(long idNumber, IdType idType, String userCode, int page) {
        // Page numbers are taken to start at 1, since 0 marks that nothing is pending.
        requestedPage = page;
        if (page <= 1 && getView() != null) {
            getView().onLoadStarted();
        }
        helper.loadPrescribedMedicines(idType, idNumber, userCode, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrescribedMedicinesLoaded(PrescriptionCallHelper.PrescribedMedicinesLoaded event) {
        if (event.page != requestedPage) {
            return;
        }
        requestedPage = 0;
        if (getView() != null) {
            // A null list from the parser becomes an empty one, so the view always gets a list.
            getView().onDataLoaded(event.prescriptions == null ? new ArrayList<>() : event.prescriptions);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrescribedMedicinesFailed(PrescriptionCallHelper.PrescribedMedicinesFailed event) {
        // Failure events carry no page, so this check is all that separates a pending request from
        // none.
        if (requestedPage == 0) {
            return;
        }
        requestedPage = 0;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
