/*
 * Shows a list of academic levels and hands the tapped one back to the activity that started this
 * one for a result. injectDependencies builds the screen component and injects this activity.
 * setupViews then stores that component's presenter in lifecycleCallback, and loadPage casts it
 * back to AcademicLevelTypePresenter to request the items, so these calls must run in that order.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AcademicLevelTypeComponent;
import unnamed.AcademicLevelTypeInjector;
import unnamed.AcademicLevelTypePresenter;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableAcademicLevelTypeListActivity extends ListActivity<SelectableItem> {

  /**
   * Built in injectDependencies; it is null until then, so setupViews cannot run earlier.
   */
  public AcademicLevelTypeInjector screenComponent;

  public SelectableAcademicLevelTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    // Each row shows the item's text and carries the item itself, which is how onItemOpen gets the
    // chosen object back.
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    Intent intent = new Intent();
    // The choice returns as a JSON string under the key selectedAcademicLevel, so the caller must
    // read that same key.
    intent.putExtra("selectedAcademicLevel", JsonUtils.toJson(object));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = AcademicLevelTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
  }

  /**
   * The page number is not forwarded, because the presenter's load takes no arguments.
   */
  @Override public void loadPage(int page) {
    ((AcademicLevelTypePresenter) lifecycleCallback).load();
  }
}
