/*
 * Shows a menu of three entries for a user who is not retired and sends each choice to
 * HomeActivity.navigateTo with the target fragment's class name and simple name. onCreateView
 * resets the toolbar and inflates the layout. onViewCreated then builds a Dagger component that
 * injects this fragment, takes the presenter from it and attaches this view, and only afterwards
 * binds the click handlers. The presenter is detached in onDestroyView, so each new view gets a
 * fresh component and a fresh attachment.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerNotRetiredSelectionComponent;
import unnamed.ApiModule;
import unnamed.NotRetiredSelectionComponent;
import unnamed.NotRetiredSelectionPresenter;
import unnamed.SelectionView;

public class NotRetiredSelectionFragment extends Fragment implements SelectionView {

    /**
     * Null until initPresenter runs in onViewCreated.
     */
    public NotRetiredSelectionPresenter presenter;
    public NotRetiredSelectionComponent component;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initComponent();
        // initPresenter reads component, so initComponent must run first; reversing them throws a
        // NullPointerException on the first view creation.
        initPresenter();

        //External libraries
        ButterKnife.bind(this, view);
    }

    /**
     * Each handler casts the host activity to HomeActivity, so hosting this fragment in any other
     * activity throws ClassCastException on click.
     */
    @OnClick(R.id.layout_select_my_pension)
    public void OnSelectMyPensionClicked() {
        ((HomeActivity) getActivity()).navigateTo(MyPensionNotRetiredFragment.class.getName(), MyPensionNotRetiredFragment.class.getSimpleName());
    }

    @OnClick(R.id.layout_select_salary_list)
    public void OnSelectSalaryListClicked() {
        ((HomeActivity) getActivity()).navigateTo(SalaryListFragment.class.getName(), SalaryListFragment.class.getSimpleName());
    }

    @OnClick(R.id.layout_select_consolidated_periods)
    public void OnSelectConsolidatedPeriodsClicked() {
        ((HomeActivity) getActivity()).navigateTo(ConsolidatedPeriodListFragment.class.getName(), ConsolidatedPeriodListFragment.class.getSimpleName());
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupToolbar touches only the activity's toolbar, not this fragment's views, so it can
        // run before the layout is inflated as long as the fragment is attached.
        setupToolbar();
        return inflater.inflate(R.layout.fragment_not_retired, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super pairs with attachView in initPresenter.
        presenter.detachView();
        super.onDestroyView();
    }

    public void initComponent() {
        // MainApp.get takes the activity, so this needs the fragment attached.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        component = DaggerNotRetiredSelectionComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        // inject fills this fragment's injectable members from the graph just built.
        component.inject(this);
    }

    public void setupToolbar() {

        AppBarLayout tabBarLayout = getActivity().findViewById(R.id.toolbar_container);

        ((HomeActivity)getActivity()).resetToolbar();
        ((HomeActivity)getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.not_retired_selection_fragment_name));
    }


    /**
     * The presenter attached here is detached again in onDestroyView.
     */
    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }
}
