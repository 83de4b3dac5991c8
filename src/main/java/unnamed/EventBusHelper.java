/*
 * Wraps register and unregister on the default EventBus in an isRegistered check, so repeating
 * either call changes nothing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers screens on the default bus. Registering twice or unregistering a subscriber that is
 * not registered does nothing.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        // EventBus throws when the same object registers twice; this check makes a second register
        // call a no-op.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
