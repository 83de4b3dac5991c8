/*
 * Dagger graph for the projected pension screen, built on ActivityComponent with AppModule and
 * NetworkModule; it injects the detail activity and exposes its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MyPensionNotRetiredDetailActivity;

import dagger.Component;

/** Graph of the projected pension screen. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface NotRetiredPensionComponent {

    void inject(MyPensionNotRetiredDetailActivity activity);

    // Returns the presenter, which Dagger builds through its @Inject constructor.
    NotRetiredPensionPresenter getSubcomponent();
}
