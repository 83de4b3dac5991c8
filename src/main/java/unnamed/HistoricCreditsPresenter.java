/*
 * Fetches a credit's payment history through PensionService and starts a PDF download of the same
 * history. loadPaymentHistory shows loading, then its callback either sets the data and shows the
 * content or shows the error. Every view call is guarded, because the answer can arrive after the
 * view has detached. downloadReport uses only the context and never touches the view.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.pensionModels.MCreditPaymentHistory;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.ReportDownloads;

/** Loads a credit's payment history and downloads it as a report. */
public class HistoricCreditsPresenter extends MvpPresenter<HistoricCreditsView> {

    public final PensionService service;
    public final Context context;

    @Inject
    public HistoricCreditsPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void loadPaymentHistory(String operationNumber) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getCreditPaymentHistory(ServiceEndpoints.paymentHistoryListUrl(), operationNumber,
                new Callback<List<MCreditPaymentHistory>>() {
                    @Override
                    public void success(List<MCreditPaymentHistory> payments, Response response) {
                        // A result that arrives after the view detached is dropped, so stale data
                        // never reaches a later view.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body becomes an empty list, so the view always gets a list and
                        // shows an empty state instead of failing.
                        getView().setData(payments != null ? payments : new ArrayList<>());
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().showError(error);
                        }
                    }
                });
    }

    /** Downloads the credit's payment history (PDF). */
    public void downloadReport(String operationNumber) {
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.paymentHistoryReportUrl(),
                Constants.PAYMENT_HISTORY_FILE_NAME, Constants.PAYMENT_HISTORY_REPORT_TITLE);
        // The operation number goes into the report request as its credit number parameter.
        request.addParam(Constants.CREDIT_NUMBER_PARAM, operationNumber);
        ReportDownloads.start(context, request);
    }
}
