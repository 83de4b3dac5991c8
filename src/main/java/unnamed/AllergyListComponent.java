/*
 * Singleton-scoped Dagger component built on ActivityComponent with AppModule and NetworkModule;
 * it injects AllergyListActivity and hands out an AllergyListPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.AllergyListActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        dependencies = ActivityComponent.class,
        modules = {
                AppModule.class,
                NetworkModule.class
        })
public interface AllergyListComponent {

    AllergyListPresenter sessionComponent();

    void inject(AllergyListActivity allergyListActivity);
}
