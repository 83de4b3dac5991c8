/*
 * Lists the doses of one vaccination passed in through the launching intent and opens
 * DoseDetailActivity for a tapped dose. initContentView builds the dose-list component; onCreate
 * then gets the presenter and adapter from it, hands the vaccination to the presenter, and wires
 * the recycler and toolbar. Rows are filled through showDoses from the vaccination's dose list.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MVaccination;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DoseListAdapter;
import unnamed.DoseListComponent;
import unnamed.DoseListComponentFactory;
import unnamed.DoseListPresenter;
import unnamed.DoseListView;
import unnamed.LoadingView;

public class DoseListActivity extends AbstractBaseActivity<LinearLayout, MVaccination> implements DoseListView, LoadingView {
    @Bind(R.id.dose_recycler) public RecyclerView _doseRecyclerView;
    @Bind(R.id.toolbar) public Toolbar _toolbar;

    public DoseListAdapter adapter;
    public MVaccination vaccination;
    public DoseListPresenter presenter;
    public DoseListComponent component;

    /**
     * Builds the component and injects into this activity; initPresenter and initAdapter read
     * component, so it must be set before they run.
     */
    @Override
    public void initContentView() {
        AppComponent appComponent = MainApp.get(this).getAppComponent();
        component = DoseListComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(this))
                .apiModule(new ApiModule())
                .build();

        component.inject( this );
    }

    public void loadVaccination() {
        // Reads the vaccination under the dose_text key, the same key DoseDetailActivity reads its
        // dose from; the intent must carry extras.
        vaccination = getIntent().getExtras().getParcelable(getString(R.string.dose_text));
        presenter.showVaccination(vaccination);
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
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View v, int position, boolean isFavorite) {
        Intent doseDetail = new Intent(this, DoseDetailActivity.class);
        // The tapped row's item goes under dose_text, which DoseDetailActivity.loadDose reads
        // back.
        doseDetail.putExtra(getString(R.string.dose_text), adapter.getItem(position));
        startActivity(doseDetail);
    }

    @Override
    public void showDoses(MVaccination vaccination) {
        // The adapter gets vaccination.getDose() as its items, then all rows are redrawn.
        adapter.setItems(vaccination.getDose());
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _doseRecyclerView.setLayoutManager(linearLayoutManager);
        _doseRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dose_list);
        super.onCreate(savedInstanceState);

        // The presenter and adapter are set up before loadVaccination, so the presenter has a view
        // and the adapter exists when the vaccination arrives.
        initPresenter();
        initAdapter();
        loadVaccination();
        setupRecycler();
        setupToolbar();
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
    public void loadData() {}
}
