/*
 * Lists the signed-in user's vaccinations in a RecyclerView, using the user id and role from
 * SessionHelper. The list refreshes on swipe, and a toolbar search filters the adapter in place.
 * The presenter reports results through onSuccess and onError, which fill the adapter and stop the
 * refresh spinner. Tapping a row opens DoseListActivity with that item, and on newer platforms the
 * toolbar container is animated as a shared element. onDestroyView detaches the presenter again.
 */
package com.branovio.expedienteunico.fragments;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.DoseListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MVaccinationList;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.LoadingView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.SearchViewUtils;
import unnamed.SessionHelper;
import unnamed.VaccinationAdapter;
import unnamed.VaccinationComponentFactory;
import unnamed.VaccinationListComponent;
import unnamed.VaccinationListPresenter;
import unnamed.VaccinationListView;

public class VaccinationListFragment extends BaseListFragment<LinearLayout, MVaccinationList> implements VaccinationListView, LoadingView {

    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    @Bind(R.id.vaccination_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.vaccination_recycler)
    public RecyclerView _vaccinationRecyclerView;

    /**
     * These fields are filled by the setup methods that onViewCreated calls, and they stay null
     * before that.
     */
    public VaccinationListComponent component;
    public VaccinationAdapter adapter;
    public VaccinationListPresenter presenter;
    /**
     * This is the shared-element source for the transition in onItemClick. setupToolbar looks it
     * up in the host activity's layout.
     */
    public AppBarLayout toolbarContainer;


    // Gives the search listener access to the adapter
    public static VaccinationAdapter getAdapter(VaccinationListFragment vaccinationListFragment) {
        // This stays null until setupAdapter runs, which is why the search listener checks it
        // before use.
        return vaccinationListFragment.adapter;
    }

    @Override
    public void setupComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();
        component = VaccinationComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    public void setupToolbar() {
        toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).prepareToolbar();
        ((HomeActivity) getActivity())
                .setToolbarTitle(getContext().getResources().getString(R.string.vaccination_list_activity_name));
    }

    public void setupPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    public void setupAdapter() {
        adapter = component.adapter();
        // Registering this fragment means that row taps arrive in onItemClick with the tapped
        // position.
        adapter.setOnItemClickListener(this);
    }

    public void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        _vaccinationRecyclerView.setLayoutManager(layoutManager);
        _vaccinationRecyclerView.setAdapter(adapter);
        // The presenter receives the current session's user id and role, and its answer arrives in
        // onSuccess or onError.
        presenter.loadVaccinations(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getUserRole(getActivity()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupPresenter reads component, so the component must be built before this point.
        // setupRecyclerView and the swipe setup also need the bound views.
        setupPresenter();
        setupToolbar();

        setupAdapter();
        setupRecyclerView();
        loadData();
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A pull re-runs loadData. The spinner is switched off again in onSuccess, onError or
        // hideRefresh.
        mSwipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_vaccination_list, container, false);
    }

    private void onSwipeRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        Intent intent = new Intent(getActivity(), DoseListActivity.class);
        // The receiving activity must read the extra under the same string-resource key. The value
        // is the adapter item at the tapped position.
        intent.putExtra(getString(R.string.dose_text), adapter.getItem(position));

        // Scene transitions exist from API 21 on. On those versions the toolbar container animates
        // into the new screen under the shared name appbar_text, and older versions start the
        // activity plainly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity()
                    , this.toolbarContainer, getResources().getString(R.string.appbar_text));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(MVaccinationList item) {
        // The spinner is stopped on both success and error, so a pull never leaves it running.
        mSwipeRefresh.setRefreshing(false);
        // The whole item list is replaced and the entire RecyclerView is redrawn, not just changed
        // rows.
        adapter.setItems(item.getVaccinations());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) {
        mSwipeRefresh.setRefreshing(false);
        super.onError(throwable);
    }

    @Override
    public void hideRefresh() {
        mSwipeRefresh.setRefreshing(false);
        super.hideRefresh();
    }

    @Override
    public void hideLoading() {
        loadingView.resumeAnimation();
        super.hideLoading();
    }

    @Override
    public void loadData() {
        // These are the same user id and role as the first load, so a refresh re-fetches the same
        // list.
        presenter.loadVaccinations(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getUserRole(getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu first drops any items already added, so only the search item shows.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_item);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        SearchViewUtils.applyStyle(searchView);
        searchView.setQueryHint(getString(R.string.search_text));
        // With the maximum width, the expanded search field spans the whole toolbar instead of a
        // default width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // This is the view with id search_button inside the SearchView, and its icon is replaced
        // and tinted.
        ImageView closeButtonImage = searchView.findViewById(R.id.search_button);
        closeButtonImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        // MULTIPLY scales each channel of the white icon by the tint. For a white pixel (255) and
        // a tint channel c, the result is 255*c/255 = c, so the icon takes the tint colour.
        closeButtonImage.setColorFilter(ContextCompat.getColor(getActivity(), R.color.vaccinations_turquoise), PorterDuff.Mode.MULTIPLY);

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String query) {
                        // The adapter may not exist yet when the menu is created, so filtering is
                        // skipped until it does.
                        if (getAdapter(VaccinationListFragment.this) != null) {
                            getAdapter(VaccinationListFragment.this).filter(query);
                            getAdapter(VaccinationListFragment.this).notifyDataSetChanged();
                        }
                        // Returning true marks the change as handled. Both callbacks filter, so
                        // results update while typing and again on submit.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        if (getAdapter(VaccinationListFragment.this) != null) {
                            getAdapter(VaccinationListFragment.this).filter(newText);
                            getAdapter(VaccinationListFragment.this).notifyDataSetChanged();
                        }
                        return true;
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from calling back into views that are about to be
        // destroyed.
        presenter.detachView();
        super.onDestroyView();
    }
}
