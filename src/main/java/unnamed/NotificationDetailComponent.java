/*
 * Dagger graph for the notification detail activity, built on ActivityComponent.
 */
package unnamed;

import com.branovio.expedienteunico.activities.NotificationDetailActivity;

import dagger.Component;

/**
 * Component of the notification detail screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface NotificationDetailComponent {

    void inject(NotificationDetailActivity activity);

    // Returns the presenter built through its @Inject constructor.
    NotificationDetailPresenter getSubcomponent();
}
