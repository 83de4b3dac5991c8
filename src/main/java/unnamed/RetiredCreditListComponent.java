/*
 * Dagger component depending on ActivityComponent, with AppModule and NetworkModule. It injects
 * the credits list screen and supplies its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.RetiredCreditListActivity;

import dagger.Component;

/** Graph of the list of credits of a retired person. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface RetiredCreditListComponent {

    void injectMembers(RetiredCreditListActivity activity);

    RetiredCreditListPresenter getPresenter();
}
