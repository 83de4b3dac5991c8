/*
 * Shows the details of one dose passed in through the launching intent. onCreate builds the
 * dose-detail component, gets the presenter and hands it the dose, then attaches the adapter to
 * the recycler and asks the presenter to fetch the details. Results come back through showDetails,
 * while showLoading and hideLoading drive the animation. Window transitions slide the screen in
 * and fade it out on Lollipop and later, and a connectivity receiver is registered only while the
 * screen is resumed.
 */
package com.branovio.expedienteunico.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MDose;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DoseDetailAdapter;
import unnamed.DoseDetailComponent;
import unnamed.DoseDetailComponentFactory;
import unnamed.DoseDetailPresenter;
import unnamed.DoseDetailView;

public class DoseDetailActivity extends AppCompatActivity implements DoseDetailView {

    @Bind(R.id.errorView) public TextView _errorView;
    @Bind(R.id.loadingView) public LottieAnimationView _loadingView;
    @Bind(R.id.recycler_default) public RecyclerView _summaryDetailsRecycler;
    @Bind(R.id.toolbar) public Toolbar _toolbar;

    public MDose dose;
    public DoseDetailComponent component;
    public DoseDetailAdapter adapter;
    public DoseDetailPresenter presenter;
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();

    /**
     * Requires the launching intent to carry extras with a dose_text entry, as
     * DoseListActivity.onItemClick supplies; the presenter must already be attached, since the
     * dose goes straight to it.
     */
    public void loadDose() {
        dose = getIntent().getExtras().getParcelable(getString(R.string.dose_text));
        presenter.setDose(dose);
    }

    /**
     * Builds the per-screen component from the application component and injects into this
     * activity; presenter and adapter are later taken from it.
     */
    public void initComponent() {
        AppComponent appComponent = MainApp.get(this).getAppComponent();
        component = DoseDetailComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(this))
                .apiModule(new ApiModule())
                .build();

        component.inject(this);
    }

    public void setupToolbar() {
        setSupportActionBar(_toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
        }
    }

    public void initAdapter() {
        adapter = component.adapter();
        // The activity is registered as the adapter's click listener.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showDetails(List<cellTypes> details) {
        // Hands the adapter the cell list from the presenter; notifyDataSetChanged then redraws
        // every row.
        adapter.setItems(details);
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        _summaryDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        _summaryDetailsRecycler.setAdapter(adapter);
    }

    /**
     * Lollipop and later only: slide in from the right and fade on exit, both lasting
     * anim_duration_medium, with status and navigation bar backgrounds excluded.
     */
    public void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);

            Slide slideIn = new Slide(Gravity.RIGHT);
            slideIn.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            slideIn.excludeTarget(android.R.id.statusBarBackground, true);
            slideIn.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setEnterTransition(slideIn);

            Fade fadeEnter = new Fade();
            fadeEnter.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            fadeEnter.excludeTarget(android.R.id.statusBarBackground, true);
            fadeEnter.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fadeEnter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dose_detail);
        ButterKnife.bind(this);

        // Order matters: the component must exist before initPresenter, the presenter before
        // loadDose passes it the dose, the adapter before setupRecycler, and loadData runs last so
        // fetchDetails sees the dose already set.
        setupTransitions();
        initComponent();
        setupToolbar();
        initPresenter();
        loadDose();
        initAdapter();
        setupRecycler();
        loadData();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);

        // Up behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectionReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.unregisterReceiver(connectionReceiver);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's link to this view before teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        _loadingView.playAnimation();
    }

    @Override
    public void hideLoading() {
        _loadingView.cancelAnimation();
        // Ending the load also hides the error text.
        _errorView.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Asks the presenter to fetch details for the dose set in loadDose.
        presenter.fetchDetails();
    }
}
