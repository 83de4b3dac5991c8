/*
 * Event-bus driven base for the pension list presenters. Subclasses start a PensionRepository
 * load, and the resulting event reaches onEvent on the main thread. Only events whose kind equals
 * this presenter's kind reach the DataLoadCallback view, and nothing reaches it while no view is
 * set.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Base of the pension list presenters: shows the loading state, then hands the list screen the
 * entries of its own list (events of other lists are ignored) or the error message.
 *
 * @param <T> entry of the list
 */
public abstract class PensionListPresenter<T> extends BasePresenter<DataLoadCallback<T>> {

    public final PensionRepository repository;
    public final PensionListKind kind;

    public PensionListPresenter(PensionRepository repository, EventBus eventBus, PensionListKind kind) {
        super(eventBus);
        this.repository = repository;
        this.kind = kind;
    }

    public void onLoadStarted() {
        if (getView() != null) {
            getView().onLoadStarted();
        }
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListLoaded event) {
        // The cast trusts the kind: a list tagged with this kind must hold T entries, or reading
        // them as T fails in the view.
        if (event.getKind() == kind && getView() != null) {
            getView().onDataLoaded((List<T>) event.getItems());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PensionListError event) {
        // Only the Result's message reaches the view.
        if (event.getKind() == kind && getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
