/*
 * Shows a list of nationalities and returns the tapped one to the activity that started this one
 * for a result. injectDependencies creates and injects the screen component. setupViews copies its
 * presenter into lifecycleCallback, and loadPage casts that to NationalityTypePresenter to load
 * the list, so the three calls depend on that order.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.NationalityTypeComponent;
import unnamed.NationalityTypeInjector;
import unnamed.NationalityTypePresenter;
import unnamed.SelectableItem;

public class SelectableNationalityTypeListActivity extends ListActivity<SelectableItem> {

  /**
   * Set only in injectDependencies, and used in setupViews afterwards.
   */
  public NationalityTypeInjector screenComponent;

  public SelectableNationalityTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    // The row text comes from the item, and the item rides along so a tap returns it.
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    Intent intent = new Intent();
    // Returned as JSON under the key selectedNationality, which the caller must use to read it.
    intent.putExtra("selectedNationality", JsonUtils.toJson(object));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = NationalityTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
  }

  /**
   * No page number reaches the presenter, since load has no parameters.
   */
  @Override public void loadPage(int page) {
    ((NationalityTypePresenter) lifecycleCallback).load();
  }
}
