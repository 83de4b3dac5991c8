/*
 * Shows one type of appointment list in a RecyclerView. The type comes from the fragment
 * arguments, and the appointments presenter serves as the list's adapter. A Dagger component built
 * in injectDependencies supplies two presenters. The list presenter is asked to load pages, and
 * the appointments presenter holds, filters and adapts the items. Results arrive through the view
 * callbacks showAppointments, appendAppointments, hideLoading and showError, which also stop the
 * pull-to-refresh spinner. onCreate must set appointmentType before onViewCreated wires both
 * presenters, the recycler and refresh, and then loads. Tapping an item opens a details screen for
 * result 777, and an OK result reloads the list.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AppointmentSummaryDetailsActivity;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppointmentsPresenter;
import unnamed.v1.AppointmentsView;
import unnamed.AppointmentsComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerAppointmentsComponent;
import unnamed.DateUtils;
import unnamed.EndlessScrollListener;
import unnamed.ListPresenter;
import unnamed.LoadingView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;
import unnamed.SessionHolder;
import unnamed.SessionManager;
import unnamed.ApiModule;

public class AppointmentsFragment extends BaseListFragment<LinearLayout, List<MAppointment>> implements AppointmentsView, LoadingView {

    @Bind(R.id.appointment_recycler)
    public RecyclerView _recyclerView;
    @Bind(R.id.appointments_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    public AppBarLayout appBarLayout;
    public MenuItem searchItem;
    /**
     * Created only for HISTORIC in setupRecyclerView and null for other types, which
     * refreshAppointments and appendAppointments check for.
     */
    public EndlessScrollListener scrollListener;
    public AppointmentsPresenter appointmentsPresenter;
    public ListPresenter listPresenter;

    public AppointmentsComponent appointmentsComponent;

    /**
     * Filled in onCreate from the "appointmentType" argument, not by setAppointmentType. The presenters
     * and setupRecyclerView all read it, so it must be set before onViewCreated runs.
     */
    public AppointmentType appointmentType;

    /**
     * Returns a fragment with no arguments. setAppointmentType must be called before it is
     * created, or onCreate finds no type and finishes the host activity.
     */
    public static AppointmentsFragment newInstance() {
        return new AppointmentsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up on the host activity, not in this fragment's view. onItemClick shares it in
        // the scene transition.
        appBarLayout = getActivity().findViewById(R.id.toolbar_container);

        // The list presenter is set up first because the scroll listener built in
        // setupRecyclerView calls it, and loadData at the end needs it.
        initListPresenter();

        initAppointmentsPresenter();

        setupRecyclerView();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(
                R.color.colorSwipeRefresh));

        mSwipeRefresh.setOnRefreshListener(this::refreshAppointments);

        setHasOptionsMenu(true);

        loadData();
    }

    /**
     * Resets the endless-scroll state before reloading, so state from the old list is not carried
     * into the new one. Both pull-to-refresh and an OK result from the details screen come through
     * here.
     */
    private void refreshAppointments() {
        if (scrollListener != null) {
            scrollListener.reset();
        }
        loadData();
    }

    public void initAppointmentsPresenter() {
        // This presenter doubles as the RecyclerView adapter (showAppointments sets it as one),
        // and it gets this view and the list type.
        appointmentsPresenter = appointmentsComponent.appointmentsPresenter();
        appointmentsPresenter.attachView(this);
        appointmentsPresenter.setAppointmentType(appointmentType);
    }

    /**
     * Does not touch the field. It writes a new Bundle holding only this key, which onCreate reads back
     * under the same "appointmentType" string.
     */
    public void setAppointmentType(AppointmentType type) {
        Bundle args = new Bundle();
        args.putSerializable("appointmentType", type);
        this.setArguments(args);
    }

    @Override
    public void showAppointments(List<MAppointment> appointments) {
        // Stops the spinner, sorts the incoming list in place by date and shows the search item
        // only when there is something to search. It then hands the list to the presenter and sets
        // the adapter again so the recycler rebinds.
        mSwipeRefresh.setRefreshing(false);
        Collections.sort(appointments, (lhs, rhs) -> compareForDisplay(lhs, rhs));

        if (searchItem != null) {
            if (appointments == null || appointments.isEmpty()) {
                searchItem.setVisible(false);
            } else {
                searchItem.setVisible(true);
            }
        }

        appointmentsPresenter.setItems(appointments);
        _recyclerView.setAdapter(appointmentsPresenter);
    }

    public void initListPresenter() {
        listPresenter = appointmentsComponent.listPresenter();
        listPresenter.attachView(this);
        // The type must be set here before loadData asks this presenter to load.
        listPresenter.setAppointmentType(appointmentType);
    }

    public void setupRecyclerView() {
        LinearLayoutManager llmLayoutManager = new LinearLayoutManager(getActivity());
        _recyclerView.setLayoutManager(llmLayoutManager);

        // Only historic lists page. Each page number the listener reports goes to
        // loadMoreAppointments with the session user id and whether the profile type equals 1.
        if (appointmentType == AppointmentType.HISTORIC) {
            scrollListener = new EndlessScrollListener(llmLayoutManager, false) {
                @Override
                public void onLoadMore(int page) {
                    listPresenter.loadMoreAppointments(
                            SessionHolder.getUserId(),
                            page,
                            SessionManager.getInstance().getProfileType() == 1
                    );
                }
            };
            _recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        Intent intent = new Intent(getActivity(), AppointmentSummaryDetailsActivity.class);

        // The tapped item is read from the presenter at the same position. The item and the list
        // type go out under string-resource keys, which the details activity must read with the
        // same keys.
        intent.putExtra(getString(R.string.appointment_text), appointmentsPresenter.getItem(position));
        intent.putExtra(getResources().getString(R.string.type_text), appointmentType);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The app bar is shared in the transition under the appbar_text name. Request code 777
            // must match the check in onActivityResult.
            Bundle options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout, getResources().getString(R.string.appbar_text)).toBundle();
            startActivityForResult(intent, 777, options);
        } else {
            startActivityForResult(intent, 777);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code or a cancelled result leaves the list as it is.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            refreshAppointments();
        }
    }

    @Override
    public void appendAppointments(List<MAppointment> appointments) {
        // Clears the listener's loading flag, then sorts only the new batch with the same date
        // rule and appends it after the items already held. The combined order therefore follows
        // page order, and notifyDataSetChanged redraws the whole list.
        if (scrollListener != null) {
            scrollListener.setLoading(false);
        }
        Collections.sort(appointments, (lhs, rhs) -> compareForAppend(lhs, rhs));
        appointmentsPresenter.getItems().addAll(appointments);
        appointmentsPresenter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Besides the base loading view, this stops the swipe spinner so a pull refresh does not
        // keep spinning.
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Orders by parsed date, newest first for HISTORIC and oldest first otherwise. For an earlier
     * date A and a later date B under HISTORIC, compare(A, B) returns B.compareTo(A), which is
     * positive, so A goes after B. If either date fails to parse to null, it returns 0, and
     * Collections.sort, being stable, keeps that pair in its incoming order.
     */
    private int compareForDisplay(MAppointment lhs, MAppointment rhs) {
        Date lhsDate = DateUtils.parseDate(lhs.getDate());
        Date rhsDate = DateUtils.parseDate(rhs.getDate());
        if (lhsDate != null && rhsDate != null) {
            if (appointmentType == AppointmentType.HISTORIC) {
                return rhsDate.compareTo(lhsDate);
            }
            return lhsDate.compareTo(rhsDate);
        }
        return 0;
    }

    /**
     * Same rule as compareForDisplay, applied to each appended page.
     */
    private int compareForAppend(MAppointment lhs, MAppointment rhs) {
        Date lhsDate = DateUtils.parseDate(lhs.getDate());
        Date rhsDate = DateUtils.parseDate(rhs.getDate());
        if (lhsDate != null && rhsDate != null) {
            if (appointmentType == AppointmentType.HISTORIC) {
                return rhsDate.compareTo(lhsDate);
            }
            return lhsDate.compareTo(rhsDate);
        }
        return 0;
    }

    @Override
    public void loadData() {
        // The flag passed is whether the session's profile type equals 1.
        listPresenter.loadAppointments(SessionManager.getInstance().getProfileType() == 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type back from the key setAppointmentType writes. A missing key or a null
        // value leaves the field null.
        if (getArguments() != null && getArguments().getSerializable("appointmentType") != null) {
            appointmentType = (AppointmentType) getArguments().getSerializable("appointmentType");
        }

        // With no type the host activity is finished rather than showing an untyped list.
        if (appointmentType == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {
        // Resumes the Lottie animation before the base shows the loading state.
        loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first makes each call rebuild the menu instead of adding a second search item.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        if (getActivity() != null) {
            searchItem = menu.findItem(R.id.search_item);
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            SearchViewUtils.setup(searchView);
            searchView.setQueryHint(getString(R.string.search_text));
            searchView.setIconifiedByDefault(true);
            // The search icon is swapped for a white drawable and tinted with MULTIPLY, so the
            // green filter colors it.
            ImageView closeButton = searchView.findViewById(R.id.search_button);
            closeButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
            closeButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.appointments_green), PorterDuff.Mode.MULTIPLY);
            // Returning true consumes the close event, so only the collapse done here happens.
            searchView.setOnCloseListener(() -> {
                searchView.onActionViewCollapsed();
                return true;
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // Every keystroke and every submit filter the presenter's items. The null check
                // covers a menu built before initAppointmentsPresenter has run.
                @Override
                public boolean onQueryTextChange(String query) {

                    if (appointmentsPresenter != null) {
                        appointmentsPresenter.search(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String newText) {

                    if (appointmentsPresenter != null) {
                        appointmentsPresenter.search(newText);
                    }

                    return true;
                }
            });

            super.onCreateOptionsMenu(menu,inflater);
        }

        // Hides search when no items are held, the same rule showAppointments applies.
        if (appointmentsPresenter.getItems().isEmpty()) {
            searchItem.setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_appointments_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches the list presenter before the base tears the view down.
        listPresenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            try {
                Context context = getContext();
                Activity activity = getActivity();
                if (context == null || activity == null) {
                    return;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focusedView = this.getView();
                View view = activity.getCurrentFocus();
                if (inputMethodManager == null || focusedView == null || view == null) {
                    return;
                }
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException e) {
                Log.i("ERROR", "setUserVisibleHint: ", e);
            }
        }
    }

    @Override
    public void injectDependencies() {
        // Builds the component from the application's AppComponent plus a context module and an
        // API module, then injects fields. appointmentsComponent must be set before onViewCreated
        // calls the init methods.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        appointmentsComponent = DaggerAppointmentsComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        appointmentsComponent.inject(this);
    }

    @Override
    public void showError(Throwable t) {
        mSwipeRefresh.setRefreshing(false);
        // scrollListener exists only for HISTORIC, so its loading flag is cleared only then, and a
        // failed load does not leave it marked as loading.
        if (appointmentType == AppointmentType.HISTORIC) {
            scrollListener.setLoading(false);
        }
        super.showError(t);
    }
}
