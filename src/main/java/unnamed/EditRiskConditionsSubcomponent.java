/*
 * The two things the screen needs: injection into its activity and a presenter.
 * EditRiskConditionsInjector supplies providePresenter as a default.
 */
package unnamed;

import com.branovio.expedienteunico.activities.EditRiskConditionsActivity;

/** What the risk conditions screen takes from its component. */
public interface EditRiskConditionsSubcomponent {

    void inject(EditRiskConditionsActivity activity);

    EditRiskConditionsPresenter providePresenter();
}
