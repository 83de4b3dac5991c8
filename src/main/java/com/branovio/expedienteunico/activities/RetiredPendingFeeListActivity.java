/*
 * Lists the pending fees of one retired-person credit and offers them as a PDF download. The
 * credit number arrives in the selectedCreditNumber extra from RetiredCreditDetailActivity and is
 * read in setupViews2. After that, it is used both by loadPage and by downloadPendingFees. The
 * presenter comes from the Dagger-built component through setupViews. Each fee becomes a
 * two-column row with fee number, balance and expiration date, and the download action is visible
 * only while the list is not empty.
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
import unnamed.RetiredPendingFee;
import unnamed.RetiredPendingFeeListComponent;
import unnamed.RetiredPendingFeeListPresenter;
import unnamed.ListItem;
import unnamed.ActivityComponent;
import unnamed.RetiredPendingFeeListView;
import unnamed.DaggerRetiredPendingFeeListComponent;
import unnamed.DualColumnModel;
import unnamed.Constants;
import unnamed.DownloadRequest;

public class RetiredPendingFeeListActivity extends ListActivity<RetiredPendingFee> implements RetiredPendingFeeListView {

    public String creditNumber;

    public RetiredPendingFeeListComponent screenComponent;

    public RetiredPendingFeeListActivity() {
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
        // The presenter stored here is what loadPage later casts to
        // RetiredPendingFeeListPresenter.
        this.lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Must run before setupViews, which reads screenComponent to get the presenter.
        screenComponent = DaggerRetiredPendingFeeListComponent.builder().activityComponent(component).appModule(new AppModule()).build();
        screenComponent.injectMembers(this);
    }

    @Override
    public void setupViews2() {
        Bundle bundle = getIntent().getExtras();
        // Same extra key that RetiredCreditDetailActivity.openPendingFees writes; if the key is
        // absent, creditNumber is null.
        creditNumber = bundle.getString("selectedCreditNumber");
    }

    /**
     * The page number is not used; each load asks for every pending fee of creditNumber.
     */
    @Override
    public void loadPage(int page) {
        ((RetiredPendingFeeListPresenter) lifecycleCallback).loadData(
                creditNumber
        );
    }

    @Override
    public ListItem<RetiredPendingFee> toListItem(RetiredPendingFee item) {
        // The second slot is left null, so the row carries three labels: fee number, balance and
        // expiration date.
        return new DualColumnModel<>(
                String.format(getString(R.string.fee_text_label), item.getFeeNumber()),
                null,
                String.format(getString(R.string.balance_text_label), item.getBalance()),
                String.format(getString(R.string.expire_text_label), item.getExpirationDate()),
                false,
                item
        );
    }

    @Override
    public void onItemOpen(RetiredPendingFee pendingFee) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the download action; whether it is visible is decided in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download_item) {
            downloadPendingFees();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem download = menu.findItem(R.id.download_item);
        if (download != null) {
            // Shows the download action only when the adapter holds at least one fee, so an empty
            // list offers nothing to download.
            download.setVisible(adapter.getItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Generate and download a PDF file with the fees to be paid
     */
    public final void downloadPendingFees() {
        // The user message is the shared download text with the pending-fee report title inserted.
        String message = String.format(getString(R.string.start_download_retired_message), Constants.PENDING_FEE_REPORT_TITLE);

        DownloadRequest request = new DownloadRequest(
                ServiceEndpoints.pendingFeeReportUrl(),
                Constants.PENDING_FEE_FILE_NAME,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message
        );
        // Unlike the payment-history and credit statement downloads, the credit number goes under
        // FEE_CREDIT_NUMBER_PARAM here.
        request.addParam(Constants.FEE_CREDIT_NUMBER_PARAM, creditNumber);
        confirmDownload(request);
    }

}
