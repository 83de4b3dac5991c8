/*
 * Lists the session user's allergies using the paging and searching of ListActivity. Each
 * AllergyData becomes a searchable row. Opening a row sends the allergy as JSON to
 * AllergyDetailActivity. Pages are requested through the object that setupViews stores in
 * lifecycleCallback, which must also implement PageLoader.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.AllergyData;
import unnamed.AllergyListComponent;
import unnamed.DaggerAllergyListComponent;
import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.ListItemSource;
import unnamed.PageLoader;
import unnamed.SearchableItem;
import unnamed.SessionStore;

public class AllergyListActivity extends ListActivity<AllergyData> implements ListItemSource {

  public AllergyListComponent screenComponent;

  public AllergyListActivity() {
    super(R.layout.activity_list, R.color.allergies_bg_yellow, R.color.allergies_bg_yellow,true, R.color.allergies_yellow, true, true, true);
  }

  @Override
  public ListItem<AllergyData>  toListItem(AllergyData obj) {
    // The row carries the type, the allergy colour, the product, a null fourth argument and the
    // allergy itself, so a click can return the original object to onItemOpen.
    return new SearchableItem<>(obj.getType(), R.color.allergies_yellow, obj.getProduct(), null, obj);
  }

  @Override
  public void onItemOpen(AllergyData obj) {
    final Intent intent = new Intent(this, AllergyDetailActivity.class);
    // AllergyDetailActivity.fetchData reads this key back.
    intent.putExtra("selectedAllergy", JsonUtils.toJson(obj));
    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
  }

  @Override
  public void setupViews() {
    // loadPage later casts this object to PageLoader, so the session component must implement that
    // interface.
    lifecycleCallback = screenComponent.sessionComponent();
  }

  @Override
  public void injectDependencies(ActivityComponent component) {
    screenComponent = DaggerAllergyListComponent
      .builder()
      .activityComponent(component)
      .appModule(new AppModule())
      .build();
    // setupViews dereferences screenComponent, so this must have run before it.
    screenComponent.inject(this);
  }

  @Override
  public void setupViews2() {

  }

  /**
   * Each page request uses the session user's ID type and ID number, the logged-in user's code,
   * and the page number requested by the base list.
   */
  @Override
  public void loadPage(int page) {
    ((PageLoader)lifecycleCallback).fetchPage(
    SessionStore.getSessionUser().getPersonalInformation().getIdType(),
      SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
      SessionStore.getLoggedUser().getUserCode(),
      page
    );
  }
}
