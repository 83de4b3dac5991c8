/*
 * Shows the payment history of one retired-person credit and offers it as a PDF download.
 * setupViews2 reads the credit number sent by RetiredCreditDetailActivity. loadPage passes that
 * number to the presenter held in lifecycleCallback, and downloadPaymentHistory sends it as a
 * report parameter. Each entry becomes a BalanceCellModel with balance, amount to pay, due date,
 * paid amount and payment labels. The download menu item is visible only while the list has items.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import unnamed.AppModule;
import unnamed.ServiceEndpoints;
import unnamed.RetiredPaymentHistory;
import unnamed.BalanceCellModel;
import unnamed.RetiredPaymentHistoryComponent;
import unnamed.RetiredPaymentHistoryListPresenter;
import unnamed.RetiredPaymentHistoryListView;
import unnamed.ListItem;
import unnamed.DaggerRetiredPaymentHistoryComponent;
import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DownloadRequest;

public class RetiredPaymentHistoryListActivity extends ListActivity<RetiredPaymentHistory> implements RetiredPaymentHistoryListView {

    public String creditNumber;

    public RetiredPaymentHistoryComponent screenComponent;

    public RetiredPaymentHistoryListActivity() {
        super(
                R.layout.activity_list,
                R.color.background_gray,
                R.color.background_gray,
                true,
                R.color.personal_data_purple,
                true,
                false,
                true
        );
    }

    @Override
    public void setupViews() {
        // loadPage casts lifecycleCallback to RetiredPaymentHistoryListPresenter, so the object
        // stored here must be of that type or the cast throws ClassCastException.
        this.lifecycleCallback = screenComponent.subcomponent();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds the component and injects this activity; it has to run before setupViews, which
        // reads screenComponent.
        screenComponent = DaggerRetiredPaymentHistoryComponent.builder().activityComponent(component).appModule(new AppModule()).build();
        screenComponent.inject(this);
    }

    @Override
    public void setupViews2() {
        Bundle bundle = getIntent().getExtras();
        // The key must match the extra put by RetiredCreditDetailActivity.openPaymentHistory; if
        // that key is absent, getString returns null and creditNumber stays null.
        creditNumber = bundle.getString("selectedCreditNumber");
    }

    /**
     * Ignores the page number and always asks for the whole history of creditNumber, so
     * setupViews2 must have run first.
     */
    @Override
    public void loadPage(int page) {
        ((RetiredPaymentHistoryListPresenter) lifecycleCallback).loadData(
                creditNumber
        );
    }

    @Override
    public ListItem<RetiredPaymentHistory> toListItem(RetiredPaymentHistory item) {
        // Each label is a string resource with a format placeholder, filled with one field of the
        // history entry.
        return new BalanceCellModel(
                String.format(getString(R.string.balance_text_label), item.getBalance()),
                String.format(getString(R.string.to_pay_text_label), item.getAmountToPay()),
                String.format(getString(R.string.due_date_text_label), item.getDueDate()),
                String.format(getString(R.string.paid_text_label), item.getPaidAmount()),
                String.format(getString(R.string.payment_text_label), item.getPayment()),
                item
        );
    }

    @Override
    public void onItemOpen(RetiredPaymentHistory pensionRetiredPaymentHistory) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the download action after the base menu; its visibility is then decided in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download_item) {
            downloadPaymentHistory();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem download = menu.findItem(R.id.download_item);
        if (download != null) {
            // Hides the download action while the adapter holds no items, for example after an
            // empty response, and shows it for one or more items.
            download.setVisible(adapter.getItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void downloadPaymentHistory() {
        // The user message is the shared download text with the payment-history report title
        // filled in.
        String message = String.format(getString(R.string.start_download_retired_message), Constants.PAYMENT_HISTORY_REPORT_TITLE);

        DownloadRequest request = new DownloadRequest(
                ServiceEndpoints.paymentHistoryReportUrl(),
                Constants.PAYMENT_HISTORY_FILE_NAME,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message
        );
        // The report is selected by credit number under CREDIT_NUMBER_PARAM, the same key the
        // credit statement download uses.
        request.addParam(Constants.CREDIT_NUMBER_PARAM, creditNumber);
        confirmDownload(request);
    }
}
