/*
 * Lists the session user's vaccines and opens the detail of the one tapped. injectDependencies
 * builds the screen component, setupViews takes the presenter from it into lifecycleCallback, and
 * loadPage asks that presenter for the vaccines of the session user's id type and number.
 * toListItem turns each vaccine returned into a row with a status label and color.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.RightsModule;
import unnamed.SessionStore;
import unnamed.StatusTextModel;
import unnamed.VaccineListComponent;
import unnamed.VaccineListInjector;
import unnamed.VaccineListPresenter;
import unnamed.VaccineListView;
import unnamed.VaccineStatusCalculator;
import unnamed.ActivityComponent;
import unnamed.Vaccine;

public class VaccineListActivity extends ListActivity<Vaccine> implements VaccineListView {
	
	// ==============================================================================================
	// = FIELDS
	// ==============================================================================================
	
	public VaccineListInjector screenComponent;
	
	// ==============================================================================================
	// = CONSTRUCTORS
	// ==============================================================================================
	
	public VaccineListActivity() {
		super(R.layout.activity_list,
				R.color.vaccinations_bg_turquoise,
				R.color.vaccinations_bg_turquoise, true,
				R.color.vaccinations_turquoise, true, false, true);
	}
	
	// ==============================================================================================
	// = OVERRIDES
	// ==============================================================================================
	
	@Override
	public void setupViews() {
		// Must follow injectDependencies, since screenComponent is null until then; loadPage casts
		// lifecycleCallback back to VaccineListPresenter.
		lifecycleCallback= screenComponent.createPresenter();
	}
	
	@Override
	public void setupViews2() {
	
	}
	
	@Override
	public void loadPage(int page) {
		((VaccineListPresenter) lifecycleCallback).loadVaccines(SessionStore.getSessionUser().getPersonalInformation().getIdType(),SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
	}
	
	@Override
	public void injectDependencies(ActivityComponent component) {
		// A new RightsModule goes into each build, and injectMembers then fills this activity's
		// injected members.
		screenComponent = VaccineListComponent.builder().activityComponent(component).rightsModule(new RightsModule()).build();
		screenComponent.injectMembers(this);
	}
	
	@Override
	public ListItem<Vaccine> toListItem(Vaccine data) {
		// Label and color stay null when there is no next dose date, so the row gets no status.
		String statusLabel = null;
		Integer statusColor = null;
		if (data.getNextDoseDate() != null) {
			// Status is computed against DateUtils.parseToday on each call, with the same three
			// cases as the detail screen: EXPIRED red, PENDING orange, PENDING_DISTANT green, the
			// last two both labelled pending.
			Constants.VaccineStatus status = VaccineStatusCalculator.calculateStatus(DateUtils.parseDate(data.getNextDoseDate()), DateUtils.parseToday());
			switch (status) {
				case EXPIRED:
					statusLabel  = getString(R.string.expired);
					statusColor = R.color.red_vaccine_status;
					break;
				
				case PENDING:
					statusLabel  = getString(R.string.pending);
					statusColor = R.color.orange_vaccine_status;
					break;
				
				case PENDING_DISTANT:
					statusLabel  = getString(R.string.pending);
					statusColor = R.color.green_vaccine_status;
					break;
			}
		}
		
		return new StatusTextModel(data.getName(), data.getDescription(), statusLabel, statusColor, data);
	}
	
	@Override
	public void onItemOpen(Vaccine item) {
		// The vaccine travels as JSON under selectedVaccine, the key
		// VaccineDetailActivity.fetchData reads.
		Intent i = new Intent(VaccineListActivity.this, VaccineDetailActivity.class);
		i.putExtra("selectedVaccine", JsonUtils.toJson(item));
		startActivity(i, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	
}
