/*
 * Shows the cantons of the province already chosen in an address chain. When one is tapped, it
 * records the canton and opens the district list, then waits for its result. The DirectionInfo
 * arrives as a JSON extra, is rebuilt in setupViews2, updated in onItemOpen and sent on
 * serialized, so each screen of the chain adds one level. When the district screen finishes with
 * RESULT_OK, its extras become this screen's result and this screen finishes too, unwinding the
 * chain back to the caller.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.CantonItem;
import unnamed.CantonTypeComponent;
import unnamed.CantonTypeInjector;
import unnamed.CantonTypePresenter;
import unnamed.ClickableTextModel;
import unnamed.DirectionInfo;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableCantonTypeListActivity extends ListActivity<SelectableItem> {

  public CantonTypeInjector screenComponent;

  public SelectableCantonTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The cast succeeds only when the presenter supplies CantonItem objects. The canton is stored
    // before serialization so the district screen receives it.
    directionInfo.setCanton((CantonItem) object);
    Intent intent = new Intent(this, SelectableDistrictTypeListActivity.class);
    intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
    startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = CantonTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The parameter shadows the field, so this.requestCode is needed to compare against 122. A
    // cancel or any other code leaves this screen open on its list.
    if (resultCode == RESULT_OK && requestCode == this.requestCode) {
      // Pass the selection made further down the chain back to the caller.
      Intent intent = new Intent();
      // Every extra of the returned intent is copied, so whatever keys the later screen set reach
      // the original caller unchanged.
      intent.putExtras(data.getExtras());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override public void setupViews2() {
    directionInfo = JsonUtils.fromJson(getIntent().getStringExtra("directionInfo"), DirectionInfo.class);
  }

  /**
   * Cantons are requested by the province code inside directionInfo, so setupViews2 must have
   * rebuilt it first.
   */
  @Override public void loadPage(int page) {
    ((CantonTypePresenter) lifecycleCallback).load(directionInfo.getProvince().getCode());
  }

  /**
   * One fixed code both starts the district screen and recognises its reply.
   */
  public final int requestCode = 122;
  /**
   * Address built so far: replaced from the intent in setupViews2, then changed on each selection.
   */
  public DirectionInfo directionInfo;
}
