/*
 * Callbacks of EditRiskConditionsPresenter: a loading state, two load results that arrive
 * separately, and the outcome of a save. A failed load goes to showError; a failed save goes to
 * hideProgressDialog and then showErrorDialog.
 */
package unnamed;

import java.util.List;

/** The risk conditions screen as its presenter sees it. */
public interface EditRiskConditionsView {

    void showLoading();

    /** The catalog of every condition the person may pick. */
    void onRiskConditionsLoaded(List<RiskCondition> riskConditions);

    /** The conditions and opinions stored for the person. */
    void onDataLoaded(RiskConditionsData data);

    void onSaveSuccess();

    void showError(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
