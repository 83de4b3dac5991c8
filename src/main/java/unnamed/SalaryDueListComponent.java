/*
 * Per-activity Dagger graph for the reported salaries list; it injects the activity and exposes
 * its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SalaryDueListActivity;

import dagger.Component;

/** Graph of the list of reported salaries. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface SalaryDueListComponent {

    void injectMembers(SalaryDueListActivity activity);

    SalaryDueListPresenter getPresenter();
}
