/*
 * Dagger component, built on AppComponent with the context and API modules, that serves the rights
 * validation menu both as a fragment and as an activity. Each of them gets its own inject method,
 * and the presenter is exposed under two accessor names.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ValidateRightsSelectionActivity;
import com.branovio.expedienteunico.fragments.ValidateRightsSelectionFragment;

import dagger.Component;

/**
 * Graph of the older rights validation menu (ValidateRightsSelectionFragment, and the same menu as
 * a screen of its own, ValidateRightsSelectionActivity).
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface ValidateRightsSelectionComponent {

    void inject(ValidateRightsSelectionFragment fragment);

    ValidateRightsSelectionPresenter presenter();

    void inject(ValidateRightsSelectionActivity activity);

    /** The same presenter as presenter(), as the activity names it. */
    ValidateRightsSelectionPresenter getPresenter();
}
