/*
 * The Dagger component of the older date selector. It depends on AppComponent and exposes the
 * presenter and the adapter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableAppointmentDateTypeListActivity;

import dagger.Component;

/** Graph of the older date selector. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {AppointmentDateModule.class, AppointmentDateAdapterModule.class})
public interface AppointmentDateComponent {

    // Must run before the activity reads its injected presenter or adapter.
    void inject(SelectableAppointmentDateTypeListActivity activity);

    AppointmentDatePresenter getPresenter();

    AppointmentDateAdapter getAdapter();
}
