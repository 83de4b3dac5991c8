/*
 * Dagger component for a prescription's detail screen, scoped per activity and built on
 * AppComponent. It injects the detail activity and exposes that screen's adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PrescriptionDetailActivity;

import dagger.Component;

/** Graph of the older detail of a prescription. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PrescriptionDetailComponent {

    void inject(PrescriptionDetailActivity activity);

    PrescriptionDetailAdapter adapter();

    PrescriptionDetailPresenter presenter();
}
