/*
 * Lists payment and deduction records for the signed-in user, starting from a list passed in the
 * fragment arguments and loading further pages through PaymentsListPresenter as the list scrolls.
 * initComponent builds paymentsComponent and injects this fragment; onViewCreated then takes the
 * presenter and adapter from that component, so the component must exist by then. Pull-to-refresh
 * reloads page one, the toolbar search filters the adapter in place, and a row tap opens
 * PaymentsDeductionsHistoryDetailFragment with that record's fields. onDataLoaded and onError both
 * stop the refresh spinner, and onDestroyView stops the presenter.
 */
package com.branovio.expedienteunico.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.branovio.expedienteunico.models.pensionModels.MPaymentsDeductions;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.List;

import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.ApiModule;
import unnamed.EndlessScrollListener;
import unnamed.LoadingView;
import unnamed.PaymentsAdapter;
import unnamed.PaymentsComponent;
import unnamed.PaymentsComponentBuilder;
import unnamed.PaymentsListPresenter;
import unnamed.PaymentsListView;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;
import unnamed.SessionManager;

/**
 * The presenter is attached to this fragment as its view in initListPresenter, and the adapter
 * receives it through registerView in initAdapter.
 */
public class PaymentsDeductionsFragment extends BaseListFragment<LinearLayout,List<MPaymentsDeductions>> implements PaymentsListView, LoadingView {

    @Bind(R.id.contentView)
    public RelativeLayout mContentView;
    @Bind(R.id.payments_list_label)
    public TextView listHeader;

    @Bind(R.id.retired_payments_deductions_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    /**
     * Set by initComponent and null until then, so initListPresenter and initAdapter depend on it
     * having run first.
     */
    public PaymentsComponent paymentsComponent;
    @Bind(R.id.retired_payments_deductions_recycler)
    public RecyclerView _recyclerViewList;
    public PaymentsAdapter adapter;
    public PaymentsListPresenter listPresenter;
    public EndlessScrollListener paginationListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupRecyclerView hands the adapter to the list and its scroll listener
        // calls listPresenter, so both must be created first.
        setupToolbar();
        initListPresenter();
        initAdapter();
        setupRecyclerView();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        // A swipe calls refreshData, which reloads only page 1 through loadPayments.
        mSwipeRefresh.setOnRefreshListener(this::refreshData);
        setHasOptionsMenu(true);
        // Fills the list from the arguments without a request; the key is the payments_list string
        // resource, so the caller must store the list under that same string, and getArguments
        // must not be null.
        showPayments(getArguments().getParcelableArrayList(getResources().getString(R.string.payments_list)));
    }

    public void setupToolbar() {
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.payments_deductions_history_title));

    }

    private void refreshData() {
        loadPayments();
    }


    public void initAdapter() {
        adapter = paymentsComponent.createAdapter();
        adapter.registerView(this);
    }

    @Override
    public void showPayments(List<MPaymentsDeductions> paymentTypes) {
        adapter.setItems(paymentTypes);
        adapter.notifyDataSetChanged();
        // The count is read after setItems, so the header reflects the new list; for 12 records
        // the header string is formatted with 12.
        listHeader.setText(getResources().getString(R.string.payments_deductions_list_header,adapter.getItemCount()));
    }

    public void initListPresenter() {
        listPresenter = paymentsComponent.createListPresenter();
        listPresenter.attachView(this);
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this._recyclerViewList.setLayoutManager(layoutManager);
        this._recyclerViewList.setAdapter(adapter);
        // The listener supplies the page number to load as the user scrolls; each call sends the
        // same session user id, user type and pension number with that page.
        paginationListener = new EndlessScrollListener(layoutManager, false) {
            @Override
            public void onLoadMore(int page) {
                listPresenter.loadPage(SessionManager.getInstance().getUserId(PaymentsDeductionsFragment.this.getActivity()),
                        SessionManager.getInstance().getUserType(PaymentsDeductionsFragment.this.getActivity()),
                        SessionManager.getInstance().getPensionNumber(PaymentsDeductionsFragment.this.getActivity()),
                        page);

            }
        };
        this._recyclerViewList.addOnScrollListener(paginationListener);
    }


    @Override
    public void onItemClick(View view, int position, boolean id) {
        MPaymentsDeductions selectedPayment = adapter.getItem(position);
        Fragment fragment = new PaymentsDeductionsHistoryDetailFragment();
        Bundle args = new Bundle();
        // Every key comes from a string resource, and PaymentsDeductionsHistoryDetailFragment
        // reads with the same resources; it reads back the date, bank and both totals.
        args.putSerializable(getResources().getString(R.string.deductions_text), (Serializable) selectedPayment.getDeductions());
        args.putSerializable(getResources().getString(R.string.payments_text), (Serializable) selectedPayment.getPayments());
        args.putString(getResources().getString(R.string.bank_text), selectedPayment.getBank());
        args.putString(getResources().getString(R.string.movement_date_text), selectedPayment.getDate());
        args.putString(getResources().getString(R.string.deduction_total_text), selectedPayment.getDeductionTotal());
        args.putString(getResources().getString(R.string.payment_total_text), selectedPayment.getPaymentTotal());
        fragment.setArguments(args);
        ((HomeActivity)getActivity()).replaceFragment(fragment);
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // Stops the pull-to-refresh spinner once a page has arrived, whether a swipe started it or
        // not.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void loadPayments() {
        // Always page 1; later pages come only from the scroll listener.
        listPresenter.loadPage(SessionManager.getInstance().getUserId(getActivity()), SessionManager.getInstance().getUserType(getActivity()), SessionManager.getInstance().getPensionNumber(getActivity()), 1);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void hideLoading() {
        loadingView.resumeAnimation();
        super.hideLoading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps repeated menu creation from stacking a second search item.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        if (getActivity() != null) {
            SearchView searchView = (SearchView) menu.findItem(R.id.search_item).getActionView();
            SearchViewUtils.setup(searchView);
            searchView.setQueryHint(getString(R.string.search_text));
            // Lifts the default width cap so the search field can span the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            ImageView searchImageIcon = searchView.findViewById(R.id.search_button);
            searchImageIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
            searchImageIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), PorterDuff.Mode.MULTIPLY);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit and every text change both filter, so the list narrows as the user
                    // types; the null check skips filtering while no adapter exists, and returning
                    // true marks the event handled.
                    if (adapter != null) {
                        adapter.filter(query);
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppBarLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        return inflater.inflate(R.layout.fragment_payments_deductions, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the views go away.
        listPresenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void initComponent() {
        // The component combines the app-wide component with a context module on the current
        // activity and a new API module; inject then fills this fragment's injected members.
        AppComponent appComponent = MainApp.getInstance(getActivity()).getAppComponent();
        PaymentsComponentBuilder.Builder builder = PaymentsComponentBuilder.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        this.paymentsComponent = builder.build();
        this.paymentsComponent.inject(this);
    }

    @Override
    public void onError(Throwable error) {
        // Clears the spinner on failure as well, before the base class handles the error.
        mSwipeRefresh.setRefreshing(false);
        super.onError(error);
    }
}
