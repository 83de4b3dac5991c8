/*
 * Lets a component satisfy the screen's getPresenter(). The default method passes the component's
 * presenter() through IdValidationPresenter.of each time it is called, so a component only
 * declares inject and presenter().
 */
package unnamed;

import com.branovio.expedienteunico.activities.SelfRegisterValidationActivity;

/**
 * Injector implemented by SelfRegisterValidationComponent.
 */
public interface SelfRegisterValidationInjector extends SelfRegisterValidationPresenter {

    @Override
    void inject(SelfRegisterValidationActivity activity);

    EventPresenter presenter();

    /** The component's presenter, under the name of the call the screen makes. */
    @Override
    default IdValidationPresenter getPresenter() {
        return IdValidationPresenter.of(presenter());
    }
}
