/*
 * Presenter for a credit's pending fees. loadFees asks PensionService for the list and drives the
 * attached ListView through loading, content or error. downloadReport builds a PDF download
 * request for the same credit and hands it to ReportDownloads without touching the view. Both take
 * the credit's operation number.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.pensionModels.MCreditPendingFees;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.ReportDownloads;

/** Loads a credit's pending fees and downloads them as a report. */
public class CreditPresenter extends MvpPresenter<ListView> {

    public final PensionService service;
    /**
     * Used only for report downloads; loading the list does not need it.
     */
    public final Context context;

    @Inject
    public CreditPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void loadFees(String operationNumber) {
        // The spinner is shown only if a view is attached now; the request is sent either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getCreditPendingFees(ServiceEndpoints.pendingFeeListUrl(), operationNumber,
                new Callback<List<MCreditPendingFees>>() {
                    @Override
                    public void success(List<MCreditPendingFees> fees, Response response) {
                        // The answer arrives asynchronously, so the view may have detached since
                        // the call; the check is repeated here and the result is dropped when no
                        // view is attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body becomes an empty list, so setData always receives a list and
                        // an empty answer shows an empty list instead of failing.
                        getView().setData(fees != null ? fees : new ArrayList<>());
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            // The Retrofit error goes to the view as it is; no message is
                            // extracted here.
                            getView().showError(error);
                        }
                    }
                });
    }

    /** Downloads the credit's pending fees (PDF); this report names the credit FEE_CREDIT_NUMBER_PARAM. */
    public void downloadReport(String operationNumber) {
        // The request gets its URL, file name and title from fixed endpoints and constants; only
        // the operation number varies from call to call.
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.pendingFeeReportUrl(),
                Constants.PENDING_FEE_FILE_NAME, Constants.PENDING_FEE_REPORT_TITLE);
        request.addParam(Constants.FEE_CREDIT_NUMBER_PARAM, operationNumber);
        // Starts the download at once. It does not check whether a view is attached and reports no
        // result back to the view.
        ReportDownloads.start(context, request);
    }
}
