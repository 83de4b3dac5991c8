/*
 * Shows one retired-person credit as a detail list and lets the user download its statement or
 * open its payment history and pending fees. fetchData rebuilds the credit from the JSON extra
 * written by RetiredCreditListActivity. mapToItems turns it into rows and stores it in the credit
 * field, which the menu download and the two navigation methods read afterwards. Two clickable
 * rows carry the action ids 100 and 101, which onItemClick uses to pick the screen to open, and
 * both screens receive the credit's operation number.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.ArrayList;
import java.util.List;

import unnamed.ValuePair;
import unnamed.ServiceEndpoints;
import unnamed.JsonUtils;
import unnamed.RetiredCredit;
import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.SubtitleRowModel;
import unnamed.DetailImageModel;
import unnamed.Constants;
import unnamed.DownloadRequest;
import unnamed.ClickableItem;

public class RetiredCreditDetailActivity extends DetailActivity<RetiredCredit> {

    /**
     * Action ids stamped on the clickable rows in mapToItems; because they are final and set from
     * constants, they can serve as case labels in onItemClick.
     */
    public final int paymentHistoryActionId = 100;
    public final int pendingFeeActionId = 101;
    /**
     * Set only by mapToItems; downloadCreditPdf, openPaymentHistory and openPendingFees
     * dereference it, so they must run after the data has been mapped.
     */
    public RetiredCredit credit;

    public RetiredCreditDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    @Override
    public void onDataRefreshed() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the download action to whatever the base class put in the menu; returning true
        // makes the menu show.
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the download item is handled here; any other item goes to the base class.
        if (item.getItemId() == R.id.download_item) {
            downloadCreditPdf();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public List<BaseItem> mapToItems(RetiredCredit data) {
        credit = data;
        List<BaseItem> result = new ArrayList<>();
        result.add(new DetailImageModel(R.drawable.ic_pension_credits));
        result.add(new ValuePair(getString(R.string.retired_credit_detail_operation), data.getOperationNumber()));
        result.add(new ValuePair(getString(R.string.retired_credit_detail_id), data.getId()));
        result.add(new ValuePair(getString(R.string.retired_credit_detail_amount), getString(R.string.colones_simbol) + data.getAmount()));
        // A null remaining amount is shown as Constants.DEFAULT_AMOUNT, so this row always reads
        // the colones symbol followed by a value; the amount row above has no such fallback.
        result.add(new ValuePair(getString(R.string.retired_credit_detail_remaining_amount), getString(R.string.colones_simbol) + (data.getRemainingAmount() == null ? Constants.DEFAULT_AMOUNT : data.getRemainingAmount())));
        result.add(new ValuePair(getString(R.string.retired_credit_detail_fee), data.getFee()));

        result.add(new SubtitleRowModel(getString(R.string.more_details_title)));
        ClickableItem paymentHistory = new ClickableItem(
                getString(R.string.payment_history_title),
                getString(R.string.payments_history_detail_subtitle).toUpperCase()
        );
        paymentHistory.setActionId(paymentHistoryActionId);
        result.add(paymentHistory);

        // Picks the singular label when exactly one fee is pending, for example "1", and the
        // plural for "0" or "3". parseInt needs a decimal integer string, and null or non-numeric
        // text throws NumberFormatException, which stops the mapping.
        String feeText = Integer.parseInt(data.getPendingFees()) == 1 ? getString(R.string.pending_fee) : getString(R.string.pending_fees);

        // The subtitle is the upper-cased subtitle text, the separator, the raw count, the
        // separator and the upper-cased fee word. For a count of 3, it ends with the separator, 3,
        // the separator and the plural label in capitals.
        ClickableItem pendingFee = new ClickableItem(
                getString(R.string.pending_fees),
                getString(R.string.pending_fees_subtitle).toUpperCase() + Constants.SEPARATOR + data.getPendingFees() + Constants.SEPARATOR + feeText.toUpperCase()
        );
        pendingFee.setActionId(pendingFeeActionId);
        result.add(pendingFee);
        return result;
    }

    @Override
    public void onItemClick(View item, int row, int option) {
        // The row argument is compared with the action ids 100 and 101; any other value matches no
        // case and nothing opens.
        switch (row) {
            case paymentHistoryActionId:
                openPaymentHistory();
                break;

            case pendingFeeActionId:
                openPendingFees();
                break;
        }
    }

    public final void downloadCreditPdf() {
        String message = String.format(getString(R.string.start_download_retired_message), Constants.RETIRED_CREDIT_REPORT_TITLE);

        DownloadRequest request = new DownloadRequest(
                ServiceEndpoints.accountStatusReportUrl(),
                Constants.RETIRED_CREDIT_FILE_NAME,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message
        );
        // The credit's operation number travels as a request parameter under CREDIT_NUMBER_PARAM,
        // and the request is then handed to confirmDownload.
        request.addParam(Constants.CREDIT_NUMBER_PARAM, credit.getOperationNumber());
        confirmDownload(request);
    }

    @Override
    public RetiredCredit fetchData() {
        Bundle bundle = getIntent().getExtras();
        // Reads the selectedCredit extra that RetiredCreditListActivity.onItemOpen fills with the
        // credit as JSON; the key must match on both sides.
        return JsonUtils.fromJson(bundle.getString("selectedCredit"), RetiredCredit.class);
    }

    public final void openPaymentHistory() {
        Intent intent = new Intent(this, RetiredPaymentHistoryListActivity.class);
        // The history screen reads this number back from the selectedCreditNumber extra in its
        // setupViews2 and uses it both for loading and for its own download.
        intent.putExtra("selectedCreditNumber", credit.getOperationNumber());
        startActivity(intent);
    }

    public final void openPendingFees() {
        Intent intent = new Intent(this, RetiredPendingFeeListActivity.class);
        intent.putExtra("selectedCreditNumber", credit.getOperationNumber());
        startActivity(intent);
    }
}
