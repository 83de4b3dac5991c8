/*
 * Contract the profile presenter drives: show the information, or report an error, on top of the
 * shared StateView states.
 */
package unnamed;

import com.branovio.expedienteunico.models.MPersonalInformation;

import unnamed.v1.StateView;

/** The older profile screen, as its presenter drives it. */
public interface ProfileView extends StateView {

    void loadPersonalInformation();

    void showPersonalInformation(MPersonalInformation personalInformation);

    void onError(Throwable throwable);
}
