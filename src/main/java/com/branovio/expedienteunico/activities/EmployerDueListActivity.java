/*
 * Shows the session person's employer dues as a list screen and lets the user download a PDF
 * report. Each item becomes a two-column row showing its from and to dates. A long press selects
 * rows, and the options menu shows the download action only while at least one row is selected.
 * The download builds a DownloadRequest for the contribution history report, with the session
 * person's values as parameters, and hands it to confirmDownload.
 */
package com.branovio.expedienteunico.activities;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import unnamed.AppModule;
import unnamed.Constants;
import unnamed.DownloadRequest;
import unnamed.DualColumnModel;
import unnamed.EmployerDueComponent;
import unnamed.EmployerDueItem;
import unnamed.EmployerDuePresenter;
import unnamed.EmployerDueSubcomponent;
import unnamed.EmployerDueView;
import unnamed.ListItem;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.ActivityComponent;

public class EmployerDueListActivity extends ListActivity<EmployerDueItem> implements EmployerDueView {
    public EmployerDueSubcomponent screenComponent;

    public EmployerDueListActivity() {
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
    public void injectDependencies(ActivityComponent component) {
        screenComponent = EmployerDueComponent.builder()
                .component(component)
                .appModule(new AppModule())
                .build();

        screenComponent.inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The download action is added after the base class's menu items.
        getMenuInflater().inflate(R.menu.download_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem downloadItem = menu.findItem(R.id.download_item);

        if (downloadItem != null) {
            // Hidden while nothing is selected; its visibility is decided each time the menu is
            // prepared.
            downloadItem.setVisible(adapter.getSelectedItems().size() > 0);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download_item) {
            downloadPdf();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void downloadPdf() {
        // Message shown with the download, with Constants.DOCUMENT_NAME placed into the string's
        // format.
        String message = String.format(
            getString(R.string.start_download_retired_message),
            Constants.DOCUMENT_NAME
        );

        DownloadRequest dr = new DownloadRequest(
            ServiceEndpoints.contributionHistoryReportUrl(),
            Constants.FILE_NAME,
            "pdf",
            ServicesSourceSchema.INTERNAL_JWT,
            message
        );

        // The parameters come from the session: the getAge value as PARAM_ID and the person type
        // as PARAM_TYPE. The selected rows are not read here; they only decide whether the menu
        // action shows.
        dr.addParam(
            Constants.PARAM_ID,
            String.valueOf(SessionStore.getInstance().getPerson().getAge())
        );
        dr.addParam(
            Constants.PARAM_TYPE,
            String.valueOf(SessionStore.getInstance().getPersonType())
        );

        confirmDownload(dr);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.providePresenter();
    }

    @Override
    public void setupViews2() {
        // Shows the fixed note about employer dues above the list.
        showBanner(getString(R.string.employer_due_important_note));
    }

    @Override
    public ListItem<EmployerDueItem> toListItem(EmployerDueItem item) {
        // The from and to dates are placed into their label formats before they fill the row.
        String from = String.format(
            getString(R.string.from_text_label),
            item.getFromDate()
        );

        String to = String.format(
            getString(R.string.to_text_label),
            item.getToDate()
        );

        return new DualColumnModel<>(
            item.getTitle(),
            null,
            from,
            to,
            false,
            item
        );
    }

    /**
     * The page number is not used: every call fetches the whole list for the session person and
     * person type.
     */
    @Override
    public void loadPage(int page) {
        ((EmployerDuePresenter) lifecycleCallback).fetchDueList(
            SessionStore.getInstance().getPerson(),
            SessionStore.getInstance().getPersonType()
        );
    }

    /**
     * The adapter gives no long press to display-only rows such as these; here it selects them.
     */
    @Override
    public void onItemBound(View view, int position) {
        // Returning true consumes the long press, so no regular click follows from the same
        // gesture.
        view.setOnLongClickListener(cell -> {
            onItemLongClick(cell, position);
            return true;
        });
    }

    /**
     * Opening a row does nothing; rows are only selected for the download.
     */
    @Override
    public void onItemOpen(EmployerDueItem item) {

    }

}
