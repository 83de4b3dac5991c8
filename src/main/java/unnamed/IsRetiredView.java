/*
 * Callbacks of the older personal data menu for the retirement check, built on StateView:
 * setIsRetired receives the answer, then onDataLoaded runs, or onError runs.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MIsRetired;

import unnamed.v1.StateView;

/** The older personal data menu, as the retirement check drives it. */
public interface IsRetiredView extends StateView {

    void loadIsRetired();

    void setIsRetired(MIsRetired isRetired);

    /** The check answered: the menu can be used. */
    void onDataLoaded();

    void onError(Throwable error);
}
