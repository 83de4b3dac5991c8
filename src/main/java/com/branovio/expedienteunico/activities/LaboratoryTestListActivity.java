/*
 * Lists the signed-in user's laboratory tests and offers each one as a PDF download. loadPage asks
 * the LaboratoryTestListPresenter for tests by the session user's id type and number. toListItem
 * turns each result into a searchable row. Tapping a row builds a DownloadRequest for the
 * laboratory report endpoint that carries the test id, and confirmDownload receives it. The
 * presenter comes from the Dagger component, so injectDependencies has to run before setupViews.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.List;

import unnamed.AppModule;
import unnamed.ActivityComponent;
import unnamed.DaggerLaboratoryTestComponent;
import unnamed.DownloadRequest;
import unnamed.LaboratoryTest;
import unnamed.LaboratoryTestComponent;
import unnamed.LaboratoryTestListPresenter;
import unnamed.LaboratoryTestListView;
import unnamed.ListItem;
import unnamed.SearchableItem;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;
import unnamed.Constants;

public class LaboratoryTestListActivity extends ListActivity<LaboratoryTest> implements LaboratoryTestListView {
  public LaboratoryTestComponent component;

  /**
   * The last row the user opened; onItemOpen sets it and then reads its id into the download
   * request.
   */
  public LaboratoryTest selectedExam;

  public LaboratoryTestListActivity() {
    super(
        R.layout.activity_list,
        R.color.laboratory_tests_bg_light_blue,
        R.color.laboratory_tests_bg_light_blue,
        true,
        R.color.laboratory_tests_light_blue,
        true,
        false,
        true
    );
  }

  @Override
  public void setupViews() {
    // The presenter is kept in the base class's lifecycleCallback and cast back in loadPage.
    // component is assigned in injectDependencies, so that method must run first or this line
    // fails.
    lifecycleCallback = component.presenter();
  }

  @Override
  public void injectDependencies(ActivityComponent parentComponent) {
    component = DaggerLaboratoryTestComponent
            .builder()
            .activityComponent(parentComponent)
            .appModule(new AppModule())
            .build();
    component.inject(this);
  }

  @Override
  public void onItemsLoaded(List<LaboratoryTest> items) {
    super.onItemsLoaded(items);
    // The event bus is registered only when at least one test arrived; an empty result leaves it
    // unregistered.
    if (items.size() > 0) {
      registerEventBus();
    }
  }

  @Override
  public void setupHeader() {
  }

  @Override
  public void loadPage(int numPage) {
    ((LaboratoryTestListPresenter) lifecycleCallback).loadLaboratoryTests(
        SessionStore.getSessionUser().getPersonalInformation().getIdType(),
        SessionStore.getSessionUser().getPersonalInformation().getIdNumber()
    );
  }

  @Override
  public ListItem<LaboratoryTest> toListItem(LaboratoryTest item) {
    return new SearchableItem<>(
        item.getName(),
        R.color.laboratory_tests_light_blue,
        item.getDate(),
        null,
        item
    );
  }

  @Override
  public void onItemOpen(LaboratoryTest exam) {
    selectedExam = exam;
    // The string resource gets the test name substituted, and the result is passed as the
    // DownloadRequest's last argument.
    String fileName = String.format(
        getString(R.string.start_download_laboratory_exam_message),
        exam.getName()
    );
    String containerName = TextVisibilityHelper.buildFileName("EXAMLAB");
    DownloadRequest downloadRequest = new DownloadRequest(
        ServiceEndpoints.laboratoryStudyReportUrl(),
        containerName,
        "pdf",
        ServicesSourceSchema.INTERNAL_JWT,
        fileName
    );
    downloadRequest.addParameter(Constants.LAB_EXAM_ID, selectedExam.getId());
    confirmDownload(downloadRequest);
  }
}
