/*
 * Shows the signed-in user's references as a searchable list and opens a chosen one in a detail
 * screen. injectDependencies builds the screen component, and setupViews takes its presenter as
 * lifecycleCallback. loadPage then asks that presenter for a page using the session user's id type
 * and id number. Each Reference becomes a purple SearchableItem, and opening one hands it to
 * ReferenceDetailActivity as JSON.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ReferenceListInjector;
import unnamed.ReferenceListPresenter;
import unnamed.ReferenceListView;
import unnamed.AppModule;
import unnamed.Reference;
import unnamed.JsonUtils;
import unnamed.SearchableItem;
import unnamed.SessionStore;
import unnamed.ReferenceListComponent;
import unnamed.ListItem;
import unnamed.ActivityComponent;

public class ReferenceListActivity extends ListActivity<Reference> implements ReferenceListView {

    public ReferenceListInjector screenComponent;

    public ReferenceListActivity() {
        super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.diagnostics_bg_purple, true, R.color.surgeries_green, true, true, true);
    }

    @Override
    public void setupViews() {
        // Relies on injectDependencies having already built the component. Otherwise screenComponent is
        // still null here.
        this.lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds a per-screen component from the activity component plus a new AppModule, then
        // injects this activity's members through it.
        screenComponent = ReferenceListComponent.builder().activityComponent(component).appModule(new AppModule()).build();
        screenComponent.injectMembers(this);
    }

    @Override
    public void setupViews2() {

    }

    /**
     * The page number is passed on unchanged, so paging is decided by the caller; the cast expects
     * lifecycleCallback to be the presenter stored by setupViews.
     */
    @Override
    public void loadPage(int page) {
        ((ReferenceListPresenter) lifecycleCallback).loadData(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                page
        );
    }

    @Override
    public ListItem<Reference> toListItem(Reference liquidation) {
        // Title, subtitle and detail come straight from the Reference with a fixed purple accent,
        // and the Reference itself is kept as the item's payload.
        return new SearchableItem<>(
                liquidation.getTitle(),
                R.color.diagnostics_purple,
                liquidation.getSubtitle(),
                liquidation.getDetail(),
                liquidation
        );
    }

    @Override
    public void onItemOpen(Reference liquidation) {
        Intent intent = new Intent(this, ReferenceDetailActivity.class);
        // The key selectedReference and the JSON form are what the detail screen has to read back;
        // the scene-transition bundle animates the switch between the two activities.
        intent.putExtra("selectedReference", JsonUtils.toJson(liquidation));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

}
