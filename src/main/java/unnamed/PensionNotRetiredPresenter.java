/*
 * Fetches a not-retired user's pension projection through the callback-style PensionService and
 * turns each answer entry into four labelled InformationCell rows for a PensionView. loadData
 * shows loading and sends the request with the session's identification type. On success it passes
 * the rows to showItems and then calls showContent; failures go to onError. Every callback checks
 * isViewAttached first, so answers arriving after the view detaches are dropped.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.pensionModels.MNotRetiredPension;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the not-retired user's pension projection as rows. */
public class PensionNotRetiredPresenter extends MvpPresenter<PensionView> {

    public final PensionService service;
    public final Context context;

    @Inject
    public PensionNotRetiredPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param userId identification number of the user
     * @param userCode, role, paymentType the requesting user, its role and the payment kind (not
     *                  part of the request)
     */
    public void loadData(long userId, String userCode, int role, int paymentType) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getNotRetiredPensionInfo(ServiceEndpoints.notRetiredPensionDetailUrl(), SessionValues.idType(context),
                userId, new Callback<List<MNotRetiredPension>>() {
                    @Override
                    public void success(List<MNotRetiredPension> pensions, Response response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showItems(toCells(pensions));
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().onError(error);
                        }
                    }
                });
    }

    /**
     * A null answer gives no rows. Otherwise each pension adds projected date, current amount,
     * remaining fees and remaining years, in that order, so two pensions give eight rows.
     */
    public List<cellTypes> toCells(List<MNotRetiredPension> pensions) {
        List<cellTypes> cells = new ArrayList<>();
        if (pensions == null) {
            return cells;
        }
        for (MNotRetiredPension pension : pensions) {
            cells.add(new InformationCell(context.getString(R.string.retirement_date_title), pension.getProjectedDate()));
            // A null pension amount prints as the zero_text string after the currency symbol; an
            // amount of 250000 shows as the colones_simbol string followed by 250000.
            cells.add(new InformationCell(context.getString(R.string.current_amount_title),
                    context.getString(R.string.colones_simbol)
                            + (pension.getPension() == null ? context.getString(R.string.zero_text) : pension.getPension())));
            // Fees are joined to their subtitle through Constants.FEES_SEPARATOR; for example, 36
            // remaining fees become 36, then the separator, then the fees_subtitle text.
            cells.add(new InformationCell(context.getString(R.string.remaining_fees_title),
                    pension.getRemainingFees() + Constants.FEES_SEPARATOR + context.getString(R.string.fees_subtitle)));
            cells.add(new InformationCell(context.getString(R.string.remaining_years_title), pension.getRemainingYears()));
        }
        return cells;
    }
}
