/*
 * Fetches a retired user's pension summary through the callback-style PensionService and shows it
 * in a PensionView as labelled InformationCell rows, five per answer entry. loadData shows loading
 * and sends the request with the session's identification type. On success the rows go to
 * showItems and then showContent, and failures go to onError, each only while the view is
 * attached. downloadPdf works independently of loadData and builds a certificate download from the
 * session's identifiers.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.pensionModels.MRetiredPension;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.ReportDownloads;
import unnamed.v1.SessionValues;

/** Loads the retired user's pension summary as rows, and downloads the pension certificate. */
public class PensionRetiredPresenter extends MvpPresenter<PensionView> {

    public final PensionService service;
    public final Context context;

    @Inject
    public PensionRetiredPresenter(PensionService service, Context context) {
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
        service.getRetiredPensionInfo(ServiceEndpoints.retiredPensionDetailUrl(), SessionValues.idType(context), userId,
                new Callback<List<MRetiredPension>>() {
                    @Override
                    public void success(List<MRetiredPension> pensions, Response response) {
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
     * A null answer gives no rows. Each pension adds amount, pension type, payment place, next
     * payment date and status, so one pension gives five rows.
     */
    public List<cellTypes> toCells(List<MRetiredPension> pensions) {
        List<cellTypes> cells = new ArrayList<>();
        if (pensions == null) {
            return cells;
        }
        for (MRetiredPension pension : pensions) {
            // The amount is appended after the colones_simbol string without formatting; for
            // example, 480000 shows as that symbol followed by 480000.
            cells.add(new InformationCell(context.getString(R.string.pension_amount_title),
                    context.getString(R.string.colones_simbol) + pension.getPensionAmount()));
            cells.add(new InformationCell(context.getString(R.string.pension_type_title), pension.getPaymentType()));
            cells.add(new InformationCell(context.getString(R.string.payment_place_title), pension.getBank()));
            cells.add(new InformationCell(context.getString(R.string.next_payment_date_title), pension.getNextPaymentDate()));
            cells.add(new InformationCell(context.getString(R.string.pension_status_title), pension.getState()));
        }
        return cells;
    }

    /** Downloads the user's pension certificate (PDF). */
    public void downloadPdf() {
        // The report endpoint, file name and label come from ServiceEndpoints and Constants; the
        // request is filled with parameters before ReportDownloads.start sends it.
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.incomeVerificationLetterReportUrl(),
                Constants.RETIRED_REPORT_FILE, Constants.REPORT_LABEL_RETIRED);
        // The person id comes from SessionManager and the identification number from
        // SessionValues, both sent as strings.
        request.addParameter(Constants.PARAM_PERSON_ID, String.valueOf(SessionManager.getInstance().getPatientId(context)));
        request.addParameter(Constants.PARAM_ID_NUMBER, String.valueOf(SessionValues.idNumber(context)));
        ReportDownloads.start(context, request);
    }
}
