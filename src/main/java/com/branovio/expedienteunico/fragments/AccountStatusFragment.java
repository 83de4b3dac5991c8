/*
 * Lists the session user's appointments of one type, newest first, and opens a detail screen for
 * the row that is tapped. onCreate reads the type from the arguments. onViewCreated then takes the
 * presenter and the adapter from the injected component, adds endless-scroll paging only for
 * historic appointments, and requests the first page using session credentials. The presenter
 * replies through setData for a fresh list, appendData for each later page, and showError on
 * failure. Pull-to-refresh and onResume both restart from the first page, and a search field in
 * the options menu filters the adapter.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.core.view.MenuItemCompat;
import unnamed.AccountStatusPresenter;
import unnamed.DaggerAccountStatusComponent;
import unnamed.v1.BaseListFragment;
import unnamed.SearchViewUtils;
import unnamed.EndlessScrollListener;
import unnamed.AccountStatusComponent;
import unnamed.SessionManager;
import unnamed.ContextModule;
import unnamed.AccountStatusView;
import unnamed.LoadingView;
import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.AccountStatusAdapter;
import unnamed.DateUtils;
import androidx.core.content.ContextCompat;
import unnamed.AppConstants;

public class AccountStatusFragment extends BaseListFragment<LinearLayout,List<MAppointment>> implements
                                                                                        AccountStatusView,
                                                                                        LoadingView {

    @Bind(R.id.appointment_recycler)
    public RecyclerView _recyclerView;
    @Bind(R.id.appointments_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    public AccountStatusComponent component;
    public AccountStatusAdapter adapter;
    public AccountStatusPresenter presenter;
    public AppointmentType appointmentType;
    public EndlessScrollListener paginationListener;

    @Override
    public void injectDependencies() {
        // The per-screen component is built on the application component, adding a context module
        // tied to the hosting activity and a new API module. The setup methods take the presenter
        // and the adapter from it.
        final AppComponent parentComponent = MainApp.get(getActivity()).getAppComponent();
        component =DaggerAccountStatusComponent.builder()
                .appComponent(parentComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_appointments_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupPresenter();
        setupAdapter();
        setupPagination();
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A pull goes through reloadData, which resets the paging listener as well as reloading,
        // so paging starts over along with the list.
        mSwipeRefresh.setOnRefreshListener(() -> reloadData());
        setHasOptionsMenu(true);
        // onResume also calls reloadData, so on its first display the screen asks for the first
        // page both here and there.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key here is the literal "appointmentType". Without a type the hosting activity is
        // finished, since the presenter, the adapter and the paging setup all take the type.
        if(getArguments() != null && getArguments().getSerializable("appointmentType") != null)
            appointmentType = (AppointmentType) getArguments().getSerializable("appointmentType");
        if(appointmentType == null && getActivity() != null) getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu first means that inflating it again does not add a second search item.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        // The drawable lookup below needs the activity, so the search item keeps its default
        // styling when there is none.
        if (getActivity() == null) return;
        MenuItem searchItem = menu.findItem(R.id.search_item);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        SearchViewUtils.applyStyle(searchView);

        searchView.setQueryHint(getString(R.string.search_text));
        searchView.setIconifiedByDefault(true);

        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        searchButton.setColorFilter(getResources().getColor(R.color.allergies_yellow));

        // Returning true tells the search view that the close has been handled after the view
        // collapses.
        searchView.setOnCloseListener(() -> {
            searchView.onActionViewCollapsed();
            return true;
        });

        // Submitting and typing both filter the list
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // adapter is assigned only in setupAdapter, so until then a query is dropped and
                // not filtered.
                if(getAdapter(AccountStatusFragment.this) != null)
                    getAdapter(AccountStatusFragment.this).filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                if(getAdapter(AccountStatusFragment.this) != null)
                    getAdapter(AccountStatusFragment.this).filter(newText);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void loadData() {
        // The last argument is true only when the session's user type is 1. The user id, token and
        // patient id are read from the session on every call.
        presenter.loadAppointments(SessionManager.getInstance().getUserId(getActivity()),
                               SessionManager.getInstance().getToken(getActivity()),
                               SessionManager.getInstance().getPatientId(getActivity()),
                               SessionManager.getInstance().getUserType() == 1);
    }

    @Override
    public void showContent() {
        super.showContent();
        // The pull-to-refresh spinner is stopped whenever content appears, whether or not a pull
        // started the load.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoadingState() {
        loadingView.resumeAnimation();
        super.hideLoadingState();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class clears the view, while the bound view
        // fields are still set.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setData(List<MAppointment> appointments) {
        mSwipeRefresh.setRefreshing(false);
        // Newest first
        Collections.sort(appointments, (MAppointment first, MAppointment second) -> {
            Date firstDate =DateUtils.parseDate(first.getDate());
            Date secondDate =DateUtils.parseDate(second.getDate());
            if (firstDate != null && secondDate != null) {
                return secondDate.compareTo(firstDate);
            }
            return 0;
        });
        adapter.setItems(appointments);
        // Setting the adapter again after setItems makes the recycler rebind and show the new list
        // from the top.
        _recyclerView.setAdapter(adapter);
    }

    @Override
    public void appendData(List<MAppointment> listMAppointment) {
        paginationListener.setLoading(false);

        // Each appended page is sorted newest first, like the first page, and added after the
        // items already shown.
        Collections.sort(listMAppointment, (MAppointment first, MAppointment second) -> {
            Date firstDate =DateUtils.parseDate(first.getDate());
            Date secondDate =DateUtils.parseDate(second.getDate());
            if (firstDate != null && secondDate != null) {
                return secondDate.compareTo(firstDate);
            }
            return 0;
        });
        // The new items are appended in place to the adapter's own list. Because only this page
        // was sorted, its items always come after everything already shown, even when some of them
        // are newer.
        adapter.getItems().addAll(listMAppointment);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // This runs only on becoming visible. It closes the soft keyboard for both the fragment's
        // window and the focused view's window, and skips this if any of the values is null. A
        // NullPointerException is logged, not thrown.
        if(visible){
            try{
                Context context = getContext();
                Activity activity = getActivity();
                if(context != null && activity != null){
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    View view = getView();
                    View focusedView = activity.getCurrentFocus();

                    if(inputMethodManager != null &&
                            view != null && focusedView != null){
                        inputMethodManager.hideSoftInputFromWindow( view.getWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromWindow( focusedView.getWindowToken(), 0);
                    }
                }
            }catch(NullPointerException e){
                Log.i("ERROR", "setUserVisibleHint: ", e);
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        mSwipeRefresh.setRefreshing(false);
        // paginationListener is created only for HISTORIC in setupPagination, so this check keeps
        // other types from calling it while it is null.
        if(appointmentType == AppointmentType.HISTORIC)
            paginationListener.setLoading(false);
        super.showError(e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page through reloadData, which includes
        // the first display right after onViewCreated.
        reloadData();
    }

    @Override
    public void onItemClick(View view, int pos, boolean longClick) {
        // The tapped appointment and this fragment's type go under the same string-resource keys
        // that AccountStatusDetailFragment reads back in its onViewCreated.
        Fragment fragment = new AccountStatusDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(getString(R.string.appointment_text), adapter.getItem(pos));
        bundle.putSerializable(getResources().getString(R.string.type_text), appointmentType);

        fragment.setArguments(bundle);
        ((HomeActivity)getActivity()).openFragment(fragment);
    }

    /**
     * These static accessors let the search listener reach the fragment's adapter field. The
     * result is whatever is stored at the time, possibly null.
     */
    public static AccountStatusAdapter getAdapter(AccountStatusFragment fragment) {
        return fragment.adapter;
    }

    public static AccountStatusPresenter getPresenter(AccountStatusFragment fragment) {
        return fragment.presenter;
    }

    public void setupPresenter(){
        presenter = component.presenter();
        // The presenter is attached to this view and given the type from onCreate before any load
        // is requested.
        presenter.attachView(this);
        presenter.setAppointmentType(appointmentType);
    }

    public void setupAdapter(){
        adapter = component.adapter();
        // Registering this fragment as the click listener sends row taps to onItemClick, which
        // needs the adapter to resolve the position.
        adapter.setOnItemClickListener(this);
        adapter.setAppointmentType(appointmentType);
    }

    public void setupPagination() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        _recyclerView.setLayoutManager(layoutManager);

        // Only the historic list loads further pages while scrolling
        if(appointmentType == AppointmentType.HISTORIC){
            paginationListener = new EndlessScrollListener(layoutManager, false) {
                @Override
                public void onLoadMore(int currentPage) {
                    // Each further page is requested with the page number from the listener, the
                    // page size from AppConstants, and the same session values that loadData uses.
                    presenter.loadAppointmentsPage(SessionManager.getInstance().getUserId(getActivity()),
                                       SessionManager.getInstance().getToken(getActivity()),
                                       AppConstants.getPageSize(),
                                       currentPage,
                                       SessionManager.getInstance().getPatientId(getActivity()),
                                       SessionManager.getInstance().getUserType() == 1);
                }
            };
            _recyclerView.addOnScrollListener(paginationListener);
        }
    }

    private void reloadData() {
        // The paging listener exists only for historic lists. Resetting it before loadData means
        // page counting starts over together with the fresh first page.
        if(paginationListener != null)
            paginationListener.reset();
        loadData();
    }

    public void setupToolbar(){
        AppBarLayout appbar = getActivity().findViewById(R.id.toolbar_container);
    }

}
