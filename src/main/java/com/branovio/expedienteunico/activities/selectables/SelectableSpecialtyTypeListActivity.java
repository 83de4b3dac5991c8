/*
 * Shows the specialties offered for one service at one health center and, when the user picks one,
 * opens the available-appointment screen for it. injectDependencies builds the component, and
 * setupViews then stores that component's presenter in lifecycleCallback. setupViews2 reads the
 * service and the health-center code from the launching intent. loadPage uses all three, so it
 * needs service and lifecycleCallback to be set first. When the appointment screen reports
 * success, this screen also closes with RESULT_OK.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AvailableAppointmentListActivity;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.AppModule;
import unnamed.ActivityComponent;
import unnamed.ClickableTextModel;
import unnamed.DaggerSelectableSpecialtyTypeComponent;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;
import unnamed.SelectableSpecialtyTypeComponent;
import unnamed.SelectableSpecialtyTypePresenter;
import unnamed.ServiceItem;

public class SelectableSpecialtyTypeListActivity extends ListActivity<SelectableItem> {

    public SelectableSpecialtyTypeComponent component;

    public ServiceItem service;

    /**
     * getIntExtra leaves this at 0 when the launching intent has no healthCenterCode extra, so the
     * specialties are then requested for code 0.
     */
    public int healthCenterCode;

    /**
     * Tags the launch of the appointment screen so that onActivityResult reacts only to that
     * screen's reply.
     */
    public final int requestCode = 122;

    public SelectableSpecialtyTypeListActivity() {
        super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
                R.color.diagnostics_purple, true, false, true);
    }

    @Override
    public ListItem<SelectableItem> toListItem(SelectableItem item) {
        return new ClickableTextModel<>(item.getName(), false, item);
    }

    @Override
    public void onItemOpen(SelectableItem item) {
        Intent intent = new Intent(this, AvailableAppointmentListActivity.class);
        // The picked item travels as a JSON string under "selectedSpecialty". The service code
        // goes as a separate extra, so the next screen gets both without this screen's state.
        intent.putExtra("selectedSpecialty", JsonUtils.toJson(item));
        intent.putExtra("serviceCode", this.service.getCode());
        // The scene-transition bundle animates the switch. The request code makes the reply come
        // back through onActivityResult.
        startActivityForResult(intent, this.requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void setupViews() {
        this.lifecycleCallback = this.component.presenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // component has to exist before setupViews runs, because setupViews calls
        // component.presenter() and would fail on null.
        this.component = DaggerSelectableSpecialtyTypeComponent.builder().activityComponent(activityComponent).appModule(new AppModule()).build();
        this.component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to this request closes the screen, passing a bare RESULT_OK with
        // no data to the screen that opened this one. A cancelled or different reply leaves the
        // list open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setupViews2() {
        Intent intent = getIntent();
        // The caller has to supply selectedService, because onItemOpen and loadPage both call
        // service.getCode() without a null check.
        this.service = JsonUtils.fromJson(intent.getStringExtra("selectedService"), ServiceItem.class);
        this.healthCenterCode = intent.getIntExtra("healthCenterCode", 0);
    }

    @Override
    public void loadPage(int pageNumber) {
        ((SelectableSpecialtyTypePresenter) this.lifecycleCallback).loadSpecialties(this.healthCenterCode, this.service.getCode());
    }

}
