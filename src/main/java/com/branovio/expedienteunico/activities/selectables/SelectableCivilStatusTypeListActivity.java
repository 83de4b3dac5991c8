/*
 * Shows a list of civil status choices and returns the tapped one to the activity that started
 * this one for a result. injectDependencies creates and injects the screen component. setupViews
 * takes its presenter into lifecycleCallback, and loadPage casts it to CivilStatusTypePresenter to
 * fetch the items, which fixes that call order.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.CivilStatusTypeComponent;
import unnamed.CivilStatusTypeInjector;
import unnamed.CivilStatusTypePresenter;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableCivilStatusTypeListActivity extends ListActivity<SelectableItem> {

  /**
   * Assigned only in injectDependencies, so setupViews depends on that having run.
   */
  public CivilStatusTypeInjector screenComponent;

  public SelectableCivilStatusTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    // The row shows the item's text and keeps the item, so a tap passes the same object to
    // onItemOpen.
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    Intent intent = new Intent();
    // The result is the item as JSON under the key selectedCivilStatus.
    intent.putExtra("selectedCivilStatus", JsonUtils.toJson(object));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = CivilStatusTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
  }

  /**
   * The page argument is not passed on, since load takes none.
   */
  @Override public void loadPage(int page) {
    ((CivilStatusTypePresenter) lifecycleCallback).load();
  }
}
