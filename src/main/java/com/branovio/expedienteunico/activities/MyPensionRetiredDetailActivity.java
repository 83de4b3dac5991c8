/*
 * Shows a retired user's pension and lets them download a PDF report. The presenter from the
 * injected component, kept in lifecycleCallback, loads the pension for the session user in
 * onDataRefreshed, and mapToItems lays it out as an image header and five label-value rows. A
 * download item from R.menu.download_menu appears in the toolbar only once the adapter holds rows.
 * Choosing it builds a DownloadRequest in downloadReport and passes that request to
 * confirmDownload.
 */
package com.branovio.expedienteunico.activities;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.Constants;
import unnamed.PensionRetiredDetailComponent;
import unnamed.DetailImageModel;
import unnamed.DownloadRequest;
import unnamed.RetiredDetailComponent;
import unnamed.RetiredPension;
import unnamed.RetiredPensionPresenter;
import unnamed.RetiredPensionView;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.ValuePair;

public class MyPensionRetiredDetailActivity extends DetailActivity<RetiredPension> implements RetiredPensionView {

    public RetiredDetailComponent screenComponent;

    public MyPensionRetiredDetailActivity() {
        super(R.layout.activity_detail, true);
    }

    @Override
    public void initViews() {
    }

    @Override
    public RetiredPension fetchData() {
        return null;
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = PensionRetiredDetailComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(MyPensionRetiredDetailActivity.this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void onDataRefreshed() {
        ((RetiredPensionPresenter) lifecycleCallback).loadPension(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass call keeps whatever the base class adds; returning true makes the menu
        // show.
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download_item) {
            // This item is consumed here; any other item falls through to the base class.
            downloadReport();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem shareItem = menu.findItem(R.id.download_item);
        if (shareItem != null) {
            // Hidden while the list is empty, so no report can be requested before the pension
            // rows are shown.
            shareItem.setVisible(adapter.getItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public List<BaseItem> mapToItems(RetiredPension data) {
        List<BaseItem> items = new ArrayList<>();
        items.add(new DetailImageModel(R.drawable.ic_pension_data));
        // The amount is appended after the currency symbol as returned, with no null fallback like
        // the one on the not-retired screen.
        items.add(new ValuePair(getString(R.string.pension_amount_title), getString(R.string.colones_simbol) + data.getAmount()));
        items.add(new ValuePair(getString(R.string.pension_type_title), data.getPensionType()));
        items.add(new ValuePair(getString(R.string.payment_place_title), data.getPaymentPlace()));
        items.add(new ValuePair(getString(R.string.next_payment_date_title), data.getNextPaymentDate()));
        items.add(new ValuePair(getString(R.string.pension_status_title), data.getStatus()));
        return items;
    }

    public final void downloadReport() {
        // Fills the message format string with the retired report label.
        String message = String.format(getString(R.string.start_download_retired_message), Constants.REPORT_LABEL_RETIRED);
        // Report URL, file name, "pdf" extension and the INTERNAL_JWT source schema, plus the
        // message prepared above.
        DownloadRequest downloadRequest = new DownloadRequest(
                ServiceEndpoints.incomeVerificationLetterReportUrl(),
                Constants.RETIRED_REPORT_FILE,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message);
        // The person id parameter is the numeric id of the session user's id type, and the id
        // number parameter is its string form; both are read from the session when the item is
        // chosen.
        downloadRequest.addParameter(Constants.PARAM_PERSON_ID, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdType().getId()));
        downloadRequest.addParameter(Constants.PARAM_ID_NUMBER, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdNumber()));
        confirmDownload(downloadRequest);
    }
}
