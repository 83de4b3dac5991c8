/*
 * The Dagger component of the cancel screen. It takes its parent bindings from ActivityComponent
 * and adds the shared event bus and network modules, scoped to one activity.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentCancelActivity;

import dagger.Component;

/** Graph of the cancel screen: EventSubscriber sends the cancellation and reports its outcome. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface AppointmentCancelComponent {

    // Fills the activity's @Inject fields; it must run before the screen uses them.
    void inject(AppointmentCancelActivity activity);

    EventSubscriber getPresenter();
}
