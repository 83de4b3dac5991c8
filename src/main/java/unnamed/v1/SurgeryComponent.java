/*
 * Dagger component shared by the surgeries screen and its pages: the list fragment gets the pager
 * adapter and the list presenter, and each page gets the main package's surgery adapter and
 * presenter.
 */
package unnamed.v1;

import com.branovio.expedienteunico.fragments.SurgeriesFragment;
import com.branovio.expedienteunico.fragments.SurgeryListFragment;

import dagger.Component;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.PerActivity;
import unnamed.SurgeryAdapter;
import unnamed.SurgeryModule;
import unnamed.SurgeryPresenter;

/**
 * Graph of the older surgeries screen (SurgeryListFragment, with SurgeryModule's pager) and of its
 * pages (SurgeriesFragment). In unnamed.v1 because unnamed.SurgeryComponent is the main version's.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class, SurgeryModule.class})
public interface SurgeryComponent {

    void inject(SurgeryListFragment fragment);

    void inject(SurgeriesFragment fragment);

    // SurgeryPagerAdapter has no @Inject constructor, so one of the listed modules has to provide
    // it.
    SurgeryPagerAdapter pagerAdapter();

    SurgeryListPresenter presenter();

    SurgeryAdapter getAdapter();

    SurgeryPresenter getPresenter();
}
