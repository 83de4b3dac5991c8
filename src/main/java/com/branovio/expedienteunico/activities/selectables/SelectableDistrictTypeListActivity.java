/*
 * Lists the districts of the province and canton chosen earlier in an address chain. A tap stores
 * the district in DirectionInfo, passes it as JSON to the town list, and waits for its result.
 * setupViews2 rebuilds the DirectionInfo from this activity's intent. loadPage filters by the
 * province and canton codes inside it, so that parse must happen before loading. When the town
 * screen returns RESULT_OK, its extras are copied into this screen's result and this screen
 * finishes, so the selection keeps travelling back up the chain.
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
import unnamed.DistrictItem;
import unnamed.DistrictTypeComponent;
import unnamed.DistrictTypeInjector;
import unnamed.DistrictTypePresenter;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableDistrictTypeListActivity extends ListActivity<SelectableItem> {

  public DistrictTypeInjector screenComponent;

  public SelectableDistrictTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The cast expects the presenter to supply DistrictItem objects. The district is set before
    // serialization so the town screen sees it.
    directionInfo.setDistrict((DistrictItem) object);
    Intent intent = new Intent(this, SelectableTownTypeListActivity.class);
    intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
    startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = DistrictTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // this.requestCode is needed because the parameter of the same name hides the field. Only a
    // RESULT_OK reply to code 122 closes this screen.
    if (resultCode == RESULT_OK && requestCode == this.requestCode) {
      // Pass the selection made further down the chain back to the caller.
      Intent intent = new Intent();
      // All extras are copied, so the caller receives every key the later screens wrote.
      intent.putExtras(data.getExtras());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override public void setupViews2() {
    directionInfo = JsonUtils.fromJson(getIntent().getStringExtra("directionInfo"), DirectionInfo.class);
  }

  /**
   * Both codes come from directionInfo, so the province and canton must already be set by the
   * earlier screens. A missing one fails here.
   */
  @Override public void loadPage(int page) {
    ((DistrictTypePresenter) lifecycleCallback).load(directionInfo.getProvince().getCode(), directionInfo.getCanton().getCode());
  }

  /**
   * The same code starts the town screen and identifies its reply.
   */
  public final int requestCode = 122;
  /**
   * Address so far, read from the intent and extended with the chosen district.
   */
  public DirectionInfo directionInfo;
}
