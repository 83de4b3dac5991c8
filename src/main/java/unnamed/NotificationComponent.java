/*
 * Dagger graph for one notifications page. NotificationModule's unscoped provider builds a new
 * presenter, with a bus of its own, each time one is requested.
 */
package unnamed;

import dagger.Component;

/**
 * Component of a notifications list page.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class, NotificationModule.class})
public interface NotificationComponent {

    void inject(NotificationListFragment fragment);

    NotificationPresenter getPresenter();
}
