/*
 * Dagger graph for one appointment-list tab; it injects the fragment and exposes its list
 * presenter, and it is scoped per activity.
 */
package unnamed;

import dagger.Component;

/** Graph of one tab of the appointment list (pending or historic). */
@PerActivity
@Component(dependencies = AppComponentParent.class, modules = {AppModule.class, NetworkModule.class})
public interface AppointmentManagementComponent {

    void inject(AppointmentListFragment fragment);

    AppointmentListPresenter getListPresenter();
}
