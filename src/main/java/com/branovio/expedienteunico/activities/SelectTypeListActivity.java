/*
 * Shows a refreshable list of selectable options for one SelectableType and passes the user's
 * choice to a presenter. onCreate sets the layout, then sets up transitions, toolbar, presenter,
 * adapter and recycler, and asks the presenter for items. The presenter answers through setItems,
 * onTypeSelected, onDataLoaded, onError and showErrorMessage. The Dagger component built in
 * initContentView supplies both the presenter and the adapter. The first load and every
 * pull-to-refresh go through loadData to presenter.loadItems, and the spinner stops on success or
 * failure.
 */
package com.branovio.expedienteunico.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.personalInformationModels.MDirection;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;

import unnamed.DialogButton;
import unnamed.SelectTypeListComponent;
import unnamed.SelectTypeListPresenter;
import unnamed.MessageDialog;
import unnamed.SelectableItemAdapter;
import unnamed.DaggerSelectTypeListComponent;
import unnamed.ContextModule;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.SelectTypeListView;
import unnamed.ApiModule;

/**
 * Lets the user select an item from different possible types of data.
 * It receives a type and asks its presenter for the corresponding list of items.
 */
public class SelectTypeListActivity extends AbstractBaseActivity<LinearLayout, MPersonalInformationSelectableList> implements SelectTypeListView {

    @Bind(R.id.toolbar)
    public Toolbar _toolbar;
    @Bind(R.id.options_container_recycler)
    public RecyclerView _optionsContainerRecycler;
    @Bind(R.id.options_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;
    /**
     * Obtained from the component in setupAdapter and given this activity through setActivity;
     * setItems and onTypeSelected push the options and the current type into it.
     */
    public SelectableItemAdapter adapter;
    public SelectTypeListPresenter presenter;
    /**
     * Built in initContentView; both the presenter and the adapter come from it, so it must be set
     * before initPresenter or setupAdapter runs.
     */
    public SelectTypeListComponent component;

    private void onSwipeRefresh() {
        loadData();
    }

    /**
     * Matches MessageDialog.ButtonCallback so it can be passed as a method reference; it closes
     * the activity on any call and ignores the dialog and button it receives.
     */
    private void finishOnDialogClose(MessageDialog dialog, DialogButton which) {
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // An error shown through this dialog ends the screen once the dialog's callback fires.
        MessageDialog.ButtonCallback dialogClick = this::finishOnDialogClose;
        DialogUtils.showDialog(getString(R.string.general_attention), message, this, dialogClick);

    }

    @Override
    public void initContentView() {
        // The screen's component is built on the application-wide component, with this activity
        // supplied as its context module.
        AppComponent appComponent = MainApp.get(this).getAppComponent();
        DaggerSelectTypeListComponent.Builder builder = DaggerSelectTypeListComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(this));
        builder.apiModule(new ApiModule());
        this.component = builder.build();
        component.inject(this);
    }


    /**
     * Called when the user selects an option. The title is updated for the selected type and
     * the selection is passed on to the presenter.
     */
    public void onOptionSelected(SelectableType selectedType, MPersonalInformationSelectableItem selectedOption) {

        // The title only changes when an action bar is installed, but the presenter is told about
        // the choice in either case.
        if (getSupportActionBar() != null) {
            String title = getTitleForType(selectedType);
            getSupportActionBar().setTitle(title);
        }

        presenter.onItemSelected(selectedType, selectedOption);
    }

    public MDirection getDirection() {
        return presenter.getDirection();
    }

