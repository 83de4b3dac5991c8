/*
 * Presenter of the paged list. fetch records the page it asks for and starts the model call, and
 * the bus handlers pass on only the answer for that page. requestedPage is the state they share: a
 * new fetch replaces it, so a page answering late is ignored.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;

import javax.inject.Inject;

/** Loads the medicines dispatched to the patient, page by page. */
public class DispatchedMedicineListPresenter extends BasePresenter<DispatchedMedicineListView> {

    public final DispatchedMedicineDetailModel model;
    /** The page asked for and not yet answered; 0 when none is. */
    public int requestedPage;

    @Inject
    public DispatchedMedicineListPresenter(DispatchedMedicineDetailModel model, EventBus eventBus) {
        super(eventBus);
        this.model = model;
    }

    @Override
    public void attach(Object view) {
        super.attach(view);
        // The view sets up its list views as soon as it is attached, before any fetch.
        getView().initListViews();
    }

    /** Only the first page replaces the list with the loading state; later pages load below it. */
    public void fetch(long idNumber, IdType idType, int page) {
        requestedPage = page;
        // A page of 0 also leaves requestedPage at 0, the "none pending" value, so the failure
        // handler ignores its failure.
        if (page <= 1 && getView() != null) {
            getView().onLoadStarted();
        }
        model.loadDispatchedMedicines(idNumber, idType, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchedMedicinesLoaded(DispatchedMedicineDetailModel.DispatchedMedicinesLoaded event) {
        // Example: fetch(…, 2) then fetch(…, 3) leaves requestedPage at 3, so a late answer for
        // page 2 fails this check and is dropped.
        if (event.page != requestedPage) {
            return;
        }
        requestedPage = 0;
        if (getView() != null) {
            getView().onDataLoaded(event.medicines == null ? new ArrayList<>() : event.medicines);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchedMedicinesFailed(DispatchedMedicineDetailModel.DispatchedMedicinesFailed event) {
        // Failure events carry no page, so any failure while a page is pending counts as that
        // page's failure.
        if (requestedPage == 0) {
            return;
        }
        requestedPage = 0;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
