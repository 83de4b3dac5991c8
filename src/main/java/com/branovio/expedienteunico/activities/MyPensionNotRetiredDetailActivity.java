/*
 * Shows the pension data of a user who is not yet retired. The screen component built in
 * injectDependencies supplies the presenter that setupViews stores in lifecycleCallback.
 * onDataRefreshed asks it to load the pension for the session user's id type and number, and
 * mapToItems turns the result into an image header followed by four label-value rows. fetchData
 * returns null, so the content comes from that presenter request.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.Constants;
import unnamed.DaggerNotRetiredPensionComponent;
import unnamed.DetailImageModel;
import unnamed.NotRetiredPension;
import unnamed.NotRetiredPensionComponent;
import unnamed.NotRetiredPensionPresenter;
import unnamed.NotRetiredPensionView;
import unnamed.SessionStore;
import unnamed.ValuePair;

public class MyPensionNotRetiredDetailActivity extends DetailActivity<NotRetiredPension> implements NotRetiredPensionView {

    public NotRetiredPensionComponent screenComponent;

    public MyPensionNotRetiredDetailActivity() {
        super(R.layout.activity_detail, true);
    }

    @Override
    public void initViews() {
    }

    @Override
    public NotRetiredPension fetchData() {
        return null;
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = DaggerNotRetiredPensionComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(MyPensionNotRetiredDetailActivity.this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void onDataRefreshed() {
        ((NotRetiredPensionPresenter) lifecycleCallback).loadPension(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    @Override
    public List<BaseItem> mapToItems(NotRetiredPension data) {
        List<BaseItem> items = new ArrayList<>();
        items.add(new DetailImageModel(R.drawable.ic_pension_data));
        items.add(new ValuePair(getString(R.string.retirement_date_title), data.getRetirementDate()));
        // A null current amount is shown as the zero text after the currency symbol rather than as
        // null.
        items.add(new ValuePair(getString(R.string.current_amount_title),
                getString(R.string.colones_simbol) +
                        (data.getCurrentAmount() == null ? getString(R.string.zero_text) : data.getCurrentAmount())));
        // Joins the fee count, Constants.FEES_SEPARATOR and the fees subtitle into one value
        // string.
        items.add(new ValuePair(getString(R.string.remaining_fees_title),
                data.getRemainingFees() + Constants.FEES_SEPARATOR + getString(R.string.fees_subtitle)));
        items.add(new ValuePair(getString(R.string.remaining_years_title), data.getRemainingYears()));
        return items;
    }
}
