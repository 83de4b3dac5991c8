/*
 * Dagger module that builds a notifications presenter together with a new EventBus that only that
 * page's interactor and presenter share.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import dagger.Module;
import dagger.Provides;

/**
 * Gives each notifications page a presenter on a bus of its own: the personal and the general page
 * are alive together, and each must hear only the answer to its own request.
 */
@Module
public class NotificationModule {

    @Provides
    public NotificationPresenter provideNotificationPresenter(NotificationApi api) {
        // A new bus on every call; with the shared default bus, each page would also receive the
        // other page's results.
        EventBus pageBus = EventBus.builder().build();
        return new NotificationPresenter(new NotificationInteractor(api, pageBus), pageBus);
    }
}
