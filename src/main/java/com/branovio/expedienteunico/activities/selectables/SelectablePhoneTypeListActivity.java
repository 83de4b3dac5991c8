/*
 * Shows a list of phone types and returns the tapped one to the activity that started this one for
 * a result. injectDependencies builds the component from the activity component alone and injects
 * this activity. setupViews takes the presenter from it, and loadPage casts that presenter to
 * PhoneTypePresenter to fetch the entries.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.PhoneTypeComponent;
import unnamed.PhoneTypeInjector;
import unnamed.PhoneTypePresenter;
import unnamed.SelectableItem;

public class SelectablePhoneTypeListActivity extends ListActivity<SelectableItem> {

  /**
   * Assigned in injectDependencies, before setupViews reads it.
   */
  public PhoneTypeInjector screenComponent;

  public SelectablePhoneTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, false,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    // Rows show the item's text and carry the item back on a tap.
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    Intent intent = new Intent();
    // Returned as JSON under the key selectedPhoneType.
    intent.putExtra("selectedPhoneType", JsonUtils.toJson(object));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = PhoneTypeComponent.builder()
        .activityComponent(activityComponent)
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
  }

  /**
   * The requested page is not forwarded, since load takes no arguments.
   */
  @Override public void loadPage(int page) {
    ((PhoneTypePresenter) lifecycleCallback).load();
  }
}
