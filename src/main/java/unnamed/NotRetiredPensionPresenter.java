/*
 * Asks the pension repository for the not-retired projection and waits for the result on the event
 * bus. loadPension starts the request. The two subscribers hear the outcome on the main thread and
 * pass it to the view only when the event is of kind NOT_RETIRED_PENSION and a view is attached.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Loads the projected pension of a person who is not retired for its detail screen.
 */
public class NotRetiredPensionPresenter extends BasePresenter<NotRetiredPensionView> {

    public final PensionRepository repository;

    @Inject
    public NotRetiredPensionPresenter(PensionRepository repository, EventBus eventBus) {
        super(eventBus);
        this.repository = repository;
    }

    /**
     * Passes idType.getId(), not the enum itself; the answer comes back later as an event, not as
     * a return value.
     */
    public void loadPension(IdType idType, long idNumber) {
        repository.loadNotRetiredPension(idType.getId(), idNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListLoaded event) {
        // Events of other kinds belong to other pension screens; with no attached view the result
        // is dropped.
        if (event.getKind() != PensionListKind.NOT_RETIRED_PENSION || getView() == null) {
            return;
        }
        // Only the first item is shown; when first yields null, as for an empty list, the screen
        // gets the no-data message instead.
        NotRetiredPension pension = PensionDetails.first(event.getItems());
        if (pension != null) {
            getView().onDataLoaded(pension);
        } else {
            getView().onError(PensionDetails.noDataMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListError event) {
        if (event.getKind() == PensionListKind.NOT_RETIRED_PENSION && getView() != null) {
            // The view receives only the error's message text.
            getView().onError(event.getError().getMessage());
        }
    }
}
