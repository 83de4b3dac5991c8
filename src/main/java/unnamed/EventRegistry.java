/*
 * Subscription contract: registers a handler for events of one class, either plainly or together
 * with an Executor.
 */
package unnamed;

import com.google.firebase.events.EventHandler;
import java.util.concurrent.Executor;

public interface EventRegistry {
    <T> void subscribe(Class<T> eventType, EventHandler<? super T> listener);

    <T> void subscribeOn(Class<T> eventType, Executor executor, EventHandler<? super T> listener);
}
