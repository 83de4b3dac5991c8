/*
 * Dagger component on AppComponent with context and API modules. It injects the dose detail
 * activity and exposes that screen's adapter and presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.DoseDetailActivity;

import dagger.Component;

/** Graph of the older detail of a vaccine dose. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface DoseDetailComponent {

    void inject(DoseDetailActivity activity);

    DoseDetailAdapter adapter();

    DoseDetailPresenter presenter();
}
