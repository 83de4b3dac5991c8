/*
 * Dagger graph for the older appointments screen, adding the pager adapter to its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.AppointmentsListFragment;

import dagger.Component;

/** Graph of the older appointments screen (AppointmentsListFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class, PagerModule.class})
public interface AppointmentsListComponent {

    void inject(AppointmentsListFragment fragment);

    AppointmentsPagerAdapter pagerAdapter();

    AppointmentsListPresenter presenter();
}
