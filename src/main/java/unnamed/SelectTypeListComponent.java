/*
 * Dagger component of the option selector, depending on AppComponent and built with the context
 * and API modules.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SelectTypeListActivity;

import dagger.Component;

/** Graph of the older option selector. */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SelectTypeListComponent {

    void inject(SelectTypeListActivity activity);

    SelectableItemAdapter getAdapter();

    SelectTypeListPresenter getPresenter();
}
