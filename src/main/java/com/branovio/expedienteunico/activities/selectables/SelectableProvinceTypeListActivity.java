/*
 * Lists provinces as one step of an address chain. It follows the direction type screen and leads
 * to the canton list. The DirectionInfo arrives as a JSON extra, is rebuilt in setupViews2, gains
 * the chosen province in onItemOpen, and is sent on to the canton screen for a result. When the
 * canton screen returns RESULT_OK, its extras are copied into this screen's result and it
 * finishes, so the final selection flows back toward the first screen.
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
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.ProvinceItem;
import unnamed.ProvinceTypeComponent;
import unnamed.ProvinceTypeInjector;
import unnamed.ProvinceTypePresenter;
import unnamed.SelectableItem;

public class SelectableProvinceTypeListActivity extends ListActivity<SelectableItem> {

  public ProvinceTypeInjector screenComponent;

  public SelectableProvinceTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, false,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The cast needs the presenter to supply ProvinceItem objects. The canton screen reads this
    // province's code to load its list.
    directionInfo.setProvince((ProvinceItem) object);
    Intent intent = new Intent(this, SelectableCantonTypeListActivity.class);
    intent.putExtra("directionInfo", JsonUtils.toJson(directionInfo));
    startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = ProvinceTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The shadowing parameter forces this.requestCode for the check against 122. Cancels and other
    // codes leave this list showing.
    if (resultCode == RESULT_OK && requestCode == this.requestCode) {
      // Pass the selection made further down the chain back to the caller.
      Intent intent = new Intent();
      // Copying every extra keeps all keys set further down intact for the caller.
      intent.putExtras(data.getExtras());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override public void setupViews2() {
    // directionInfo stays null until this runs, and onItemOpen needs it.
    directionInfo = JsonUtils.fromJson(getIntent().getStringExtra("directionInfo"), DirectionInfo.class);
  }

  /**
   * Provinces are loaded without a filter, so the page and directionInfo play no part here.
   */
  @Override public void loadPage(int page) {
    ((ProvinceTypePresenter) lifecycleCallback).load();
  }

  /**
   * One code starts the canton screen and recognises its reply.
   */
  public final int requestCode = 122;
  /**
   * Address collected so far, extended with the chosen province.
   */
  public DirectionInfo directionInfo;
}
