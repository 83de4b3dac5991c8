/*
 * Shows the records of one health register as a vertical list. onViewCreated gets the presenter
 * from the injected component and gives it the register from the arguments. It then sets the
 * toolbar title, fills an adapter with the presenter's records and attaches that adapter to the
 * recycler. The presenter is detached when the view is destroyed, and the toolbar's home item goes
 * back.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MHealthRegister;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.v1.DaggerHealthRecordDetailComponent;
import unnamed.v1.HealthRecordDetailComponent;
import unnamed.v1.HealthRecordDetailPresenter;
import unnamed.v1.HealthRecordDetailView;
import unnamed.RecordAdapter;

public class HealthRecordDetailFragment extends BaseListFragment<RelativeLayout, List<cellTypes>> implements HealthRecordDetailView {

    public HealthRecordDetailPresenter presenter;
    public RecordAdapter adapter;

    @Bind(R.id.recycler_default)
    public RecyclerView _recycler;

    public HealthRecordDetailComponent component;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_health_record_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPresenter();
        setupToolbar();
        // loadRecords must come before setupRecycler, because it creates the adapter that
        // setupRecycler attaches. In the reverse order the recycler would get a null adapter.
        loadRecords();
        setupRecycler();
    }

    public void setupPresenter() {
        // Relies on component from injectDependencies. The arguments must hold the register, and
        // loadRecords reads records through it.
        presenter = component.createPresenter();
        presenter.attachView(this);

        presenter.setRegister((MHealthRegister) getArguments().getSerializable(getString(R.string.register)));
    }

    public void setupRecycler() {
        // LinearLayoutManager is vertical by default, so the records show as one column.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        _recycler.setLayoutManager(layoutManager);
        _recycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Drops the presenter's link to this view before the base teardown.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item leaves the screen like the back button. Other items go to the base
                // handling.
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectDependencies() {
        // setupPresenter and loadRecords both use component, so it must be built before
        // onViewCreated runs.
        component = DaggerHealthRecordDetailComponent.builder()
                .appComponent(MainApp.get(getActivity()).getAppComponent())
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    public void setupToolbar() {

        // The host must be a HomeActivity, because the casts fail otherwise. The title is always
        // the fixed detail string.
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.detail_register));

    }

    public void loadRecords() {
        // The records are read once, when the view is created, so later changes to the register
        // are not shown until the view is built again.
        adapter = component.createAdapter();
        adapter.setRecords(presenter.getRecords());
    }


}
