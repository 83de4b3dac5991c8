/*
 * Presenter base shared by the catalogue pickers, with its @Subscribe handlers running on the main
 * thread. A subclass calls onLoadStarted before asking its source for data. When a catalogue event
 * arrives, one of the two handlers forwards the outcome to the attached DataLoadCallback. Several
 * pickers can listen on the same bus at once, so each presenter is tied to a single
 * SelectableType.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the catalogue pickers' presenters: shows the loading state, then hands the picker the
 * entries of its own catalogue (events of other catalogues are ignored) or the error message.
 */
public abstract class CatalogPresenter extends BasePresenter<DataLoadCallback<SelectableItem>> {

    public final SelectableType type;

    public CatalogPresenter(EventBus eventBus, SelectableType type) {
        super(eventBus);
        this.type = type;
    }

    public void onLoadStarted() {
        // With no view attached, the call is skipped, not deferred.
        if (getView() != null) {
            getView().onLoadStarted();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CatalogLoaded event) {
        // The type check drops events meant for other pickers; if no view is attached, the event
        // is lost and is not kept for later.
        if (event.getType() == type && getView() != null) {
            getView().onDataLoaded(event.getItems());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CatalogError event) {
        if (event.getType() == type && getView() != null) {
            // getError() must be non-null or this throws; only the message text reaches the view.
            getView().onError(event.getError().getMessage());
        }
    }
}
