/*
 * Shows surgeries as a tabbed pager inside the home screen's toolbar layout. onViewCreated runs a
 * fixed chain. It builds the dependency component, binds the views, attaches the presenter, sets
 * the toolbar title and hands the component's pager adapter to the pager, whose tabs then mirror
 * it. onDestroyView detaches the presenter, so it stops addressing this fragment once the layout
 * is torn down.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MSurgery;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.v1.SurgeryComponent;
import unnamed.SurgeryComponentFactory;
import unnamed.v1.SurgeryListPresenter;
import unnamed.v1.SurgeryListView;
import unnamed.SurgeryModule;
import unnamed.v1.SurgeryDataSource;
import unnamed.v1.SurgeryPagerAdapter;

public class SurgeryListFragment extends Fragment implements SurgeryListView {

    /**
     * Butter knife
     */
    @Bind(R.id.pager)
    public ViewPager _pager;

    @Bind(R.id.sliding_tabs)
    public TabLayout _tabs;

    /**
     * These three fields are all null until onViewCreated has run the setup chain.
     */
    public SurgeryListPresenter presenter;
    public SurgeryComponent component;
    public SurgeryPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This opts the fragment into options-menu callbacks from the host activity.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_surgery_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupPresenter and setupPager both read component, so the component has to be built
        // before they run.
        setupComponent();

        // The bind has to come before setupPager, which dereferences _pager and _tabs.
        ButterKnife.bind(this, view);
        setupPresenter();
        setupToolbar();
        setupPager();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view hierarchy is released, so it no longer holds
        // this fragment as its view.
        presenter.detachView();
        super.onDestroyView();
    }

    public void setupComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();
        component = SurgeryComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .surgeryModule(new SurgeryModule(new SurgeryDataSource(getChildFragmentManager(), getActivity())))
                .build();
        component.inject(this);
    }

    /**
     * This casts the host to HomeActivity, so hosting the fragment in any other activity throws
     * ClassCastException here.
     */
    public void setupToolbar() {
        ((HomeActivity) getActivity()).prepareToolbar();
        ((HomeActivity) getActivity())
                .setToolbarTitle(getContext().getResources().getString(R.string.surgery_list_activity_name));
    }

    public void setupPager() {
        pagerAdapter = component.pagerAdapter();
        _pager.setAdapter(pagerAdapter);
        // TabLayout builds one tab per adapter page from the adapter's page titles, and it keeps
        // the tab and page selection in step.
        _tabs.setupWithViewPager(_pager);
    }

    public void setupPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(List<MSurgery> item) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

}
