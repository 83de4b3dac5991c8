/*
 * Base screen that shows one loaded object as rows of detail in a RecyclerView, switching among
 * loading, error and content views through ViewStateHelper. Subclasses supply the adapter
 * (prepareAdapter), the rows built from the data (toItems), and either a synchronous fetch
 * (fetchData) or an asynchronous load (loadData). onCreate looks up the views by id and runs
 * initViews. With refresh enabled it then binds the adapter and calls loadData; otherwise it binds
 * the adapter and passes fetchData's result straight to onDataLoaded. Retry from the error view
 * and swipe-to-refresh both go through reload, which rebinds the adapter before loading again.
 */
package com.branovio.expedienteunico.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import java.util.List;

import unnamed.DetailAdapter;
import unnamed.DetailItem;
import unnamed.DetailListener;
import unnamed.DetailView;
import unnamed.ViewStateHelper;

public abstract class BaseDetailActivity<M> extends BaseActivity implements DetailView<M>, DetailListener {

    /**
     * Chooses the load path in onCreate: true means an asynchronous loadData with swipe-to-refresh
     * wired, false means a synchronous fetchData call with swipe disabled.
     */
    public boolean refreshEnabled;
    /**
     * Set true only by onDataReceived; calling onDataLoaded directly leaves it unchanged, and
     * onCreate resets it to false.
     */
    public boolean dataLoaded;

    /**
     * Read from the root layout's background in onCreate and handed to every adapter in
     * bindAdapter.
     */
    public int backgroundColor;

    /**
     * Must be assigned by prepareAdapter, because bindAdapter uses it right after that call.
     */
    public DetailAdapter adapter;

    public TextView errorView;
    public View contentView;
    public RecyclerView recyclerView;
    public LottieAnimationView loadingView;
    public SwipeRefreshLayout swipeRefresh;

    public BaseDetailActivity(int contentViewId, boolean refreshEnabled) {
        super(contentViewId, refreshEnabled);

        this.refreshEnabled = refreshEnabled;
    }

    /**
     * Here the second flag decides refreshEnabled, while the third is what goes to the base
     * constructor.
     */
    public BaseDetailActivity(int contentViewId, boolean toolbarEnabled, boolean slideTransition) {
        super(contentViewId, slideTransition);

        this.refreshEnabled = toolbarEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recycler_data);

        // Runs after the views are looked up, so subclasses can use them, but before the layout
        // manager and listeners are set.
        initViews();

        RecyclerView.LayoutManager dataLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(dataLayoutManager);

        errorView.setOnClickListener(this::onErrorClick);

        dataLoaded = false;

        // Get the background color for the view.
        ViewGroup mainView = findViewById(android.R.id.content);
        // The casts require the first child of the window's content frame to be a ViewGroup whose
        // background is a ColorDrawable; any other drawable throws ClassCastException here.
        ViewGroup firstChild = (ViewGroup) mainView.getChildAt(0);
        ColorDrawable background = (ColorDrawable) firstChild.getBackground();
        backgroundColor = background.getColor();

        // Load the data.
        if (refreshEnabled) {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(this::onRefresh);
            }
            // reload binds the adapter before starting loadData, so the adapter exists when
            // results arrive.
            reload();
        } else {

            if (swipeRefresh != null) {
                swipeRefresh.setEnabled(false);
            }

            // The adapter has to be bound first because onDataLoaded calls adapter.setItems.
            bindAdapter();

            M data = fetchData();
            onDataLoaded(data);
        }

        onInitialized();
    }

    /**
     * Hook run last in onCreate, after the first load has been started or, on the synchronous
     * path, already shown.
     */
    public void onInitialized() {
        // descendant implementation.
    }

    @Override
    public void onLoading() {
        if (swipeRefresh != null) {
            // Stops the pull-to-refresh spinner, since the loading animation takes over.
            swipeRefresh.setRefreshing(false);
        }

        ViewStateHelper.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onError(String errorText) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        errorView.setText(errorText);
        ViewStateHelper.showError(loadingView, contentView, errorView);
        // Lets the options menu be rebuilt for the error state.
        invalidateOptionsMenu();
    }

    @Override
    public void onItemClick(View itemView, int position, int id) {
        // For descendant implementation.
    }

    @Override
    public void onDataLoaded(M data) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        // Replaces all rows with those built from the new data; earlier rows are not merged in.
        adapter.setItems(toItems(data));
        adapter.notifyDataSetChanged();
        ViewStateHelper.showContent(loadingView, contentView, errorView);
        invalidateOptionsMenu();
    }

    public abstract void initViews();

    public abstract void prepareAdapter();

    public abstract List<DetailItem> toItems(M data);

    public abstract M fetchData();

    public abstract void loadData();

    /**
     * Order matters: prepareAdapter creates the adapter, which then gets the background color and
     * this activity as item listener before it is attached.
     */
    public final void bindAdapter(){
        prepareAdapter();
        adapter.setBackgroundColor(backgroundColor);
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the adapter on each call, so rows from an earlier load are gone until the next
     * onDataLoaded.
     */
    public final void reload() {
        bindAdapter();
        loadData();
    }

    public final void retry() {
        reload();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Entry point for asynchronous results: marks the data as loaded before showing it.
     */
    public void onDataReceived(M data) {
        dataLoaded = true;
        onDataLoaded(data);
    }

    private void onErrorClick(View view) {
        retry();
    }

    private void onRefresh() {
        reload();
    }
}
