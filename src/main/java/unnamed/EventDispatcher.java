/*
 * One static call that posts an event to the default EventBus, where the subscribers registered
 * for its type receive it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default bus.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }
}
