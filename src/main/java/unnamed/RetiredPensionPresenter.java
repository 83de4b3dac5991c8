/*
 * Asks the detail model for a person's pension and turns RETIRED_PENSION list events on the bus
 * into view calls. The first item is shown as data, no item as a no-data error, and a failure as
 * its error message.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the pension of a retired person for its detail screen.
 */
public class RetiredPensionPresenter extends BasePresenter<RetiredPensionView> {

    public final PensionRetiredDetailModel model;

    public RetiredPensionPresenter(PensionRetiredDetailModel model, EventBus eventBus) {
        super(eventBus);
        this.model = model;
    }

    public void loadPension(IdType idType, long idNumber) {
        // Sends the numeric id of the type. The result arrives later as a bus event handled below.
        model.loadPension(idType.getId(), idNumber);
    }

    /**
     * MAIN delivers the event on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListLoaded event) {
        // Events of other list kinds are ignored, and results are dropped when no view is
        // attached.
        if (event.getKind() != PensionListKind.RETIRED_PENSION || getView() == null) {
            return;
        }
        // When PensionDetails.first yields null, the view gets the no-data message instead of
        // data.
        RetiredPension pension = PensionDetails.first(event.getItems());
        if (pension != null) {
            getView().onDataLoaded(pension);
        } else {
            getView().onError(PensionDetails.noDataMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListError event) {
        // Only failures of this kind reach the view, and only while it is attached.
        if (event.getKind() == PensionListKind.RETIRED_PENSION && getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
