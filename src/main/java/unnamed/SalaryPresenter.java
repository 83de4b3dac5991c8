/*
 * Drives the older salaries screen. Both loads show loading and call PensionService with the
 * session's id type and the user id. One shared callback shape hands the result to the view, and
 * only while a view is attached. A null list becomes empty, and any list is copied before setData.
 * The report download needs no view and starts from the context.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.pensionModels.MSalary;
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

/**
 * Loads the user's reported salaries, all of them or those of one employer (all come in one
 * answer), and downloads the accumulated salaries report.
 */
public class SalaryPresenter extends MvpPresenter<SalaryView> {

    public final PensionService service;
    public final Context context;

    @Inject
    public SalaryPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /** @param token, deviceId, page the session, device and page (not part of the request) */
    public void loadSalaries(String token, long userId, String deviceId, int page) {
        showLoading();
        // The id type comes from the stored session values, not from a parameter.
        service.getSalaryList(ServiceEndpoints.salaryListUrl(), SessionValues.idType(context), userId, callback());
    }

    /** The salaries reported by one employer (patron). */
    public void loadPatronSalaries(String token, long userId, String patronNumber, String deviceId, int page) {
        showLoading();
        // patronNumber narrows the same salary list call to one employer.
        service.getEmployerSalaryList(ServiceEndpoints.salaryListUrl(), SessionValues.idType(context), userId,
                patronNumber, callback());
    }

    private void showLoading() {
        // With no view attached the loading state is skipped, but the request still runs.
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    /**
     * Builds a new callback for each call. Each callback checks the view when the answer arrives,
     * since the view may detach while the request is in flight.
     */
    private Callback<List<MSalary>> callback() {
        return new Callback<List<MSalary>>() {
            @Override
            public void success(List<MSalary> salaries, Response response) {
                if (!isViewAttached()) {
                    return;
                }
                // A list the screen may add its closing row to.
                getView().setData(salaries != null ? new ArrayList<>(salaries) : new ArrayList<>());
                // Content is shown only after the data is set.
                getView().showContent();
            }

            @Override
            public void failure(RetrofitError error) {
                // The raw RetrofitError goes to the view, which picks its own text.
                if (isViewAttached()) {
                    getView().showError(error);
                }
            }
        };
    }

    /** Downloads the accumulated salaries report (PDF). */
    public void requestSalaryReport() {
        // Builds a PDF download with a fixed file name and title. It adds the person id from
        // SessionManager and the id number from the session values as string parameters, then
        // starts it; no view callback is involved.
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.accumulatedSalaryReportUrl(),
                Constants.SALARY_DUE_FILE_NAME, Constants.SALARY_DUE_REPORT_TITLE);
        request.addParam(Constants.PERSON_ID_PARAM, String.valueOf(SessionManager.getInstance().getPatientId(context)));
        request.addParam(Constants.ID_NUMBER_PARAM, String.valueOf(SessionValues.idNumber(context)));
        ReportDownloads.start(context, request);
    }
}
