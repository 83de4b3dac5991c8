/*
 * Lists the towns of the province, canton and district held in a DirectionInfo. When the user
 * picks one, the town is written into that DirectionInfo, which is handed to the health-center
 * selection screen. DirectionInfo comes in as JSON under "directionInfo" and goes out the same
 * way, so each screen adds its own choice before passing it on. When the next screen returns
 * RESULT_OK, its extras are copied into this screen's result and it finishes. That way the final
 * selection climbs back up to whoever started the town list.
 */
package com.branovio.expedienteunico.activities.selectables;

import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.AppModule;
import unnamed.ActivityComponent;
import unnamed.ClickableTextModel;
import unnamed.DirectionInfo;
import unnamed.JsonUtils;
import unnamed.ListItem;
import unnamed.SelectableItem;
import unnamed.SelectableTownTypeComponent;
import unnamed.SelectableTownTypePresenter;
import unnamed.TownItem;

public class SelectableTownTypeListActivity extends ListActivity<SelectableItem> {

    public SelectableTownTypeComponent component;

    /**
     * It arrives with province, canton and district already set, and loadPage reads all three.
     * onItemOpen adds the town.
     */
    public DirectionInfo direction;

    public final int requestCode = 122;

    public SelectableTownTypeListActivity() {
        super(R.layout.activity_list, R.color.diagnostics_bg_purple, R.color.general_white, true,
                R.color.diagnostics_purple, true, false, true);
    }

    @Override
    public ListItem<SelectableItem> toListItem(SelectableItem item) {
        return new ClickableTextModel<>(item.getName(), false, item);
    }

    @Override
    public void onItemOpen(SelectableItem item) {
        // The cast assumes the presenter fills the list with TownItem objects, and any other
        // SelectableItem would throw ClassCastException. The town is set before serializing so
        // that the next screen receives it.
        this.direction.setTown((TownItem) item);

        Intent intent = new Intent(this, SelectableHealthCenterTypeListActivity.class);
        intent.putExtra("directionInfo", JsonUtils.toJson(this.direction));
        // Uses the same request code that onActivityResult checks below.
        startActivityForResult(intent, this.requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void setupViews() {
        this.lifecycleCallback = this.component.presenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // The component has to be built and injected before setupViews asks it for the presenter.
        this.component = SelectableTownTypeComponent.builder().activityComponent(activityComponent).appModule(new AppModule()).build();
        this.component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // Pass the selection made further down the chain back to the caller
            Intent intent = new Intent();
            // data is dereferenced without a check, so a successful reply has to come with a
            // result Intent. Copying every extra keeps whatever keys the later screens chose.
            intent.putExtras(data.getExtras());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setupViews2() {
        Intent intent = getIntent();
        // Deserializes the chain's DirectionInfo once. Later item picks change this object before
        // it is serialized again.
        this.direction = JsonUtils.fromJson(intent.getStringExtra("directionInfo"), DirectionInfo.class);
    }

    /**
     * Each call asks for the towns of the same province, canton and district codes in that order.
     * A missing part of the direction throws before the request starts.
     */
    @Override
    public void loadPage(int pageNumber) {
        ((SelectableTownTypePresenter) this.lifecycleCallback).loadTowns(
                this.direction.getProvince().getCode(),
                this.direction.getCanton().getCode(),
                this.direction.getDistrict().getCode()
        );
    }

}