    /**
     * Returns the title to show for the given type of options.
     *
     * @param typeToShow is the data type whose options are shown to the user.
     */
    public String getTitleForType(SelectableType typeToShow) {
        // Each case maps a type to its title string; switching on a null type throws
        // NullPointerException.
        switch (typeToShow) {
            case RELATIONSHIP_TYPE:
                return getString(R.string.select_relationship_activity_name);

            case ACADEMIC_LEVEL_TYPE:
                return getString(R.string.select_academic_level_activity_name);

            case OCCUPATION_TYPE:
                return getString(R.string.select_occupation_activity_name);

            case CIVIL_STATUS_TYPE:
                return getString(R.string.select_civil_status_activity_name);

            case DIRECTION_TYPE:
                return getString(R.string.select_direction_type_activity_name);

            case PROVINCE_TYPE:
                return getString(R.string.select_province_activity_name);

            case CANTON_TYPE:
                return getString(R.string.select_canton_activity_name);

            case DISTRICT_TYPE:
                return getString(R.string.select_district_activity_name);

            case TOWN_TYPE:
                return getString(R.string.select_town_activity_name);

            case HEALTH_CENTER_TYPE:
                return getString(R.string.select_health_center_activity_name);

            case SPECIALITY_TYPE:
                return getString(R.string.speciality_name);

            case SERVICE_TYPE:
                return getString(R.string.service_name);
            case DATE_TYPE:
                return getString(R.string.appointment_date_name);
        }

        // Any type without a case above gets an empty title.
        return "";
    }

    public void setupToolbar() {
        setSupportActionBar(_toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
        }

        if (getSupportActionBar() != null) {
            // Retrieving the type from the intents' extras
            if (getIntent().hasExtra("type")) {

                // The default 0 is never used, because hasExtra was checked first.
                int typeEntitiesIndex = getIntent().getIntExtra("type", 0);
                SelectableType selectedType = SelectableType.values()[typeEntitiesIndex];

                String title = getTitleForType(selectedType);
                getSupportActionBar().setTitle(title);
            }
        }
    }

    public void setupAdapter() {
        adapter = component.getAdapter();
        adapter.setActivity(this);
    }

    @Override
    public void setItems(MPersonalInformationSelectableList options) {
        adapter.setItems(options);
        // notifyDataSetChanged redraws every row, since the whole option list is replaced at once.
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        // Shows the options as a vertical linear list. The adapter must already exist when this
        // runs, which is why setupAdapter comes first in onCreate.
        _optionsContainerRecycler.setLayoutManager(new LinearLayoutManager((Context) this));
        _optionsContainerRecycler.setAdapter(adapter);
    }

    public void setupTransitions() {
        // The screen slides in from the right and fades out on exit, both with the medium
        // duration. The status and navigation bar backgrounds are excluded so they stay still
        // while the content moves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);
            Slide slideLeft = new Slide(Gravity.RIGHT);
            slideLeft.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            slideLeft.excludeTarget(android.R.id.statusBarBackground, true);
            slideLeft.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setEnterTransition(slideLeft);

            Fade fade = new Fade();
            fade.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            fade.excludeTarget(android.R.id.statusBarBackground, true);
            fade.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fade);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // Stops the pull-to-refresh spinner once data arrives, whether the load came from a swipe
        // or from onCreate.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void loadData() {
        presenter.loadItems();
    }

    @Override
    public void showLoading() {
        // The Lottie animation starts before the base class shows its loading state.
        _loadingView.playAnimation();
        super.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so its views already exist during that
        // call.
        setContentView(R.layout.activity_select_type_list);

        super.onCreate(savedInstanceState);

        // Order matters: initPresenter must come before loadData, and setupAdapter before
        // setupRecycler, which installs the adapter.
        setupTransitions();
        setupToolbar();
        initPresenter();
        setupAdapter();
        setupRecycler();
        loadData();
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        mSwipeRefresh.setOnRefreshListener(() -> onSwipeRefresh());
    }

    @Override
    public void onDestroy() {
        // Detaching first ends the presenter's link to this view before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button is consumed either way: when the presenter refuses, nothing
                // happens and the event does not reach the superclass.
                if (presenter.canGoBack()) {
                    onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onTypeSelected(SelectableType selectedType) {
        // Without an action bar, neither the adapter's type nor the title is updated.
        if (getSupportActionBar() != null) {
            adapter.setType(selectedType);
            String title = getTitleForType(selectedType);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stops the spinner on failure as well, so a failed refresh does not leave it spinning;
        // the base class then handles the error.
        mSwipeRefresh.setRefreshing(false);
        super.onError(e);
    }


}
