/*
 * What the activity takes from its component: injection of EmployerDueListActivity and an
 * EmployerDuePresenter; EmployerDueComponent inherits both.
 */
package unnamed;

import com.branovio.expedienteunico.activities.EmployerDueListActivity;

/**
 * What the employer dues screen takes from its component (EmployerDueComponent).
 */
public interface EmployerDueSubcomponent {

    void inject(EmployerDueListActivity activity);

    EmployerDuePresenter providePresenter();
}
