/*
 * Supplies EventBus.getDefault(), the process-wide bus, so every component that includes this
 * module gets the same instance. Events posted from one graph therefore reach subscribers in
 * another.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import dagger.Module;
import dagger.Provides;

/** Module that each screen's component adds to the app graph: the event bus the helpers post on. */
@Module
public class AppModule {

    @Provides
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
