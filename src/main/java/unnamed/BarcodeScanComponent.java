/*
 * Dagger component for the V2 scan screen: built on the app graph and PresenterModule under the
 * PerActivity scope, it injects BarcodeScanProcessActivity and exposes BarcodeScanPresenter;
 * appComponent must be set before build.
 */
package unnamed;

import com.branovio.expedienteunico.activities.BarcodeScanProcessActivity;

import dagger.Component;

/** Graph of the older (V2) scan screen. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = PresenterModule.class)
public interface BarcodeScanComponent {

    void inject(BarcodeScanProcessActivity activity);

    BarcodeScanPresenter presenter();

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(PresenterModule module);

        BarcodeScanComponent build();
    }
}
