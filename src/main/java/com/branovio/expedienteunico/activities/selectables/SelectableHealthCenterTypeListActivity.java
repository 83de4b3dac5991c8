/*
 * Ends an address chain by listing health centers for the chosen location. On a tap it stores the
 * center in the DirectionInfo and returns the whole structure as the result. setupViews2 reads the
 * DirectionInfo and a flag from the intent. loadPage uses both to build the four location codes
 * sent to the presenter, so setupViews2 must run before loading.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.Constants;
import unnamed.DirectionInfo;
import unnamed.HealthCenterItem;
import unnamed.HealthCenterTypeComponent;
import unnamed.HealthCenterTypeInjector;
import unnamed.HealthCenterTypePresenter;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;

public class SelectableHealthCenterTypeListActivity extends ListActivity<SelectableItem> {

  public HealthCenterTypeInjector screenComponent;

  public SelectableHealthCenterTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The cast expects HealthCenterItem objects. Setting the center before serializing makes the
    // result carry every level chosen so far.
    directionInfo.setHealthCenter((HealthCenterItem) object);
    Intent intent = new Intent();
    // The key is selectedDirection, and the value is the full DirectionInfo, not just the tapped
    // item.
    intent.putExtra("selectedDirection", JsonUtils.toJson(directionInfo));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = HealthCenterTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void setupViews2() {
    directionInfo = JsonUtils.fromJson(getIntent().getStringExtra("directionInfo"), DirectionInfo.class);
    // When the extra is absent, the default true makes the chosen town the filter.
    useDirectionValue = getIntent().getBooleanExtra(Constants.USE_DIRECTION_VALUE, true);
  }

  /**
   * For example, with USE_DIRECTION_VALUE false, townCode becomes Constants.NO_TOWN_CODE whatever
   * town is stored. With true, it is the town's code, which must then be set. The province, canton
   * and district codes are always read, so those three must be present.
   */
  @Override public void loadPage(int page) {
    int townCode;
    if (useDirectionValue) {
      townCode = directionInfo.getTown().getCode();
    } else {
      townCode = Constants.NO_TOWN_CODE;
    }
    ((HealthCenterTypePresenter) lifecycleCallback).load(directionInfo.getProvince().getCode(), directionInfo.getCanton().getCode(), directionInfo.getDistrict().getCode(), townCode);
  }

  /**
   * Location chain built by earlier screens, completed here with the health center.
   */
  public DirectionInfo directionInfo;
  /**
   * Chooses between the stored town's code and Constants.NO_TOWN_CODE when loading.
   */
  public boolean useDirectionValue;
}
