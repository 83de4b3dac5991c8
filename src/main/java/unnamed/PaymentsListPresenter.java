/*
 * Fetches a retired user's payments and deductions through the callback-style PensionService and
 * hands them to a PaymentsListView. loadPage sends one request, for the first page only. The
 * answer's list goes to showPayments, followed by onDataLoaded; a null answer or a null list
 * becomes an empty list. The stopped flag and the view's attachment are checked in every callback,
 * so stop drops answers that arrive after the screen leaves.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.pensionModels.MAccountState;
import com.branovio.expedienteunico.models.pensionModels.MPaymentsDeductions;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the retired user's payments history (all movements come in one answer). */
public class PaymentsListPresenter extends MvpPresenter<PaymentsListView> {

    public final PensionService service;
    public final Context context;
    /**
     * Set by stop and cleared at the start of each loadPage; both callbacks read it before
     * touching the view.
     */
    public boolean stopped;

    @Inject
    public PaymentsListPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param userId identification number of the user
     * @param userType, pensionNumber the profile kind and pension number (not part of the request)
     * @param page 1 for the list; later pages have nothing more to add
     */
    public void loadPage(long userId, int userType, long pensionNumber, int page) {
        stopped = false;
        // The whole history comes in one answer, so page 2 or higher sends no request and calls
        // nothing on the view.
        if (page > 1) {
            return;
        }
        service.getPaymentsDeductions(ServiceEndpoints.paymentAndDeductionListUrl(), SessionValues.idType(context),
                userId, new Callback<MAccountState>() {
                    @Override
                    public void success(MAccountState state, Response response) {
                        if (stopped || !isViewAttached()) {
                            return;
                        }
                        List<MPaymentsDeductions> payments = state != null && state.getPaymentsDeductionsList() != null
                                ? state.getPaymentsDeductionsList() : new ArrayList<>();
                        getView().showPayments(payments);
                        getView().onDataLoaded();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!stopped && isViewAttached()) {
                            getView().onError(error);
                        }
                    }
                });
    }

    /** The screen's view is gone: answers still arriving are dropped. */
    public void stop() {
        stopped = true;
        detachView();
    }
}
