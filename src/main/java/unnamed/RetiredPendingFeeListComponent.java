/*
 * Per-activity Dagger graph for the pending fee list, depending on ActivityComponent. It injects
 * the activity and exposes its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.RetiredPendingFeeListActivity;

import dagger.Component;

/** Graph of the list of pending fees of a credit. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface RetiredPendingFeeListComponent {

    void injectMembers(RetiredPendingFeeListActivity activity);

    RetiredPendingFeeListPresenter getPresenter();
}
