/*
 * MVP presenter with two separate jobs. loadConsolidatedPeriods fetches the whole list through the
 * callback-based PensionService and hands it to the view. downloadReport builds a DownloadRequest
 * and passes it to ReportDownloads. Every call to the view is guarded by isViewAttached, because
 * the reply can come after the view has detached.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;
import com.branovio.expedienteunico.models.pensionModels.MConsolidatedPeriod;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.ReportDownloads;

/** Loads the user's consolidated periods (all come in one answer) and downloads their report. */
public class ConsolidatedPeriodPresenter extends MvpPresenter<ConsolidatedPeriodView> {

    public final PensionService service;
    public final Context context;

    @Inject
    public ConsolidatedPeriodPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /** @param token, page the session and page (not part of the request) */
    public void loadConsolidatedPeriods(long userId, int userIdType, String token, int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The endpoint comes from employerDueListUrl and takes the id type before the id number;
        // the answer arrives in success or failure.
        service.getConsolidatedPeriods(ServiceEndpoints.employerDueListUrl(), userIdType, userId,
                new Callback<List<MConsolidatedPeriod>>() {
                    @Override
                    public void success(List<MConsolidatedPeriod> periods, Response response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A list the screen may add its closing row to.
                        getView().setData(periods != null ? new ArrayList<>(periods) : new ArrayList<>());
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            // The raw RetrofitError is passed on, and the view decides how to show
                            // it.
                            getView().showError(error);
                        }
                    }
                });
    }

    /**
     * Downloads the contribution history report.
     *
     * @param reportType the file kind (extension)
     * @param reportName the file name
     */
    public void downloadReport(String reportType, String reportName) {
        // The start message puts the list's screen name into start_download_retired_message.
        String message = context.getString(R.string.start_download_retired_message,
                context.getString(R.string.consolidated_periods_list_fragment_name));
        DownloadRequest request = new DownloadRequest(ServiceEndpoints.contributionHistoryReportUrl(), reportName,
                reportType, ServicesSourceSchema.INTERNAL_JWT, message);
        // The person id and person type are read from the session when the method runs, and are
        // sent under idPersona and tipoPersona because PARAM_ID is an alias of PARAM_PERSON_ID.
        request.addParam(Constants.PARAM_ID, String.valueOf(SessionManager.getInstance().getPatientId(context)));
        request.addParam(Constants.PARAM_TYPE, String.valueOf(SessionManager.getInstance().getUserType(context)));
        ReportDownloads.start(context, request);
    }
}
