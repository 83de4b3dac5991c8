/*
 * Builds the detail screen for a single allergy. fetchData rebuilds the AllergyData from JSON that
 * AllergyListActivity.onItemOpen puts in the launching intent. mapToItems turns it into the rows
 * the base DetailActivity displays: an allergy image followed by the type, product, observation
 * and date as label/value pairs.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AllergyData;
import unnamed.BaseItem;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.JsonUtils;
import unnamed.ValuePair;

public class AllergyDetailActivity extends DetailActivity<AllergyData> {

  public AllergyDetailActivity() {
    super(R.layout.activity_detail, false);
  }

  @Override
  public AllergyData fetchData() {
    final Intent intent = getIntent();
    final Bundle bundle = intent.getExtras();
    // The intent must carry extras holding the "selectedAllergy" key; that JSON is written by
    // AllergyListActivity.onItemOpen.
    final String jsonAllergyData = bundle.getString("selectedAllergy");
    return JsonUtils.fromJson(jsonAllergyData, AllergyData.class);
  }

  @Override
  public void injectDependencies(ActivityComponent component) {

  }

  @Override
  public void setupViews() {

  }

  @Override
  public void initViews() {

  }

  @Override
  public List<BaseItem> mapToItems(final AllergyData allergy) {
    // The stored date string is parsed here, and formatDate turns it back into display text for
    // the last row.
    final Date date = DateUtils.parseDate(allergy.getDate());

    final List<BaseItem> itemList = new ArrayList<>();

    itemList.add(new DetailImageModel(R.drawable.ic_allergies));
    itemList.add(new ValuePair(getString(R.string.allergy_type_label_text), allergy.getType()));

    itemList.add(new ValuePair(getString(R.string.product_name_label_text) , allergy.getProduct()));

    // An empty observation is replaced with the placeholder text, so the row never shows up blank.
    // This changes the allergy object that was passed in, not a copy.
    if (allergy.getObservation().isEmpty()) {
      allergy.setObservation(getString(R.string.empty_cell_value_text));
    }
    itemList.add(new ValuePair(getString(R.string.allergy_observation_label_text) , allergy.getObservation()));
    itemList.add(new ValuePair(getString(R.string.allergy_date_label_text) , DateUtils.formatDate(date)));
    return itemList;
  }

  @Override
  public void onDataRefreshed() {

  }
}
