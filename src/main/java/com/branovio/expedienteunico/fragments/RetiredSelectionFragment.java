/*
 * Presents a menu of three options, each opening its own fragment through the hosting
 * HomeActivity. On view creation it builds and injects its component, binds the click handlers,
 * attaches the presenter and sets the toolbar title. The presenter is detached when the view is
 * destroyed.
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

import unnamed.SelectionView;
import unnamed.SelectionComponentFactory;
import unnamed.ContextModule;
import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.SelectionComponent;
import unnamed.SelectionPresenter;

public class RetiredSelectionFragment extends Fragment implements SelectionView {

    public SelectionPresenter presenter;
    public SelectionComponent component;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_retired, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The component must exist before initPresenter reads the presenter from it.
        // ButterKnife.bind then hooks the three click handlers to the inflated view.
        setupComponent();
        ButterKnife.bind(this, view);
        initPresenter();
        setupToolbar();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    public void setupComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        SelectionComponentFactory.SelectionComponentBuilder componentBuilder = SelectionComponentFactory.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.contextModule(new ContextModule(getActivity()));
        componentBuilder.apiModule(new ApiModule());
        component = componentBuilder.build();
        // Builds the component from the app-wide component plus context and API modules, then
        // injects this fragment.
        component.inject(this);
    }

    public void setupToolbar() {
        // Shows the toolbar and sets this screen's title. The casts require the host to be
        // HomeActivity.
        AppBarLayout toolBarContainer = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.retired_selection_fragment_name));
    }

    /**
     * Each handler passes the target fragment's full class name and its simple name to
     * HomeActivity.openFragment.
     */
    @OnClick(R.id.layout_select_my_pension)
    public void OnSelectMyPensionClicked() {
        ((HomeActivity) getActivity()).openFragment(MyPensionRetiredFragment.class.getName(), MyPensionRetiredFragment.class.getSimpleName());
    }

    @OnClick(R.id.layout_select_account_state_container)
    public void OnSelectAccountStatusClicked() {
        ((HomeActivity) getActivity()).openFragment(PaymentsDeductionsDetailFragment.class.getName(), PaymentsDeductionsDetailFragment.class.getSimpleName());
    }

    @OnClick(R.id.layout_select_credits_container)
    public void OnSelectCreditsClicked() {
        ((HomeActivity) getActivity()).openFragment(RetiredCreditsListFragment.class.getName(), RetiredCreditsListFragment.class.getSimpleName());
    }

    /**
     * Attaches this fragment as the presenter's view, pairing with detachView in onDestroyView.
     */
    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

}
