/*
 * Lists the services of one health center, and a tap opens the specialty list for that service.
 * The health center code comes in as an int extra, is used to load the services, and is passed on
 * together with the chosen service as JSON. Unlike the address screens, a RESULT_OK reply from the
 * specialty screen is answered with a bare RESULT_OK and no data, and then this screen finishes.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;
import unnamed.ServiceTypeComponent;
import unnamed.ServiceTypeInjector;
import unnamed.ServiceTypePresenter;

public class SelectableServiceTypeListActivity extends ListActivity<SelectableItem> {

  public ServiceTypeInjector screenComponent;

  public SelectableServiceTypeListActivity() {
    super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
        R.color.diagnostics_purple, true, false, true);
  }

  @Override public ListItem<SelectableItem> toListItem(SelectableItem item) {
    return new ClickableTextModel<>(item.getText(), false, item);
  }

  @Override public void onItemOpen(SelectableItem object) {
    // The specialty screen gets both the service as JSON and the same health center code, so it
    // can narrow its list to this center and service.
    Intent intent = new Intent(this, SelectableSpecialtyTypeListActivity.class);
    intent.putExtra("selectedService", JsonUtils.toJson(object));
    intent.putExtra("healthCenterCode", healthCenterCode);
    startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override public void setupViews() {
    lifecycleCallback = screenComponent.providePresenter();
  }

  @Override public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = ServiceTypeComponent.builder()
        .activityComponent(activityComponent)
        .appModule(new AppModule())
        .build();
    screenComponent.inject(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The field is named this.requestCode because the parameter hides it. Only a successful reply
    // to code 122 closes this screen.
    if (resultCode == RESULT_OK && requestCode == this.requestCode) {
      // The result has no intent, so any extras set by the specialty screen are not passed further
      // back.
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public void setupViews2() {
    // A missing extra falls back to 0, which then becomes the code sent to the presenter and the
    // specialty screen.
    healthCenterCode = getIntent().getIntExtra("healthCenterCode", 0);
  }

  @Override public void loadPage(int page) {
    ((ServiceTypePresenter) lifecycleCallback).load(healthCenterCode);
  }

  /**
   * Shared by the specialty launch and the result check.
   */
  public final int requestCode = 122;
  /**
   * Health center code taken from the intent and used for loading and for the next screen.
   */
  public int healthCenterCode;
}
