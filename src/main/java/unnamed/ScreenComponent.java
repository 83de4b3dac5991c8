/*
 * Contract of the start screen's component: it injects the activity and hands out the screen's
 * presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.StartScreenActivity;

/** What the older (V2) start screen takes from its component (DaggerScreenComponent). */
public interface ScreenComponent {

    void inject(StartScreenActivity activity);

    /** The screen's presenter; the same instance on every call. */
    StartPresenter getPresenter();
}
