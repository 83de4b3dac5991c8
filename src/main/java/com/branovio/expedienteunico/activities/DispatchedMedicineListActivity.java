/*
 * Shows a paged list of the medicines dispatched to the session user. loadPage asks the presenter
 * for a page, using the user's id number and id type. Each result becomes a SearchableItem with
 * its index, a color, an upper-cased quantity label and a formatted date. Opening an item
 * serializes it to JSON and starts DispatchedMedicineDetailActivity. The presenter comes from the
 * injected component in setupViews.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DateUtils;
import unnamed.DispatchedMedicine;
import unnamed.DispatchedMedicineListComponent;
import unnamed.DispatchedMedicineListPresenter;
import unnamed.DispatchedMedicineListScope;
import unnamed.DispatchedMedicineListView;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SearchableItem;
import unnamed.SessionStore;

public class DispatchedMedicineListActivity extends ListActivity<DispatchedMedicine> implements DispatchedMedicineListView {

    public DispatchedMedicineListScope screenComponent;


    public DispatchedMedicineListActivity() {
        super(R.layout.activity_list, R.color.background_gray,
                R.color.background_gray, true,
                R.color.dispatched_prescriptions_bg_light_green, true, true, true);
    }

    @Override
    public ListItem<DispatchedMedicine> toListItem(DispatchedMedicine data) {
        // The quantity label fills the R.string.quantity resource with the quantity as text, then
        // upper-cases it; the second text is the formatted date.
        return new SearchableItem<>(data.getIndex(), R.color.dispatched_prescriptions_light_green,
                getString(R.string.quantity, String.valueOf(data.getQuantity())).toUpperCase(), DateUtils.formatDate(data.getDate()), data);
    }

    @Override
    public void onItemOpen(DispatchedMedicine item) {
        Intent intent = new Intent(this, DispatchedMedicineDetailActivity.class);
        // The key must match the one DispatchedMedicineDetailActivity.initViews reads.
        intent.putExtra("selectedDispatchedMedicine", JsonUtils.toJson(item));
        startActivity(intent);
    }

    @Override
    public void initListViews() {

    }

    @Override
    public void loadPage(int page) {
        ((DispatchedMedicineListPresenter) lifecycleCallback).fetch(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType(), page);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds the list component from the activity component and a new AppModule, then injects
        // this activity.
        screenComponent = DispatchedMedicineListComponent.builder()
                .activityComponent(component)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(this);
    }

    @Override
    public void setupViews() {
        // lifecycleCallback must be set here before loadPage casts it to
        // DispatchedMedicineListPresenter.
        lifecycleCallback = screenComponent.getPresenter();
    }
}
