/*
 * Starts an address chain by listing direction types. On a tap it records the choice in a
 * DirectionInfo and opens the province list for a result. The DirectionInfo comes from this
 * activity's own intent as JSON, so the caller must supply one even at the first step. Once the
 * province screen and the screens after it return RESULT_OK, their extras are copied into this
 * screen's result and it finishes, passing the final selection back to the caller.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.DirectionInfo;
import unnamed.DirectionItem;
import unnamed.DirectionTypeComponent;
import unnamed.DirectionTypeInjector;
import unnamed.DirectionTypePresenter;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableDirectionTypeListActivity extends ListActivity<SelectableItem> {

  public DirectionTypeInjector screenComponent;

  public SelectableDirectionTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, false,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The cast relies on the presenter producing DirectionItem objects. The choice is saved before
    // the DirectionInfo is serialized for the next screen.
    directionInfo.setDirection((DirectionItem) object);
    Intent intent = new Intent(this, SelectableProvinceTypeListActivity.class);
    intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
    startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = DirectionTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Because the parameter shadows the field, the check reads this.requestCode, which is 122.
    // Other codes and cancels keep this list open.
    if (resultCode == RESULT_OK && requestCode == this.requestCode) {
      // Pass the selection made further down the chain back to the caller.
      Intent intent = new Intent();
      // The returned intent's extras are copied whole, so keys added further down arrive at the
      // caller unchanged.
      intent.putExtras(data.getExtras());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override public void setupViews2() {
    // Must run before onItemOpen touches directionInfo, because the field stays null until this
    // assignment.
    directionInfo = JsonUtils.fromJson(getIntent().getStringExtra("directionInfo"), DirectionInfo.class);
  }

  /**
   * Direction types are loaded without any filter from directionInfo.
   */
  @Override public void loadPage(int page) {
    ((DirectionTypePresenter) lifecycleCallback).load();
  }

  /**
   * Reused to start the province screen and to match its result.
   */
  public final int requestCode = 122;
  /**
   * Address collected so far, rebuilt from the incoming extra and updated with each tap.
   */
  public DirectionInfo directionInfo;
}
