/*
 * SelfRegisterValidationInjector extends this contract and supplies getPresenter through a default
 * method, so the screen only depends on these two calls.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SelfRegisterValidationActivity;

/**
 * What the self-registration validation screen keeps of its component: injection and the
 * presenter it attaches.
 */
public interface SelfRegisterValidationPresenter {

    void inject(SelfRegisterValidationActivity activity);

    IdValidationPresenter getPresenter();
}
