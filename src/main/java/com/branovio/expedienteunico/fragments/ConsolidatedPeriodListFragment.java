/*
 * Shows the user's consolidated periods as a searchable list, with pull-to-refresh and a floating
 * button that downloads a report. After injectDependencies builds the component, onViewCreated
 * takes the presenter and adapter from it, sets up the list and asks the presenter for page 1. The
 * presenter answers through setData, showContent, showLoading and showError. The isSearching flag,
 * set by the search box, and the state of the list together decide whether the download button is
 * shown. A download first checks connectivity, then storage permission, and only then calls the
 * presenter.
 */
package com.branovio.expedienteunico.fragments;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.branovio.expedienteunico.activities.ImportantNoteActivity;
import com.branovio.expedienteunico.models.pensionModels.MConsolidatedPeriod;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ConsolidatedPeriodAdapter;
import unnamed.ConsolidatedPeriodComponent;
import unnamed.ConsolidatedPeriodPresenter;
import unnamed.ConsolidatedPeriodView;
import unnamed.ContextModule;
import unnamed.DaggerConsolidatedPeriodComponent;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;
import unnamed.ReportConstants;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;
import unnamed.ToastUtils;
import unnamed.UserDataProvider;

public class ConsolidatedPeriodListFragment extends BaseListFragment<LinearLayout, List<MConsolidatedPeriod>> implements ConsolidatedPeriodView {

    @Bind(R.id.consolidated_period_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.consolidated_period_recycler)
    public RecyclerView _consolidatedPeriodRecyclerView;

    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;

    @Bind(R.id.errorView)
    public TextView _errorView;

    @Bind(R.id.downloadReport)
    public FloatingActionButton downloadButton;

    /**
     * Taken from component in initAdapter and null until then, which is why the search listeners
     * check it before filtering.
     */
    public ConsolidatedPeriodAdapter adapter;

    /**
     * Attached to this fragment in initPresenter and detached in onDestroyView; its results come
     * back through the view methods below.
     */
    public ConsolidatedPeriodPresenter presenter;

    /**
     * Built in injectDependencies; initPresenter and initAdapter read from it, so it must be set
     * before onViewCreated reaches them.
     */
    public ConsolidatedPeriodComponent component;

