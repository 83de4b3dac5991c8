/*
 * Shows the signed-in user's surgeries in two tabs, scheduled and pending. injectDependencies
 * builds the presenter through Dagger and attaches this view, and initPresenter takes the
 * presenter's callback as the data source. loadData requests surgeries by the session user's id
 * type and id number, and setPageData hands the returned list to a new SurgeryPagerAdapter.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.Constants;
import unnamed.DaggerSurgeryComponent;
import unnamed.SessionStore;
import unnamed.Surgery;
import unnamed.SurgeryDataSource;
import unnamed.SurgeryListPresenter;
import unnamed.SurgeryListView;
import unnamed.SurgeryPagerAdapter;

public class SurgeryListActivity extends TabListActivity<Surgery> implements SurgeryListView {
	public SurgeryListPresenter presenter;

	public SurgeryListActivity() {
		super(R.layout.activity_tab_list, R.color.surgeries_bg_green, false, true);

	}

	@Override
	public void initPresenter(){
		lifecycleCallback = presenter.getCallback();
	}

	@Override
	public void injectDependencies(ActivityComponent component) {
		presenter = DaggerSurgeryComponent.builder()
				.activityComponent(component)
				.appModule(new AppModule())
				.build();

		presenter.attach(this);
	}

	@Override
	public void setupTabViews() {

	}

	@Override
	public String getTabTitle(int position) {
		// Positions other than 0 and 1 get an empty title.
		String title = Constants.EMPTY_STRING;
		switch (position) {
			case 0:
				title = getString(R.string.surgery_scheduled_tab);
				break;
			case 1:
				title = getString(R.string.surgery_pending_tab);
				break;
		}
		return title;
	}

	@Override
	public void loadData() {
		((SurgeryDataSource) lifecycleCallback).loadSurgeries(SessionStore.getSessionUser().getPersonalInformation().getIdType(),
				SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
	}

	@Override
	public void setPageData(List<Surgery> deserialize) {
		// The whole list is passed at once, and each call replaces any previous adapter with a new
		// one.
		pagerAdapter = new SurgeryPagerAdapter(getSupportFragmentManager(), getLifecycle(), deserialize);
	}
}
