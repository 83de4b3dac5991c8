/*
 * attach stores the view and registers the presenter on the EventBus once; detach unregisters it
 * and clears the view, so getView returns null afterwards, which is why presenters check it before
 * every call.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the presenters: holds the attached view and, while a view is attached, receives the
 * events that the service helpers post on the bus.
 */
public abstract class BasePresenter<V> {

    public final EventBus eventBus;
    public V view;

    public BasePresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public V getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public void attach(Object view) {
        // Unchecked cast: a view of the wrong type fails only where the presenter later calls it.
        this.view = (V) view;
        if (eventBus != null && !eventBus.isRegistered(this)) {
            try {
                eventBus.register(this);
            } catch (EventBusException noSubscriberMethods) {
                // A presenter that listens to no event stays off the bus.
            }
        }
    }

    public void detach() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        view = null;
    }
}
