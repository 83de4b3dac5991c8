/*
 * Shows a payment and deduction record of the session user and links to the full history. The
 * presenter from the injected component, kept in lifecycleCallback, loads the record in
 * onDataRefreshed. mapToItems turns it into an image header, five label-value rows, a history
 * subtitle and one clickable row. A toolbar download item, visible only once the adapter has rows,
 * builds a PDF DownloadRequest and hands it to confirmDownload, while item clicks open
 * PaymentAndDeductionListActivity.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.ClickableItem;
import unnamed.Constants;
import unnamed.PaymentAndDeductionDetailComponent;
import unnamed.DetailImageModel;
import unnamed.DownloadRequest;
import unnamed.PaymentDetailComponent;
import unnamed.PaymentDetailPresenter;
import unnamed.PaymentDetailView;
import unnamed.PaymentRecord;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.SubtitleRowModel;
import unnamed.ValuePair;

public class PaymentAndDeductionDetailActivity extends DetailActivity<PaymentRecord> implements PaymentDetailView {

    public PaymentDetailComponent screenComponent;

    /**
     * Set on the history row; onItemClick does not check it.
     */
    public final int openListRequestCode = 101;

    public PaymentAndDeductionDetailActivity() {
        super(R.layout.activity_detail, true);
    }

    @Override
    public void initViews() {
    }

    @Override
    public PaymentRecord fetchData() {
        return null;
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = PaymentAndDeductionDetailComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(PaymentAndDeductionDetailActivity.this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void onDataRefreshed() {
        ((PaymentDetailPresenter) lifecycleCallback).loadPayment(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download_item) {
            downloadReport();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem shareItem = menu.findItem(R.id.download_item);
        if (shareItem != null) {
            // Hidden while no rows are shown, so no report is requested before the record has
            // loaded.
            shareItem.setVisible(adapter.getItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View view, int requestCode, int position) {
        // Neither the request code nor the position is checked, so every click reported to this
        // method opens the history list.
        openPaymentList();
    }

    @Override
    public List<BaseItem> mapToItems(PaymentRecord data) {
        List<BaseItem> items = new ArrayList<>();
        items.add(new DetailImageModel(R.drawable.ic_pension_payments_and_wagedeductions));
        items.add(new ValuePair(getString(R.string.account_state_detail_date), data.getDate()));
        items.add(new ValuePair(getString(R.string.account_state_detail_bank), data.getBank()));
        // Payment, deductions and net payment are each appended to the currency symbol as
        // returned, with no null handling.
        items.add(new ValuePair(getString(R.string.account_state_detail_payment), getString(R.string.colones_simbol) + data.getPayment()));
        items.add(new ValuePair(getString(R.string.account_state_detail_deductions), getString(R.string.colones_simbol) + data.getDeductions()));
        items.add(new ValuePair(getString(R.string.account_state_detail_net_payment), getString(R.string.colones_simbol) + data.getNetPayment()));
        items.add(new SubtitleRowModel(getString(R.string.history_detail_title)));
        BaseItem row = new ClickableItem(
                getString(R.string.payment_and_deduction_title),
                getString(R.string.payments_history_detail_subtitle).toUpperCase());
        // Tags the history row with its own request code, as other clickable rows are tagged.
        row.setRequestCode(openListRequestCode);
        items.add(row);
        return items;
    }

    public final void downloadReport() {
        // Uses the same message format string as the retired pension report, filled with the
        // payment report label.
        String message = String.format(getString(R.string.start_download_retired_message), Constants.PAYMENT_REPORT_LABEL);
        DownloadRequest downloadRequest = new DownloadRequest(
                ServiceEndpoints.paymentAndDeductionReportUrl(),
                Constants.PAYMENT_REPORT_FILE,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message);
        // The same person parameters as the retired report: the numeric id of the id type and the
        // id number, read from the session when the item is chosen.
        downloadRequest.addParameter(Constants.PARAM_PERSON_ID, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdType().getId()));
        downloadRequest.addParameter(Constants.PARAM_ID_NUMBER, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdNumber()));
        confirmDownload(downloadRequest);
    }

    public final void openPaymentList() {
        startActivity(new Intent(this, PaymentAndDeductionListActivity.class));
    }
}
