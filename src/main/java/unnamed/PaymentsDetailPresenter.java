/*
 * Asks PensionService for the movements through a retrofit callback and keeps them in the static
 * paymentList. It then tells the view to show the newest movement as a header, or sets an empty
 * list. buildSummary turns the header values into cells, and downloadReport starts the PDF
 * download with the person's ids from the session. The active flag and isViewAttached guard every
 * view call made from the callbacks.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.cellTypes.EmptyCell;
import com.branovio.expedienteunico.models.cellTypes.HeaderCell;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.LinkCell;
import com.branovio.expedienteunico.models.cellTypes.SectionCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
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
import unnamed.v1.ReportDownloads;
import unnamed.v1.SessionValues;

/**
 * Loads the retired user's payments and deductions. The summary shows the latest movement; its
 * row at HISTORY_ROW opens the whole history (paymentList, kept for that screen).
 */
public class PaymentsDetailPresenter extends MvpPresenter<PaymentsDetailView> {

    /** Position of the summary row that opens the history. */
    public static final int HISTORY_ROW = 8;
    /** Every movement of the last load, newest first as the server sends them. */
    public static ArrayList<MPaymentsDeductions> paymentList = new ArrayList<>();

    public final PensionService service;
    public final Context context;
    /** False while the screen is being torn down: answers are then dropped. */
    public boolean active = true;

    @Inject
    public PaymentsDetailPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @param userId, token the user and session (not part of the request)
     * @param idNumber identification number whose movements are asked for
     * @param page page of the request (the service answers all movements at once)
     */
    public void loadDetails(long userId, String token, long idNumber, int page) {
        // The loading state is shown only with a view attached; the request is sent either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The identification type comes from the session values rather than from a parameter.
        service.getPaymentsDeductions(ServiceEndpoints.paymentAndDeductionListUrl(), SessionValues.idType(context),
                idNumber, new Callback<MAccountState>() {
                    @Override
                    public void success(MAccountState state, Response response) {
                        // The list is replaced before the view check, so the history gets the new
                        // movements even after this screen is gone. A null state or null list
                        // leaves it empty.
                        paymentList = new ArrayList<>();
                        if (state != null && state.getPaymentsDeductionsList() != null) {
                            paymentList.addAll(state.getPaymentsDeductionsList());
                        }
                        // Answers that arrive after setActive(false) or after detaching stop here,
                        // once paymentList is updated.
                        if (!active || !isViewAttached()) {
                            return;
                        }
                        // An empty list sets no cells and skips the summary. Otherwise the header
                        // gets the newest movement.
                        if (paymentList.isEmpty()) {
                            getView().setData(new ArrayList<>());
                        } else {
                            // Index 0 is taken as the newest, relying on the order the server
                            // sends.
                            MPaymentsDeductions latest = paymentList.get(0);
                            getView().setHeaderData(latest.getDate(), latest.getBank(), latest.getDeductionTotal(),
                                    latest.getPaymentTotal());
                            getView().showSummary();
                        }
                        // Content is shown in both branches.
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures leave paymentList as it was, and show nothing when inactive or
                        // detached.
                        if (active && isViewAttached()) {
                            getView().showError(error);
                        }
                    }
                });
    }

    /** The summary rows of the latest movement; row HISTORY_ROW opens the history. */
    public void buildSummary(String date, String bankName, String deductionsTotal, String paymentTotal) {
        // Nine cells in fixed order, with the LinkCell added ninth at index 8, the value of
        // HISTORY_ROW. Adding or removing a cell above it moves the link away from that constant.
        List<cellTypes> cells = new ArrayList<>();
        // The date fills both the header and the movement-date row.
        cells.add(new HeaderCell(context.getString(R.string.payments_deductions_detail_title), date));
        cells.add(new InformationCell(context.getString(R.string.movement_date_text), date));
        cells.add(new InformationCell(context.getString(R.string.account_state_detail_bank), bankName));
        cells.add(new SectionCell(context.getString(R.string.payments_text)));
        cells.add(new InformationCell(context.getString(R.string.payment_total_text), money(paymentTotal)));
        cells.add(new SectionCell(context.getString(R.string.deductions_text)));
        cells.add(new InformationCell(context.getString(R.string.deduction_total_text), money(deductionsTotal)));
        // Spacer at index 7, just before the link.
        cells.add(new EmptyCell());
        cells.add(new LinkCell(context.getString(R.string.payments_deductions_history_title),
                context.getString(R.string.payments_history_detail_subtitle)));
        // Cells are built even with no view attached and are then dropped.
        if (isViewAttached()) {
            getView().setData(cells);
        }
    }

    private String money(String amount) {
        // Prefixes the R.string.colones_simbol text to the amount as given. A null amount becomes
        // the R.string.zero_text string, so "1,000" gives the symbol then "1,000".
        return context.getString(R.string.colones_simbol) + (amount != null ? amount : context.getString(R.string.zero_text));
    }

    /** Downloads the payments and deductions report (PDF). */
    public void downloadReport() {
        // The PDF request uses the report URL and the report file and label constants.
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.paymentAndDeductionReportUrl(),
                Constants.PAYMENT_REPORT_FILE, Constants.PAYMENT_REPORT_LABEL);
        // The person id from SessionManager and the identification number from SessionValues are
        // both sent as text parameters before the download starts.
        request.addParameter(Constants.PARAM_PERSON_ID, String.valueOf(SessionManager.getInstance().getPatientId(context)));
        request.addParameter(Constants.PARAM_ID_NUMBER, String.valueOf(SessionValues.idNumber(context)));
        ReportDownloads.start(context, request);
    }
}
