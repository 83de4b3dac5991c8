/*
 * Shows one dose of a vaccine. initViews decodes the parent vaccine from the selectedVaccine extra
 * and fetchData decodes the dose from selectedVaccineDose, both put there by
 * VaccineDetailActivity.openVaccineDose. mapToItems lists the vaccine's name and description and
 * then the dose fields, so it relies on initViews having already set vaccine.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.JsonUtils;
import unnamed.ValuePair;
import unnamed.Vaccine;

/**
 * Pantallas Pantalla De Detalle De Inmunizacion (al seleccionar el item anterior)
 */
public class VaccineDoseActivity extends DetailActivity<AccountInfo> {
	
	// ==============================================================================================
	// = FIELDS
	// ==============================================================================================
	
	public Vaccine vaccine;
	
	// ==============================================================================================
	// = CONSTRUCTORS
	// ==============================================================================================
	
	public VaccineDoseActivity() {
		super(R.layout.activity_detail, false);
	}
	
	// ==============================================================================================
	// = OVERRIDES
	// ==============================================================================================
	
	@Override
	public void initViews() {
		vaccine = JsonUtils.fromJson(getIntent().getExtras().getString("selectedVaccine"), Vaccine.class);
	}
	
	@Override
	public void setupViews() {
		
	}
	
	@Override
	public void injectDependencies(ActivityComponent component) {
		
	}
	
	@Override
	public void onDataRefreshed() {
		
	}
	
	@Override
	public List<BaseItem> mapToItems(AccountInfo data) {
		List<BaseItem> items = new ArrayList<>();
		
		// Vaccine title
		items.add(new ValuePair(getString(R.string.vaccine_name), vaccine.getName()));
		
		// Vaccine description
		items.add(new ValuePair(getString(R.string.vaccine_description), vaccine.getDescription()));
		
		// The dose is carried in AccountInfo fields: name is the dose name, email the date, phone
		// the maker, address the lot and website the health center.
		items.add(new ValuePair(getString(R.string.dose_name_label_text), data.getName()));
		items.add(new ValuePair(getString(R.string.dose_date_label_text), data.getEmail()));
		items.add(new ValuePair(getString(R.string.dose_maker_label_text), data.getPhone()));
		// The lot row is left out when address is null; the other rows are added whatever their
		// values.
		if (data.getAddress() != null) {
			items.add(new ValuePair(getString(R.string.dose_lot_label_text), data.getAddress()));
		}
		items.add(new ValuePair(getString(R.string.dose_healt_center_label_text), data.getWebsite()));
		
		return items;
	}
	
	@Override
	public AccountInfo fetchData() {
		// Decodes the single dose JSON that VaccineDetailActivity put under selectedVaccineDose.
		return JsonUtils.fromJson(getIntent().getExtras().getString("selectedVaccineDose"), AccountInfo.class);
	}
}
