/*
 * Dagger component scoped per activity. It builds on ActivityComponent and AppModule to inject
 * HelpListActivity and hand out HelpListPresenter instances.
 */
package unnamed;

import com.branovio.expedienteunico.activities.HelpListActivity;

import dagger.Component;

/**
 * Component of the help list screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class})
public interface HelpListComponent {

    void inject(HelpListActivity activity);

    HelpListPresenter createPresenter();
}
