/*
 * Lets ChangePasswordActivity be injected and obtain its presenter; getLifecycleCallback builds a
 * fresh Router on every call.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ChangePasswordActivity;

/**
 * Injector of the password change screen, implemented by ChangePasswordComponent.
 */
public interface ChangePasswordInjector {

    Router createRouter();

    void inject(ChangePasswordActivity activity);

    /** The presenter the screen attaches: a new Router. */
    default BasePresenter getLifecycleCallback() {
        return createRouter();
    }
}
