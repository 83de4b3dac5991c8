/*
 * Dagger component scoped PerActivity, built on AppComponent with ContextModule and ApiModule. It
 * injects MyPensionNotRetiredFragment and exposes PensionAdapter and PensionNotRetiredPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.MyPensionNotRetiredFragment;

import dagger.Component;

/** Graph of the older not-retired pension summary (MyPensionNotRetiredFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PensionNotRetiredComponent {

    void inject(MyPensionNotRetiredFragment fragment);

    PensionAdapter adapter();

    PensionNotRetiredPresenter presenter();
}
