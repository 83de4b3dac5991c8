/*
 * Scoped per activity, this component injects the retired selection fragment and provides its
 * presenter from AppComponent plus the context and API modules.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.RetiredSelectionFragment;

import dagger.Component;

/** Graph of the older retired pension menu (RetiredSelectionFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface SelectionComponent {

    void inject(RetiredSelectionFragment fragment);

    SelectionPresenter presenter();
}
