/*
 * Lists health centers for surgeries as clickable names, using the callback of a Dagger-built
 * component as the data source. injectDependencies builds the component, initPresenter reads its
 * callback, and loadPage asks that callback to reload the whole list.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClickableTextModel;
import unnamed.DaggerHealthCenterComponent;
import unnamed.HealthCenter;
import unnamed.HealthCenterDataSource;
import unnamed.HealthCenterPresenter;
import unnamed.HealthCenterView;
import unnamed.ListItem;

public class SurgeryHealthCenterListActivity extends ListActivity<HealthCenter> implements HealthCenterView {
	public HealthCenterPresenter screenComponent;

	public SurgeryHealthCenterListActivity() {
		super(R.layout.activity_list, R.color.background_gray,
				R.color.background_gray, true,
				R.color.surgeries_green, true,
				false, true);
	}

	@Override
	public void injectDependencies(ActivityComponent component) {
		// screenComponent must be assigned here before initPresenter reads its callback.
		screenComponent = DaggerHealthCenterComponent.builder()
				.activityComponent(component)
				.appModule(new AppModule())
				.build();
	}

	@Override
	public void setupListViews() {

	}

	@Override
	public void initPresenter() {
		lifecycleCallback = screenComponent.getCallback();
	}

	@Override
	public ListItem<HealthCenter> toListItem(HealthCenter center) {
		// Each center becomes a clickable row that shows its name and carries the center itself as
		// the payload.
		return new ClickableTextModel<>(center.getName(), true, false, center);
	}

	/**
	 * Tapping a center has no effect on this screen.
	 */
	@Override
	public void onItemOpen(HealthCenter healthCenter) {

	}

	/**
	 * The page number is ignored, so every request reloads the full list.
	 */
	@Override
	public void loadPage(int page) {
		((HealthCenterDataSource)lifecycleCallback).reload();
	}
}
