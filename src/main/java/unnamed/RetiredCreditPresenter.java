/*
 * Builds the credit detail as a fixed list of cells from the values the caller passes in, with no
 * service call. The list is a header, six information rows and two link rows, handed to the view
 * only if one is attached. downloadReport instead builds a PDF download request for the account
 * statement, keyed by the operation number, and starts it through ReportDownloads. Both methods
 * need the injected context for string resources.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.cellTypes.HeaderCell;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.LinkCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;
import unnamed.v1.ReportDownloads;

/**
 * Shows one credit's detail (the values the credits list passed) and downloads its account
 * statement. Rows HISTORY_ROW and PENDING_ROW open the payment history and the pending fees.
 */
public class RetiredCreditPresenter extends MvpPresenter<RetiredCreditView> {

    /**
     * Index of the payment history link in the list loadCreditDetail builds: the header is 0, the
     * six information rows are 1 to 6, history is 7 and pending fees is 8. Reordering or adding
     * cells breaks these indexes.
     */
    public static final int HISTORY_ROW = 7;
    public static final int PENDING_ROW = 8;

    public final Context context;

    @Inject
    public RetiredCreditPresenter(Context context) {
        this.context = context;
    }

    public void loadCreditDetail(String operationNumber, String borrowerId, String loanAmount, String currentBalance,
                                 String interestRate, String pendingFees) {
        List<cellTypes> cells = new ArrayList<>();
        // The operation number appears twice, as the header subtitle and as the first information
        // row.
        cells.add(new HeaderCell(context.getString(R.string.credit_detail_title), operationNumber));
        cells.add(new InformationCell(context.getString(R.string.retired_credit_detail_operation), operationNumber));
        cells.add(new InformationCell(context.getString(R.string.borrower_id_text), borrowerId));
        cells.add(new InformationCell(context.getString(R.string.loan_amount_text), loanAmount));
        cells.add(new InformationCell(context.getString(R.string.current_balance_text), currentBalance));
        cells.add(new InformationCell(context.getString(R.string.interest_rate_text), interestRate));
        cells.add(new InformationCell(context.getString(R.string.pending_fees_text), pendingFees));
        cells.add(new LinkCell(context.getString(R.string.payment_history_title),
                context.getString(R.string.payments_history_detail_subtitle)));
        cells.add(new LinkCell(context.getString(R.string.pending_fees), context.getString(R.string.pending_fees_subtitle)));
        // Without an attached view the cells are discarded, and nothing is kept for a later
        // attach.
        if (isViewAttached()) {
            getView().setData(cells);
            getView().showContent();
        }
    }

    /** Downloads the credit's account statement (PDF). */
    public void downloadReport(String operationNumber) {
        DownloadRequest request = ReportDownloads.pdf(context, ServiceEndpoints.accountStatusReportUrl(),
                Constants.RETIRED_CREDIT_FILE_NAME, Constants.RETIRED_CREDIT_REPORT_TITLE);
        // The operation number is the only parameter sent, under CREDIT_NUMBER_PARAM.
        request.addParam(Constants.CREDIT_NUMBER_PARAM, operationNumber);
        ReportDownloads.start(context, request);
    }
}
