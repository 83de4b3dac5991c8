/*
 * Screen contract for the credits list; CreditsPresenter calls setData with the loaded list.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCredit;

import java.util.List;

import unnamed.v1.StateView;

/** The older credits list of a retired user, as its presenter drives it. */
public interface CreditsListView extends StateView {

    /**
     * The screen's own trigger for starting a load.
     */
    void loadData();

    void setData(List<MCredit> credits);
}
