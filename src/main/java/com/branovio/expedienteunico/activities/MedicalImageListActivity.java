/*
 * Lists the session user's medical imaging studies under a report banner and opens a detail screen
 * for the chosen one. loadPage asks the MedicalImageListPresenter for studies by the user's id
 * number only, and toListItem maps each study to a searchable row. onItemOpen serializes the study
 * to JSON under the medicalImage extra, which MedicalImagesDetailActivity.fetchData parses back.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.AppModule;
import unnamed.ActivityComponent;
import unnamed.DaggerMedicalImageComponent;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.MedicalImage;
import unnamed.MedicalImageComponent;
import unnamed.MedicalImageListPresenter;
import unnamed.MedicalImageListView;
import unnamed.SearchableItem;
import unnamed.SessionStore;

public class MedicalImageListActivity extends ListActivity<MedicalImage> implements MedicalImageListView {

  public MedicalImageComponent component;

  public MedicalImageListActivity() {
    super(
        R.layout.activity_list,
        R.color.diagnostics_bg_purple,
        R.color.diagnostics_bg_purple,
        true,
        R.color.medical_images_purple,
        true,
        false,
        true
    );
  }

  @Override
  public void setupViews() {
    lifecycleCallback = component.presenter();
  }

  @Override
  public void injectDependencies(ActivityComponent parentComponent) {
    component = DaggerMedicalImageComponent
            .builder()
            .activityComponent(parentComponent)
            .appModule(new AppModule())
            .build();
    component.inject(this);
  }

  @Override
  public void setupHeader() {
    // The banner text is set on each header setup, above the list rows.
    showBanner(getString(R.string.medical_images_report_text));
  }

  @Override
  public void loadPage(int numPage) {
    ((MedicalImageListPresenter) lifecycleCallback).loadMedicalImages(SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
  }

  @Override
  public ListItem<MedicalImage> toListItem(MedicalImage item) {
    return new SearchableItem<>(
        item.getDescription(),
        R.color.laboratory_tests_light_blue,
        item.getDate(),
        null,
        item
    );
  }

  @Override
  public void onItemOpen(MedicalImage item) {
    Intent intent = new Intent(this, MedicalImagesDetailActivity.class);
    // The key medicalImage must match the one fetchData reads in MedicalImagesDetailActivity, or
    // that screen gets no study.
    intent.putExtra("medicalImage", JsonUtils.toJson(item));
    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }
}