    /**
     * The host activity's toolbar container, used as the shared element when the info screen is
     * opened.
     */
    public AppBarLayout appBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment add the search and info items through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_consolidated_periods_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter and adapter come from component, the recycler needs the
        // adapter, and setData uses endlessScrollListener, so loadData runs last.
        setupToolbar();
        initPresenter();
        initAdapter();
        setupRecyclerView();
        loadData();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A pull reloads page 1 through the same path as the first load; setData, showContent or
        // showError then stops the spinner.
        mSwipeRefresh.setOnRefreshListener(() -> refreshPeriods());
    }

    /**
     * Created in setupRecyclerView; setData resets its loading flag each time results arrive.
     */
    public EndlessScrollListener endlessScrollListener;
    /**
     * The last list given to setData, including the trailing null entry when that list was not
     * empty.
     */
    public List<MConsolidatedPeriod> consolidatedPeriods;

    /**
     * True while the search box holds text; setData then keeps the download button hidden.
     */
    public boolean isSearching = false;

    private void refreshPeriods(){
        loadData();
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null) or when one
     * exists but is not connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    public void setupToolbar() {
        // Looked up in the host activity rather than in this fragment's view, because the toolbar
        // belongs to the activity; the casts below require the host to be a HomeActivity.
        appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.consolidated_periods_list_fragment_name));
        ((HomeActivity) getActivity()).showToolbar();
    }

    public void initAdapter() {
        adapter = component.adapter();
    }

    @Override
    public void setData(List<MConsolidatedPeriod> data) {
        mSwipeRefresh.setRefreshing(false);
        // The list passed in is changed in place: for example three periods become a list of four
        // whose last entry is null, while an empty or null list is left as it is.
        if (data != null && !data.isEmpty()) {
            // Trailing null placeholder item for the adapter
            data.add(null);
        }
        endlessScrollListener.setLoading(false);
        adapter.setItems(data);
        consolidatedPeriods = data;

        // The button stays hidden while a search is active or when there is nothing to report, and
        // is shown otherwise.
        if (isSearching || data == null || data.isEmpty()) {
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.presenter();
        // attachView gives the presenter this fragment as its view, so its results arrive in
        // setData, showError and the other view methods.
        presenter.attachView(this);
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        _consolidatedPeriodRecyclerView.setLayoutManager(layoutManager);
        _consolidatedPeriodRecyclerView.setAdapter(adapter);

        // The listener is kept because setData clears its loading flag, but its onLoadMore does
        // nothing, so reaching the end of the list fetches no further pages.
        endlessScrollListener = new EndlessScrollListener(layoutManager, false) {
            @Override
            public void onLoadMore(int page) {
                // The whole list comes in a single page; nothing more to load.
            }
        };
        _consolidatedPeriodRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message, getContext());
    }

    @OnClick(R.id.downloadReport)
    public void downloadContributionsHistoryReport() {
        // Offline, the button turns gray and a no-connection dialog is shown, with no download
        // attempted; online, the permission check decides whether the presenter downloads.
        if (isNetworkAvailable()) {
            checkPermissionsAndDownload();
        } else {
            setDownloadButtonColor(R.color.inactive_gray);

            DialogUtils.showDialog(R.string.general_attention,
                    R.string.no_connection_message,
                    getActivity());
        }

    }

    public void checkPermissionsAndDownload() {
        // Only the write permission is checked here, but when it is missing, write and read are
        // requested together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            MultiplePermissionsListener dialogMultiplePermissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues the request straight away, so the system prompt appears without an
                    // explanation screen of its own.
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Both permissions must be granted; if either is refused, the user sees a
                    // permissions dialog instead and no download starts.
                    if (report.areAllPermissionsGranted()) {
                        presenter.downloadReport(ReportConstants.REPORT_TYPE, ReportConstants.REPORT_NAME);
                    } else {
                        DialogUtils.showPermissionsDialog(getResources().getString(R.string.permissions_title),
                                getResources().getString(R.string.permissions_message),
                                getActivity());
                    }
                }
            };

            Dexter.withActivity(getActivity())
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(dialogMultiplePermissionsListener)
                    .check();
        } else {
            // Write permission is already held, so the download starts at once with the fixed
            // report type and name.
            presenter.downloadReport(ReportConstants.REPORT_TYPE, ReportConstants.REPORT_NAME);
        }
    }

    /**
     * Gives the normal, pressed and ripple states the same color resource, so the button shows no
     * visual change when tapped.
     */
    public final void setDownloadButtonColor(final int color) {
        downloadButton.setColorNormalResId(color);
        downloadButton.setColorPressedResId(color);
        downloadButton.setColorRippleResId(color);
    }

    @Override
    public void showContent() {
        // Stops the pull-to-refresh spinner before the base class shows the content, since the
        // reload may have come from a pull.
        mSwipeRefresh.setRefreshing(false);
        super.showContent();
    }

    @Override
    public void loadData() {
        // Always asks for page 1 with the user id, id type and session token from the shared
        // UserDataProvider; the same call serves the first load and every pull-to-refresh.
        presenter.loadConsolidatedPeriods(UserDataProvider.getInstance().getUserId(getActivity()),
                UserDataProvider.getInstance().getUserIdType(getActivity()),
                UserDataProvider.getInstance().getSessionToken(getActivity()),
                1);
    }

    @Override
    public void showLoading() {
        // Resumes the Lottie animation, then lets the base class show the loading view.
        _loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void showError(Throwable t) {
        mSwipeRefresh.setRefreshing(false);
        // Hidden on error because there is no list to report on; setData decides its visibility
        // again when data arrives.
        downloadButton.setVisibility(View.INVISIBLE);
        super.showError(t);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever the menu already holds, so that re-creating it does not duplicate the
        // search and info items.
        menu.clear();
        inflater.inflate(R.menu.search_info_menu, menu);

        MenuItem mSearchMenuItem = menu.findItem(R.id.search_menu_item);
        // This static AppCompat switch allows vector drawables set from resources, such as the
        // search icon below, across the whole app.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        SearchView searchView = (SearchView) mSearchMenuItem.getActionView();
        SearchViewUtils.applyStyle(searchView);
        searchView.setQueryHint(getString(R.string.search_text));
        // Removes the default width cap so the expanded search field can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), PorterDuff.Mode.MULTIPLY);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text ends the search and shows the download button again; any other text
                // marks a search in progress and hides the button.
                if (newText.isEmpty()) {
                    isSearching = false;
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    isSearching = true;
                    downloadButton.setVisibility(View.INVISIBLE);
                }

                if (adapter != null) {
                    // The adapter filters its own items and the list is then redrawn; the null
                    // check covers a menu built before initAdapter has run.
                    adapter.filter(newText);
                    adapter.notifyDataSetChanged();
                }

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting filters the same way but leaves isSearching and the button as the
                // last text change set them.
                if (adapter != null) {
                    adapter.filter(newText);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens ImportantNoteActivity; on Lollipop and later the app bar is passed
        // as a shared element under the appbar_text transition name, so it animates between
        // screens.
        if (item.getItemId() == R.id.info_menu_item) {
            Intent intent = new Intent(getActivity(), ImportantNoteActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout, getResources().getString(R.string.appbar_text)).toBundle());
            } else {
                startActivity(intent);
            }
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class destroys the views, so the presenter no
        // longer holds this fragment as its view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void injectDependencies() {
        // Builds the screen's component from the app-wide component plus a context module and an
        // API module, then injects this fragment; initPresenter and initAdapter later read the
        // presenter and adapter from the stored component.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerConsolidatedPeriodComponent.Builder builder = DaggerConsolidatedPeriodComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        component = builder.build();
        component.inject(this);

    }
}
