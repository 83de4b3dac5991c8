/*
 * Lists salary amounts owed to the signed-in user and offers them as a PDF. setupViews takes the
 * presenter from the Dagger-built component, setupViews2 shows a banner, and loadPage queries by
 * the session user's id type and id number. Each row shows the fee number, the salary and the raw
 * description. The download sends the same identity as request parameters and is offered only
 * while the list has items.
 */
package com.branovio.expedienteunico.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import unnamed.AppModule;
import unnamed.ServiceEndpoints;
import unnamed.SalaryDue;
import unnamed.SessionStore;
import unnamed.ListItem;
import unnamed.ActivityComponent;
import unnamed.DualColumnModel;
import unnamed.Constants;
import unnamed.DaggerSalaryDueListComponent;
import unnamed.SalaryDueListComponent;
import unnamed.SalaryDueListPresenter;
import unnamed.DownloadRequest;

public class SalaryDueListActivity extends ListActivity<SalaryDue> {

    public SalaryDueListComponent screenComponent;

    public SalaryDueListActivity() {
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
        // loadPage casts lifecycleCallback to SalaryDueListPresenter, so the object stored here
        // has to be of that type.
        this.lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds the component and injects this activity; it has to run before setupViews reads
        // screenComponent.
        screenComponent = DaggerSalaryDueListComponent.builder().activityComponent(component).appModule(new AppModule()).build();
        screenComponent.injectMembers(this);
    }

    @Override
    public void setupViews2() {
        // Shows a fixed banner text from resources above the list; nothing in it depends on the
        // loaded data.
        showBanner(getString(R.string.salaries_amount));
    }

    /**
     * The page argument is ignored; every load sends only the session user's id type and id
     * number.
     */
    @Override
    public void loadPage(int page) {
        ((SalaryDueListPresenter) lifecycleCallback).loadData(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber()
        );
    }

    @Override
    public ListItem<SalaryDue> toListItem(SalaryDue item) {
        // The second slot is left null, and the description is shown as given, without a format
        // label.
        return new DualColumnModel<>(
                String.format(getString(R.string.fee_text_label), item.getFeeNumber()),
                null,
                String.format(getString(R.string.salary_text_label), item.getSalary()),
                item.getDescription(),
                false,
                item
        );
    }

    @Override
    public void onItemOpen(SalaryDue pendingFee) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the download action; onPrepareOptionsMenu then decides whether it is visible.
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download_item) {
            downloadSalaryDue();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem download = menu.findItem(R.id.download_item);
        if (download != null) {
            // With zero salary rows the download action is hidden; with one or more it is shown.
            download.setVisible(adapter.getItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Generate and download a PDF file with the salary list
     */
    public final void downloadSalaryDue() {
        // The user message is the shared download text with the salary report title filled in.
        String message = String.format(getString(R.string.start_download_retired_message), Constants.SALARY_DUE_REPORT_TITLE);

        DownloadRequest request = new DownloadRequest(
                ServiceEndpoints.accumulatedSalaryReportUrl(),
                Constants.SALARY_DUE_FILE_NAME,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message
        );
        // The id type is sent as its numeric id turned into text under PERSON_ID_PARAM, not as the
        // object itself.
        request.addParam(Constants.PERSON_ID_PARAM, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdType().getId()));
        // The id number goes under ID_NUMBER_PARAM; together these two parameters identify the
        // user, whereas the credit reports send a credit number instead.
        request.addParam(Constants.ID_NUMBER_PARAM, String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdNumber()));
        confirmDownload(request);
    }
}
