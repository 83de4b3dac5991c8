/*
 * Dagger component of the e-mail choice screen, built on AppComponent with the context and API
 * modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SelectEmailActivity;

import dagger.Component;

/** Graph of the older e-mail choice of the self-registration. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SelectEmailComponent {

    // Fills the activity's injected fields.
    void inject(SelectEmailActivity activity);

    EmailAdapter getEmailAdapter();

    SelectEmailPresenter getPresenter();
}
