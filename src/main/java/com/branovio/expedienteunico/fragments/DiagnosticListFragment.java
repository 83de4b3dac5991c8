/*
 * Lists the user's diagnostics with search, pull-to-refresh and paging, and opens a detail screen
 * for a tapped item. injectDependencies builds the component that supplies the presenter and
 * adapter. onViewCreated wires them up and requests page 1, after which the presenter replaces the
 * list through setData, or appends to it through addItems when the scroll listener asks for later
 * pages. Loading, content and error states come back through the view methods, and the base list
 * fragment shows them.
 */
package com.branovio.expedienteunico.fragments;

import android.app.ActivityOptions;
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
import com.branovio.expedienteunico.activities.DiagnosticDetailActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MDiagnostic;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerDiagnosticComponent;
import unnamed.DiagnosticAdapter;
import unnamed.DiagnosticComponent;
import unnamed.DiagnosticPresenter;
import unnamed.DiagnosticView;
import unnamed.EndlessScrollListener;
import unnamed.LoadingView;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;
import unnamed.UserDataProvider;

public class DiagnosticListFragment extends BaseListFragment<LinearLayout, List<MDiagnostic>> implements DiagnosticView, LoadingView {

    @Bind(R.id.diagnostic_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    @Bind(R.id.diagnostic_list)
    public RecyclerView _recyclerViewList;

    /**
     * Also the source of item clicks: initAdapter registers this fragment as its item listener,
     * and onItemClick reads the tapped entry from it.
     */
    public DiagnosticAdapter adapter;

    public DiagnosticPresenter presenter;

    /**
     * Requests further pages as the user nears the end of the list; setData and addItems clear its
     * loading flag so it can fire again.
     */
    public EndlessScrollListener endlessScrollListener;

    public DiagnosticComponent component;

    public AppBarLayout appBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_diagnostic_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar container belongs to the host activity; it is stored for the shared-element
        // transition used when an item is opened.
        appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        // The presenter and adapter come from component, and the recycler needs the adapter, so
        // loadData must run after these steps.
        initPresenter();
        setupToolbar();
        initAdapter();
        setupRecyclerView();
        loadData();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A pull reloads from page 1 and replaces the list.
        mSwipeRefresh.setOnRefreshListener(() -> refreshList());
    }

    private void refreshList(){
        loadData();
    }

    /**
     * The casts require the host activity to be a HomeActivity.
     */
    public void setupToolbar() {
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.diagnostic_list_activity_name));
    }

    public void initAdapter() {
        adapter = component.adapter();
        // Registering this fragment as the listener is what routes taps to onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(List<MDiagnostic> data) {
        mSwipeRefresh.setRefreshing(false);
        endlessScrollListener.setLoading(false);
        // Replaces the whole list, unlike addItems, and adds no placeholder entry.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        _recyclerViewList.setLayoutManager(layoutManager);
        _recyclerViewList.setAdapter(adapter);
        endlessScrollListener = new EndlessScrollListener(layoutManager, false) {
            // The page number comes from the scroll listener; the last argument is true here,
            // while the first load in loadData passes false.
            @Override
            public void onLoadMore(int page) {
                presenter.loadDiagnostics(UserDataProvider.getInstance().getUserId(getActivity()),
                        UserDataProvider.getInstance().getUserIdType(getActivity()),
                        UserDataProvider.getInstance().getSessionToken(getActivity()),
                        page,
                        true);
            }
        };
        _recyclerViewList.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        Intent intent = new Intent(getActivity(), DiagnosticDetailActivity.class);
        // The tapped diagnostic goes into the intent under the key held in the diagnostic_text
        // string, where the detail screen can read it.
        intent.putExtra(getResources().getString(R.string.diagnostic_text), adapter.getItem(position));

        // On Lollipop and later, the app bar is passed as a shared element so it animates into the
        // detail screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout, getResources().getString(R.string.appbar_text)).toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void showContent() {
        // Stops the pull-to-refresh spinner before the list is shown.
        mSwipeRefresh.setRefreshing(false);
        super.showContent();
    }

    @Override
    public void loadData() {
        // Page 1, with the user id, id type and session token from UserDataProvider; used for the
        // first load and for every pull-to-refresh.
        presenter.loadDiagnostics(UserDataProvider.getInstance().getUserId(getActivity()),
                UserDataProvider.getInstance().getUserIdType(getActivity()),
                UserDataProvider.getInstance().getSessionToken(getActivity()),
                1,
                false);
    }

    @Override
    public void addItems(List<MDiagnostic> items) {
        endlessScrollListener.setLoading(false);
        // Appends the new page to the adapter's existing list in place: for example, twenty items
        // plus a page of ten gives thirty.
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Resumes the loading animation before the base class shows the loading view.
        loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void showError(Throwable t) {
        // Stops the spinner so that a failed pull does not leave it running.
        mSwipeRefresh.setRefreshing(false);
        super.showError(t);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears existing items, so re-creating the menu does not duplicate the search item.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        // The menu is still inflated, but the search view setup below needs getActivity() to be non-null, so
        // it stops here otherwise.
        if (getActivity() == null) {
            return;
        }

        MenuItem mSearchMenuItem = menu.findItem(R.id.search_item);

        SearchView searchView = (SearchView) mSearchMenuItem.getActionView();
        SearchViewUtils.applyStyle(searchView);
        searchView.setQueryHint(getString(R.string.search_text));
        // Lifts the width cap so the open search field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.diagnostics_purple), PorterDuff.Mode.MULTIPLY);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter filters its items on each change; the null check covers a menu built
                // before initAdapter has run.
                if (adapter != null) {
                    adapter.filter(newText);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                if (adapter != null) {
                    adapter.filter(newText);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });

        // Reached only when the activity was present, since the early return above skips it.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the views are destroyed, so it no longer holds this
        // fragment as its view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void injectDependencies() {
        // Builds the component from the app-wide component, a context module and an API module,
        // then injects this fragment; initPresenter and initAdapter read from the stored
        // component.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerDiagnosticComponent.Builder builder = DaggerDiagnosticComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        component = builder.build();
        component.inject(this);

    }
}
