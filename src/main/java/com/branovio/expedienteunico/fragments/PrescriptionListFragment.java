/*
 * Lists the signed-in user's prescriptions with pull-to-refresh, endless paging, a search filter
 * and navigation to a detail screen. onViewCreated builds the presenter, adapter and recycler from
 * the injected component, then asks for page 1. Later pages come from the scroll listener and
 * refreshes come from the swipe gesture, each using the user id, token and type read from
 * SessionHelper. The presenter answers through setData, which stops the spinner and paging flag
 * and fills the adapter. It also calls the show methods, which adjust the spinner or animation
 * before deferring to BaseListFragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.PrescriptionDetailActivity;
import com.branovio.expedienteunico.models.MPrescription;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import unnamed.DaggerPrescriptionComponent;
import unnamed.v1.BaseListFragment;
import unnamed.SearchViewUtils;
import unnamed.EndlessScrollListener;
import unnamed.SessionHelper;
import unnamed.PrescriptionComponent;
import unnamed.ContextModule;
import unnamed.LoadingView;
import unnamed.AppComponent;
import unnamed.PrescriptionPresenter;
import unnamed.ApiModule;
import unnamed.PrescriptionListView;
import unnamed.PrescriptionAdapter;
import androidx.core.content.ContextCompat;

public class PrescriptionListFragment extends BaseListFragment<LinearLayout, List<MPrescription>> implements PrescriptionListView, LoadingView {
    @Bind(R.id.prescription_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.prescription_recycler)
    public RecyclerView _prescriptionRecyclerView;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    public PrescriptionComponent component;
    public PrescriptionPresenter presenter;
    public PrescriptionAdapter adapter;
    public EndlessScrollListener scrollListener;
    public AppBarLayout appBarLayout;

    //region FragmentOverrides
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this flag, onCreateOptionsMenu is never called, and the search menu below would
        // not appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_prescription_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. initPresenter and initAdapter read component, so injectDependencies
        // must already have run. setupRecycler needs adapter set and creates scrollListener, which
        // setData uses, so loadData comes last.
        initPresenter();
        setupToolbar();
        initAdapter();
        setupRecycler();

        loadData();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // Pulling down requests page 1 again through refreshPrescriptions. The spinner is cleared
        // by setData, showContent or showError.
        mSwipeRefresh.setOnRefreshListener(this::refreshPrescriptions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView runs, while the bound view fields are still
        // set.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    //endregion

    //region PrescriptionView
    @Override
    public void injectDependencies() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        // Builds a fresh PrescriptionComponent on top of the app-wide AppComponent, with a
        // ContextModule tied to the current activity. inject then fills this fragment's injectable
        // members.
        component = DaggerPrescriptionComponent.builder().appComponent(appComponent).contextModule(new ContextModule(getActivity())).apiModule(new ApiModule()).build();
        component.inject(this);
    }

    public void setupToolbar() {
        // This cast throws ClassCastException unless getActivity() returns a HomeActivity. The app bar is
        // kept as the shared-element source for onItemClick.
        appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.prescription_list_activity_name));
    }

    public void initAdapter() {
        // The adapter comes from the component, and the fragment registers itself as the row-click
        // listener, so taps arrive in onItemClick.
        adapter = component.getAdapter();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(List<MPrescription> prescriptions) {
        mSwipeRefresh.setRefreshing(false);
        // Clears the listener's loading flag so that the next scroll to the end can request
        // another page. Without it, paging would stay blocked after the first response.
        scrollListener.setLoading(false);
        adapter.setItems(prescriptions);
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        final LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        _prescriptionRecyclerView.setLayoutManager(layout);
        _prescriptionRecyclerView.setAdapter(adapter);
        // The second constructor argument is passed as false. onLoadMore receives the page number
        // chosen by EndlessScrollListener and requests that page with the same session values as
        // loadData.
        scrollListener = new EndlessScrollListener(layout, false) {
            @Override
            public void onLoadMore(int pageNumber) {
                presenter.loadPrescriptions(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getAuthToken(getActivity()), SessionHelper.getInstance().getUserType(getActivity()), pageNumber);
            }
        };
        _prescriptionRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        Intent intent = new Intent(getActivity(), PrescriptionDetailActivity.class);
        // The selected prescription travels to PrescriptionDetailActivity under the key held in
        // the prescription_text string resource.
        intent.putExtra(getString(R.string.prescription_text), adapter.getItem(position));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, the app bar found in setupToolbar is used as a shared element,
            // matched by the appbar_text transition name. Older versions start the activity
            // without the transition.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout, getResources().getString(R.string.appbar_text));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void loadData() {
        // Always asks for page 1. Only the scroll listener passes higher page numbers.
        presenter.loadPrescriptions(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getAuthToken(getActivity()), SessionHelper.getInstance().getUserType(getActivity()), 1);
    }

    @Override
    public void showContent() {
        mSwipeRefresh.setRefreshing(false);
        super.showContent();
    }

    @Override
    public void showError(Throwable cause) {
        mSwipeRefresh.setRefreshing(false);
        super.showError(cause);
    }

    @Override
    public void showLoading() {
        // Restarts the Lottie animation before the base class switches to the loading state.
        loadingView.resumeAnimation();
        super.showLoading();
    }
    //endregion

    //region Private Methods
    private void refreshPrescriptions() {
        loadData();
    }
    //endregion

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so only the inflated search menu
        // is shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_item);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Get the SearchView and configure it
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchViewUtils.applyStyle(searchView);
        searchView.setQueryHint(getString(R.string.search_text));
        // Integer.MAX_VALUE removes the width cap, so the expanded search field can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchImage = searchView.findViewById(R.id.search_button);
        searchImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
        int color = ContextCompat.getColor(getActivity(), R.color.prescriptions_orange);
        // MULTIPLY tints the white icon to the orange color. For example, a white channel of 255
        // times an orange channel of 140, divided by 255, gives 140.
        searchImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The filter runs on every keystroke. Returning true marks the event as handled,
                // and the null check skips filtering if the menu is built before initAdapter.
                if (adapter != null) {
                    adapter.filter(query);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting applies the same filter as typing, so pressing search does not
                // trigger any other action.
                if (adapter != null) {
                    adapter.filter(newText);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });
    }
}
