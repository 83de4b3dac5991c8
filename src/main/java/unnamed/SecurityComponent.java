/*
 * Dagger singleton component that builds on AppComponentParent with AppModule and NetworkModule.
 * It hands out a SecurityProcessPresenter and injects SecurityProcessActivity.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SecurityProcessActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        dependencies = AppComponentParent.class,
        modules = {
                AppModule.class,
                NetworkModule.class
        })
public interface SecurityComponent {

    SecurityProcessPresenter getPresenter();

    void inject(SecurityProcessActivity activity);
}
