/*
 * Dagger component scoped PerActivity, built on AppComponent with ContextModule and ApiModule. It
 * injects MyPensionRetiredFragment and exposes RetiredPensionAdapter and PensionRetiredPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.MyPensionRetiredFragment;

import dagger.Component;

/** Graph of the older retired pension summary (MyPensionRetiredFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PensionRetiredComponent {

    void inject(MyPensionRetiredFragment fragment);

    RetiredPensionAdapter adapter();

    PensionRetiredPresenter presenter();
}
