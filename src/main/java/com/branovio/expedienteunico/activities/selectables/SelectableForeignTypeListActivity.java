/*
 * Shows a list of foreign types and returns the tapped one to the activity that started this one
 * for a result. injectDependencies builds a SelectableComponent from the activity component alone
 * and injects this activity. setupViews then takes its presenter into lifecycleCallback, which
 * loadPage casts to SelectablePresenter to load the items.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableComponent;
import unnamed.SelectableInjector;
import unnamed.SelectableItem;
import unnamed.SelectablePresenter;

public class SelectableForeignTypeListActivity extends ListActivity<SelectableItem> {

  /**
   * Null until injectDependencies runs, so setupViews must follow it.
   */
  public SelectableInjector screenComponent;

  public SelectableForeignTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    // Each row shows the item's text and holds the item for onItemOpen.
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    Intent intent = new Intent();
    // The choice returns as JSON under the key selectedForeignType.
    intent.putExtra("selectedForeignType", JsonUtils.toJson(object));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = SelectableComponent.builder()
        .activityComponent(activityComponent)
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
  }

  /**
   * The page number is not forwarded to load.
   */
  @Override public void loadPage(int page) {
    ((SelectablePresenter) lifecycleCallback).load();
  }
}
