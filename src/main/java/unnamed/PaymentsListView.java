/*
 * Screen contract for the payments history list: the list receives the movements through
 * showPayments and then onDataLoaded, or receives the request's failure through onError.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MPaymentsDeductions;

import java.util.List;

import unnamed.v1.StateView;

/** The older payments history list, as its presenter drives it. */
public interface PaymentsListView extends StateView {

    void loadPayments();

    void showPayments(List<MPaymentsDeductions> payments);

    void onDataLoaded();

    void onError(Throwable error);
}
