/*
 * Shows the pending fees of one credit, identified by an operation number from the fragment
 * arguments, as a searchable list with pull-to-refresh and a button that downloads a report. The
 * presenter fetches fees and calls back into setData, showContent, showLoading or showError. The
 * adapter holds the items, filters them from the search box and reports taps to onItemClick, which
 * opens a detail fragment. The searching flag is shared between the search listener and setData,
 * so the download button stays hidden while a query is typed. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.branovio.expedienteunico.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.pensionModels.MCreditPendingFees;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.ToastUtils;
import unnamed.CreditFeesAdapter;
import unnamed.FragmentComponentFactory;
import unnamed.v1.BaseListFragment;
import unnamed.ListView;
import unnamed.SearchViewUtils;
import unnamed.EndlessScrollListener;
import unnamed.ContextModule;
import unnamed.LoadingView;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.ApiModule;
import unnamed.PendingCreditComponent;
import unnamed.CreditPresenter;
import androidx.core.content.ContextCompat;

/**
 * The show overrides call the base implementations and add swipe-refresh and download-button
 * handling around those calls.
 */
public class RetiredPendingCreditDetailFragment extends BaseListFragment<LinearLayout, List<MCreditPendingFees>>
        implements ListView, LoadingView {

    public CreditFeesAdapter adapter;
    public CreditPresenter presenter;
    public String operationNumber;
    public PendingCreditComponent pendingCreditComponent;
    public EndlessScrollListener scrollListener;
    /**
     * True while the search box holds text. setData reads it, so a reload during a search does not
     * bring the download button back.
     */
    public boolean searching = false;

    @Bind(R.id.contentView)
    public RelativeLayout mContentView;

    @Bind(R.id.retired_credits_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.retired_pending_credit_recycler)
    public RecyclerView _recyclerViewList;

    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    @Bind(R.id.errorView)
    public TextView _errorView;

    @Bind(R.id.downloadReport)
    public FloatingActionButton downloadButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_retired_pending_credit_list, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // initPresenter and initAdapter read pendingCreditComponent, so injectDependencies must
        // already have set it by this point; otherwise both fail on a null component.
        initPresenter();
        setupToolbar();
        initAdapter();
        // The operation number is read before loadData sends it to the presenter. With no
        // arguments it stays null, and that null is what gets sent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            operationNumber = bundle.getString(getString(R.string.operation_number_text));
        }
        // Runs after initAdapter, so the recycler receives the adapter instance that setData later
        // fills.
        setupRecyclerView();
        loadData();
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A pull gesture reloads the same operation. The spinner is stopped in showContent or
        // showError.
        mSwipeRefresh.setOnRefreshListener(this::refreshFees);

    }

    private void refreshFees() {
        loadData();
    }

    /**
     * Sets the normal, pressed and ripple colors to one resource, so the button looks the same in
     * every touch state. The offline branch below uses it to gray the button.
     */
    public final void setButtonColor(int colorId) {
        downloadButton.setColorNormalResId(colorId);
        downloadButton.setColorPressedResId(colorId);
        downloadButton.setColorRippleResId(colorId);
    }

    @OnClick(R.id.downloadReport)
    public void downloadPendingFeesReport() {
        // Offline, no permission request or download is started. Instead the button turns gray and
        // an alert reports that there is no connection.
        if (isNetworkAvailable()) {
            requestStoragePermission();
        } else {
            setButtonColor(R.color.inactive_gray);
            DialogUtils.showAlert(
                    R.string.general_attention,
                    R.string.no_connection_message,
                    getActivity());
        }
    }

    public void requestStoragePermission() {
        // When write access is already granted, the report downloads at once. Otherwise Dexter
        // asks for write and read storage together, and the download proceeds only if both are
        // granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            MultiplePermissionsListener permissionsListener = new MultiplePermissionsListener() {

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Goes straight on to the system prompt without showing an explanation first.
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        presenter.downloadReport(operationNumber);
                    } else {
                        // Any denied permission ends in an explanatory dialog and no download.
                        DialogUtils.showDialog(
                                getResources().getString(R.string.permissions_title),
                                getResources().getString(R.string.permissions_message),
                                getActivity()
                        );
                    }
                }
            };
            Dexter.withActivity(getActivity())
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(permissionsListener)
                    .check();
        } else {
            presenter.downloadReport(operationNumber);
        }
    }

    /**
     * Returns false both when there is no active network at all, where getActiveNetworkInfo gives
     * null, and when the active one is not connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Casting to HomeActivity means any other host activity throws ClassCastException here.
     */
    public void setupToolbar() {
        AppBarLayout toolBarContainer = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.pending_fees_toolbar_title));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items already in the menu, so the search item is not added
        // twice.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        if (getActivity() != null) {
            MenuItem searchItem = menu.findItem(R.id.search_item);
            SearchView searchView = (SearchView) searchItem.getActionView();
            SearchViewUtils.customize(searchView);
            searchView.setQueryHint(getString(R.string.search_text));
            // Integer.MAX_VALUE lets the expanded search field take the full toolbar width instead
            // of its default maximum.
            searchView.setMaxWidth(Integer.MAX_VALUE);

            ImageView searchButton = searchView.findViewById(R.id.search_button);
            searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
            // MULTIPLY tints the white icon with the purple color, so the icon is drawn in that
            // color.
            searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), PorterDuff.Mode.MULTIPLY);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String query) {
                    // Typing hides the download button and clearing the text shows it again. The
                    // flag lets setData keep that state when data arrives during a search.
                    if (query.isEmpty()) {
                        searching = false;
                        downloadButton.setVisibility(View.VISIBLE);
                    } else {
                        searching = true;
                        downloadButton.setVisibility(View.INVISIBLE);
                    }
                    // Filtering runs on every keystroke and again on submit, and
                    // notifyDataSetChanged redraws the list after each filter.
                    if (adapter != null) {
                        adapter.filter(query);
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
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Takes the adapter from the component and registers this fragment as its listener, which is
     * how taps reach onItemClick.
     */
    public void initAdapter() {
        adapter = pendingCreditComponent.adapter();
        adapter.setListener(this);
    }

    @Override
    public void injectDependencies() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        FragmentComponentFactory.PendingCreditComponentBuilder builder = FragmentComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        pendingCreditComponent = builder.build();
        pendingCreditComponent.inject(this);
    }

    public void initPresenter() {
        presenter = pendingCreditComponent.presenter();
        presenter.attachView(this);
    }

    @Override
    public void setData(List<MCreditPendingFees> list) {

        // a non-empty list gets an extra null entry at its end
        if (list != null && !list.isEmpty()) {
            list.add(null);
        }


        adapter.setItems(list);
        adapter.notifyDataSetChanged();

        // The download button appears only for a non-empty result outside a search. A null result,
        // an empty one, or any result during a search hides it.
        if (searching || list == null || list.isEmpty()) {
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View v, int position, boolean isLongClick) {

        // The tapped adapter item is passed as a Parcelable argument, and the new fragment is
        // pushed through HomeActivity.addFragment.
        RetiredCreditDetailFragment retiredCreditDetailFragment = new RetiredCreditDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(getResources().getString(R.string.allergy_text), adapter.getItem(position));
        retiredCreditDetailFragment.setArguments(bundle);

        ((HomeActivity) getActivity()).addFragment(retiredCreditDetailFragment);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message, getContext());
    }

    @Override
    public void showContent() {
        super.showContent();
        // Stops the pull-to-refresh spinner once new content is shown.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void loadData() {
        // Used for the first load, for swipe refresh and for scrolling. Each request goes out with
        // the current operation number.
        presenter.loadFees(operationNumber);
    }

    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        _recyclerViewList.setLayoutManager(linearLayoutManager);
        _recyclerViewList.setAdapter(adapter);

        // The page argument is not passed to the presenter. Reaching the end of the list issues
        // the same loadFees call as a refresh.
        scrollListener = new EndlessScrollListener(linearLayoutManager, false) {
            @Override
            public void onLoadMore(int page) {
                presenter.loadFees(operationNumber);
            }
        };
        _recyclerViewList.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown, pairing with the attach in
        // initPresenter.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Restarts the Lottie loading animation before the base class shows the loading state.
        loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        // On failure the refresh spinner is stopped and the download button is hidden, since there
        // is no data to report on.
        mSwipeRefresh.setRefreshing(false);
        downloadButton.setVisibility(View.INVISIBLE);
        super.showError(throwable);
    }

}
