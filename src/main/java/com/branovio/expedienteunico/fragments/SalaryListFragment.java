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
import android.widget.TextView;

import androidx.annotation.ColorRes;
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
import com.branovio.expedienteunico.models.pensionModels.MSalary;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.v1.BaseListFragment;
import unnamed.ApiModule;
import unnamed.ToastUtils;
import unnamed.ContextModule;
import unnamed.DaggerSalaryComponent;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import androidx.core.content.ContextCompat;
import unnamed.SalaryAdapter;
import unnamed.SalaryComponent;
import unnamed.SalaryPresenter;
import unnamed.SalaryView;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.SearchViewUtils;
import unnamed.SessionManager;
import unnamed.AppComponent;

/**
 * a fragment to list the salaries of a user
 *
 */

public class SalaryListFragment extends BaseListFragment<LinearLayout, List<MSalary>>
        implements SalaryView {

    @Bind(R.id.salary_swipe_refresh) public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.salary_recycler) public RecyclerView _salaryRecyclerView;
    @Bind(R.id.loadingView) public LottieAnimationView loadingView;
    @Bind(R.id.errorView) public TextView _errorView;
    @Bind(R.id.patron_name_label) public TextView patronNameText;
    @Bind(R.id.downloadReport) public FloatingActionButton downloadButton;

    public SalaryPresenter salaryPresenter;
    public SalaryComponent salaryComponent;
    public SalaryAdapter salaryAdapter;
    /**
     * This is created in setupRecyclerView. setData resets its loading flag, so it must exist
     * before any result arrives.
     */
    public EndlessScrollListener endlessScrollListener;

    /**
     * This is true while the search text is non-empty. setData then keeps the download button and
     * label hidden, even after a refresh.
     */
    public boolean searchActive = false;
    public String patronName;
    /**
     * When this is null, loadData and paging request the signed-in user's own salaries instead of
     * a patron's.
     */
    public String patronNumber;

    /**
     * Reload salaries.
     */
    private void reloadSalaries() {
        loadData();
    }

    /**
     * Stops the refresh indicator and shows the content.
     */
    @Override
    public void showContent() {
        mSwipeRefresh.setRefreshing(false);
        super.showContent();
    }

    public SalaryListFragment() { // Required empty public constructor
    }

    /**
     * On view created we set up the toolbar, adapter, recycler and make the call to get the user's salaries.
     *
     * @param view View.
     * @param savedInstanceState Bundle.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first because patronName decides the label here and patronNumber
        // decides which request loadData sends.
        readArguments();
        if (patronName != null) {
            patronNameText.setText(patronName);
        } else {
            patronNameText.setVisibility(View.GONE);
        }
        // salaryComponent must already be built by setupInjector. The presenter is bound before
        // loadData and before the scroll listener can call it.
        bindPresenter();
        setupToolbar();
        setupAdapter();
        setupRecyclerView();
        // This runs only after the adapter and the scroll listener exist, because setData uses
        // both.
        loadData();
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        mSwipeRefresh.setOnRefreshListener(this::reloadSalaries);
    }

    /**
     *
     * Set FAB icon color.
     *
     * @param color color
     */
    public final void setDownloadButtonColor(@ColorRes int color) {
        // Normal, pressed and ripple colours all get the same resource, so the button shows no
        // colour change on touch.
        downloadButton.setColorNormalResId(color);
        downloadButton.setColorPressedResId(color);
        downloadButton.setColorRippleResId(color);
    }

    /**
     * Allow the user to download the report.
     *
     */
    @OnClick(R.id.downloadReport)
    public void downloadReport() {
        if (isNetworkAvailable()) {
            downloadSalaryReport();
        } else {
            // Without a connection, the button is greyed and an error dialog is shown. No request
            // is sent.
            setDownloadButtonColor(R.color.inactive_gray);
            DialogUtils.showErrorDialog(R.string.general_attention,R.string.no_connection_message, getActivity());
        }
    }

    /**
     * This method checks for storage permissions; if they are not granted
     * it requests them before downloading the salary report.
     */
    public void downloadSalaryReport(){
        // Only write access is checked. If it is missing, write and read access are requested
        // together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
           MultiplePermissionsListener dialogMultiplePermissionsListener = new MultiplePermissionsListener() {

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport permissionReport) {
                    // The report is requested only if every requested permission was granted. Any
                    // denial shows an explanation dialog instead.
                    if (permissionReport.areAllPermissionsGranted()) {
                        salaryPresenter.requestSalaryReport();
                    } else {
                        DialogUtils.showMessageDialog(getResources().getString(R.string.permissions_title),getResources().getString(R.string.permissions_message),getActivity());
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // This goes straight on to the system prompt without showing a custom
                    // rationale first.
                    token.continuePermissionRequest();
                }
            };

            Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(dialogMultiplePermissionsListener).check();

        } else {
            salaryPresenter.requestSalaryReport();
        }
    }



    /**
     * If there are any arguments send to the fragment we get them and set the name and number so we can use them.
     *
     */
    public final void readArguments() {
        // The bundle keys are string resources, so the caller must store values under those same
        // resource strings. With no arguments, both fields stay null.
        Bundle args = getArguments();
        if (args != null) {
            patronName = args.getString(getResources().getString(R.string.patron_text));
            patronNumber = args.getString(getResources().getString(R.string.patron_number_text));
        }
    }

    /**
     * Check if there is any network connection available.
     *
     * @return returns true if there is a connection and false if there is no connection.
     */
    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo =
                ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so null counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Setup toolbar in the Home Activity.
     *
     */
    public void setupToolbar() {
        AppBarLayout appBarLayout =
                getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources()
                .getString(R.string.salary_list_fragment_name));
    }

    /**
     * Creates the salary adapter and attaches it to the recycler view.
     */
    public void setupAdapter() {
        salaryAdapter = salaryComponent.getAdapter();
        _salaryRecyclerView.setAdapter(salaryAdapter);
    }

    /**
     * This method is called when the call to the endpoint to get salaries is successful, it displays the information returned.
     *
     * @param salaries object from model.
     */
    @Override
    public void setData(List<MSalary> salaries) {
        mSwipeRefresh.setRefreshing(false);
        endlessScrollListener.setLoading(false);
        if (salaries != null && !salaries.isEmpty()) {
            // A trailing null is appended to any non-empty list, and the passed list itself is
            // changed. A null or empty list gets no extra entry.
            salaries.add(null);
        }
        salaryAdapter.setItems(salaries);
        salaryAdapter.notifyDataSetChanged();
        // The download button and count title appear only when there are results and no search is
        // active.
        if (!searchActive && salaries != null && !salaries.isEmpty()) {
            downloadButton.setVisibility(View.VISIBLE);
            patronNameText.setVisibility(View.VISIBLE);
            // This subtracts the appended null: 12 salaries make a list of 13, and the title shows
            // 12.
            String title = getResources().getString(R.string.salaries_amount,(salaries.size() - 1));
            patronNameText.setText(title);
        } else {
            downloadButton.setVisibility(View.INVISIBLE);
            patronNameText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the view to the salary presenter.
     */
    public void bindPresenter() {
        salaryPresenter = salaryComponent.getPresenter();
        salaryPresenter.attachView(this); // Binds the view component to the Presenter
    }

    /**
     * Set up the recyclerview to show the user salaries.
     */
    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        _salaryRecyclerView.setLayoutManager(linearLayoutManager);
        // Each onLoadMore sends the same request as loadData with the value 1. The page value
        // passed in is not used.
        endlessScrollListener = new EndlessScrollListener(linearLayoutManager,false) {
            @Override
            public void onLoadMore(int page) {
                if(patronNumber != null){
                    salaryPresenter.loadPatronSalaries(SessionManager.getInstance().getToken(getActivity()),
                            SessionManager.getInstance().getUserId(getActivity()), patronNumber, SessionManager.getInstance().getDeviceId(getActivity()), 1);
                } else {
                    salaryPresenter.loadSalaries(SessionManager.getInstance().getToken(getActivity()),
                            SessionManager.getInstance().getUserId(getActivity()), SessionManager.getInstance().getDeviceId(getActivity()),1);
                }
            }
        };
        _salaryRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    /**
     * Show toast to display error or message returned.
     *
     * @param errorDetails String.
     */
    @Override
    public void showMessage(String errorDetails) {
        ToastUtils.showToast(errorDetails, getContext());
    }

    /**
     * Make the call to get salary list from the server.
     *
     */
    @Override
    public void loadData() {
        if (patronNumber != null) {
            salaryPresenter.loadPatronSalaries(SessionManager.getInstance().getToken(getActivity()),
                    SessionManager.getInstance().getUserId(getActivity()), patronNumber, SessionManager.getInstance().getDeviceId(getActivity()), 1);
        } else {
            salaryPresenter.loadSalaries(SessionManager.getInstance().getToken(getActivity()),
                    SessionManager.getInstance().getUserId(getActivity()), SessionManager.getInstance().getDeviceId(getActivity()),1);
        }

    }

    /**
     * Play the loading animation and show the loading state.
     *
     */
    @Override
    public void showLoading() {
        loadingView.resumeAnimation();
        super.showLoading();
    }

    /**
     * Inflates the search menu and sets up the search view that filters the salary list.
     *
     * @param menu Menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        // The menu is cleared first so that items added elsewhere are not shown alongside the
        // search item.
        menu.clear();
        mInflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_item);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchViewUtils.setupSearchView(searchView);
        searchView.setQueryHint(getString(R.string.search_text));
        // Integer.MAX_VALUE removes the default width cap, so the expanded search field can fill
        // the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        // MULTIPLY tints the white icon with the purple colour.
        searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), PorterDuff.Mode.MULTIPLY);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // This is guarded because the adapter is assigned only in setupAdapter.
                if (SalaryListFragment.this.salaryAdapter != null) {
                    SalaryListFragment.this.salaryAdapter.filter(newText);
                    SalaryListFragment.this.salaryAdapter.notifyDataSetChanged();
                }
                // An empty query clears searchActive and shows the label and button again. Any
                // other text sets searchActive, which setData reads, and hides them.
                if (newText.isEmpty()) {
                    SalaryListFragment.this.searchActive = false;
                    SalaryListFragment.this.patronNameText.setVisibility(View.VISIBLE);
                    SalaryListFragment.this.downloadButton.setVisibility(View.VISIBLE);

                } else {
                    SalaryListFragment.this.searchActive = true;
                    SalaryListFragment.this.patronNameText.setVisibility(View.GONE);
                    SalaryListFragment.this.downloadButton.setVisibility(View.INVISIBLE);

                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (SalaryListFragment.this.salaryAdapter != null) {
                    SalaryListFragment.this.salaryAdapter.filter(query);
                    SalaryListFragment.this.salaryAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
    }

    /**
     * Make this fragment return its own menu to the parent activity.
     *
     * @return the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // attachToRoot is false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_salary_list, container, false);
    }

    /**
     * Called when the view previously created by onCreateView() has been
     * detached from the fragment.  The next time the fragment needs to be displayed,
     * a new view will be created.
     *
     */
    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView() so it no longer holds this fragment as its
        // view.
        salaryPresenter.detachView(); // Unbinds the view component of the Presenter
        super.onDestroyView();
    }

    /**
     * Show message if backend fails.
     *
     * @param throwable object when there is an error with the request.
     */
    @Override
    public void showError(Throwable throwable) {
        mSwipeRefresh.setRefreshing(false);
        // The button is hidden so that no report can be requested after a failed load.
        downloadButton.setVisibility(View.INVISIBLE);
        super.showError(throwable);
    }

    /**
     * Builds the salary component and injects this fragment.
     *
     */
    @Override
    public void setupInjector() {
        // This builds the component from the application component plus a context and API module,
        // then injects this fragment. bindPresenter and setupAdapter read salaryComponent, so this
        // must run before them.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerSalaryComponent.Builder builder = DaggerSalaryComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        salaryComponent = builder.build();
        salaryComponent.inject(this);
    }
}
