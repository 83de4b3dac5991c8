/*
 * Dagger graph for the older appointments list of one type, exposing its appointments and list
 * presenters.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AppointmentsFragment;

import dagger.Component;

/** Graph of the older appointments list of one type (AppointmentsFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AppointmentsComponent {

    void inject(AppointmentsFragment fragment);

    AppointmentsPresenter appointmentsPresenter();

    ListPresenter listPresenter();
}
