/*
 * Dagger component built on AppComponent with the context and API modules; it injects
 * PersonalDataMenuFragment and hands out an IsRetiredPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.PersonalDataMenuFragment;

import dagger.Component;

/** Graph of the older personal data menu (PersonalDataMenuFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface PersonalDataComponent {

    void inject(PersonalDataMenuFragment fragment);

    IsRetiredPresenter createPresenter();
}
