/*
 * Dagger graph for the older appointment detail screen, scoped per activity, exposing its adapter
 * and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AppointmentSummaryDetailsActivity;

import dagger.Component;

/** Graph of the older detail of an appointment. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface AppointmentSummaryDetailsComponent {

    void inject(AppointmentSummaryDetailsActivity activity);

    AppointmentSummaryDetailsAdapter adapter();

    AppointmentSummaryDetailsPresenter presenter();
}
