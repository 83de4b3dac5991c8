/*
 * Base screen for a list of items of type M, with optional paging, endless scrolling,
 * swipe-to-refresh, search filtering and a dismissible banner. onCreate reads the views, sets
 * colors and lets configure run. It then installs the layout manager and listeners and calls
 * reload. reload resets the scroll listener, has initViews build the adapter and attaches it. It
 * then either requests page 1 through loadPage or feeds the preset items to onData. onData appends
 * each batch to what the adapter already holds, so pages accumulate. Loading, errors and empty
 * results are reported through onLoading, onError and onLoadFailed.
 */
package com.branovio.expedienteunico.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.EndlessScrollListener;
import unnamed.FilterableAdapter;
import unnamed.ListAdapter;
import unnamed.ListDataView;
import unnamed.ListItemListener;
import unnamed.SearchSettings;
import unnamed.SearchViewUtils;
import unnamed.ViewStateHelper;

public abstract class BaseListActivity<M> extends BaseActivity implements ListDataView<M>, ListItemListener {

    /**
     * Color resource id, resolved with getResources().getColor for the main layout and for each
     * adapter built in reload.
     */
    public int backgroundColorRes;
    /**
     * Color resource id applied to the RecyclerView background in onCreate.
     */
    public int recyclerColorRes;
    /**
     * Color resource id used to tint the search icon in onCreateOptionsMenu.
     */
    public int searchIconColorRes;
    public boolean searchable;
    /**
     * When false, the list comes from getInitialItems in onCreate and reload passes it to onData
     * instead of calling loadPage.
     */
    public boolean paged;
    /**
     * When true, onCreate installs an EndlessScrollListener that asks loadPage for more rows as
     * the user scrolls.
     */
    public boolean endlessScroll;
    public boolean swipeEnabled;
    /**
     * Set by onError and cleared by onData; read through hasError.
     */
    public boolean errorShown;
    /**
     * Starts false; in this class only refresh sets it true, and subclasses can read it through
     * isForceRefresh.
     */
    public boolean forceRefresh;

    /**
     * Position of the last clicked row, or -1 until a row is clicked.
     */
    public int selectedPosition = -1;

    /**
     * Preset rows for non-paged lists; a subclass fills it by overriding getInitialItems.
     */
    public List<M> items;

    public SearchView searchView;

    public ListAdapter adapter;
    public EndlessScrollListener scrollListener;

    public RelativeLayout mainLayout;
    public RelativeLayout bannerView;
    public View contentView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public TextView errorView;
    public LottieAnimationView loadingView;

    public BaseListActivity(int contentViewId, int backgroundColorRes,
                            int recyclerViewColorRes,
                            boolean searchable, int searchIconColorRes,
                            boolean paged, boolean endlessScroll, boolean swipeEnabled) {
        super(contentViewId, true);

        this.backgroundColorRes = backgroundColorRes;
        this.recyclerColorRes = recyclerViewColorRes;
        this.searchable = searchable;
        this.searchIconColorRes = searchIconColorRes;
        this.paged = paged;
        this.endlessScroll = endlessScroll;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainLayout = findViewById(R.id.mainView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recycler_data);

        mainLayout.setBackgroundColor(getResources().getColor(backgroundColorRes));

        if (!paged) {
            // Read once here; every later reload reuses this same list.
            items = getInitialItems();
        }

        errorShown = false;
        forceRefresh = false;
        // configure runs before the RecyclerView setup, so subclasses can still change paged,
        // endlessScroll or swipeEnabled, which the following steps and reload read.
        configure();

        RecyclerView.LayoutManager dataLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(dataLayoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(recyclerColorRes));

        if (endlessScroll) {

            // The cast holds because a LinearLayoutManager was just created; loadPage receives the
            // page numbers the listener computes.
            scrollListener = new EndlessScrollListener((LinearLayoutManager) dataLayoutManager, false) {
                @Override
                public void onLoadMore(int page) {
                    // Triggered only when new data needs to be appended to the list
                    loadPage(page);
                }
            };

            // Adds the scroll listener to RecyclerView
            recyclerView.addOnScrollListener(scrollListener);
        }

        // Initialize SwipeRefreshLayout
        if (swipeRefresh != null) {
            if (swipeEnabled) {
                swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
            } else {
                swipeRefresh.setEnabled(false);
            }
        }

        errorView.setOnClickListener(this::onErrorClick);

        // First load; retry from the error view and swipe refresh take the same path.
        reload();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public abstract void initViews();

    public abstract void configure();

    public List<M> getInitialItems() {
        return null;
    }

    @Override
    public void onLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        // Offline-first screens block the back button while loading; onError and onData unlock it
        // again.
        if (isOfflineFirst()) {
            lockBackPress();
        }

        ViewStateHelper.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onError(String errorText) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        if (isOfflineFirst()) {
            unlockBackPress();
        }

        errorShown = true;
        errorView.setText(errorText);
        ViewStateHelper.showError(loadingView, contentView, errorView);
        invalidateOptionsMenu();
        // Subclasses get onLoadFailed both on errors and when a load leaves the list empty.
        onLoadFailed();
    }

    public boolean isOfflineFirst() {
        return false;
    }

    public boolean hasError() {
        return errorShown;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    @Override
    public void onData(List<M> newItems) {

        List<M> allItems = new ArrayList<>();

        if (isOfflineFirst()) {
            unlockBackPress();
        }

        errorShown = false;

        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        if (scrollListener != null) {
            // Clears the listener's loading flag so further scrolling can request another page.
            scrollListener.setLoading(false);
        }

        // Copies the current rows first so the new batch is appended: for example 20 rows shown
        // plus a page of 20 gives 40. The unchecked cast requires the adapter to hold items of
        // type M.
        for (Object item : adapter.getItems()) {
            allItems.add((M)item);
        }

        allItems.addAll(newItems);

        adapter.setItems(allItems);
        adapter.notifyDataSetChanged();

        ViewStateHelper.showContent(loadingView, contentView, errorView);

        // onLoadFailed runs only when the list is empty.
        if (adapter.getItems().size() > 0) {

            // With rows present, the query is reset and the search view collapsed, so earlier
            // filter text is dropped after each load.
            if (searchable && searchView != null) {
                searchView.setQuery(AppConstants.DEFAULT_QUERY, false);
                searchView.setIconified(true);
            }
        } else {
            onLoadFailed();
        }

        // Rebuilds the menu so onPrepareOptionsMenu can show or hide search based on the new row
        // count.
        invalidateOptionsMenu();
    }

    public abstract void loadPage(int page);

    @Override
    public void onItemClick(View itemView, int position, boolean selected) {

        // Stores the position, then resolves it to the item through the adapter before calling the
        // subclass hook.
        selectedPosition = position;
        M item = adapter.getItem(position);
        onItemSelected(item);
    }

    public void showBanner(String message) {

        // Passing -1 fails the iconDrawable > 0 check, so the icon is left as it is.
        showBannerWithIcon(message, -1);
    }

    public void showBannerWithIcon(String message, int iconDrawable) {

        // The views are looked up on every call, and bannerView is kept so hideBanner can hide it
        // later.
        bannerView = findViewById(R.id.main_banner);
        TextView bannerText = findViewById(R.id.main_banner_text);
        ImageView closeButton = findViewById(R.id.main_banner_close_button);
        ImageView mainIcon = findViewById(R.id.main_banner_icon);

        bannerView.setVisibility(View.VISIBLE);
        bannerText.setText(message);

        if (iconDrawable > 0) {
            mainIcon.setImageDrawable(getDrawable(iconDrawable));
        }

        bannerText.setOnClickListener(this::onBannerClick);
        closeButton.setOnClickListener(this::hideBanner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (searchable) {

            // The search item starts hidden; onPrepareOptionsMenu shows it only once the adapter
            // has rows.
            getMenuInflater().inflate(R.menu.search_menu, menu);

            MenuItem searchItem = menu.findItem(R.id.search_item);
            searchItem.setVisible(false);

            SearchSettings.setSearchEnabled(true);

            searchView = (SearchView) searchItem.getActionView();
            SearchViewUtils.setup(searchView);

            searchView.setQueryHint(getString(R.string.search_text));
            // Integer.MAX_VALUE lets the expanded search field use the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);

            ImageView searchButton = searchView.findViewById(R.id.search_button);
            searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_white));
            // Tints the white search icon with the configured color; MULTIPLY over white yields
            // that color.
            searchButton.setColorFilter(ContextCompat.getColor(this, searchIconColorRes), PorterDuff.Mode.MULTIPLY);

            // SearchView change events Listener
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Filter recycler view when query submitted
                    if (adapter != null) {
                        if (adapter instanceof FilterableAdapter) {
                            ((FilterableAdapter) adapter).filter(query);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Filter recycler view when text is changed
                    if (adapter != null) {
                        if (adapter instanceof FilterableAdapter) {
                            ((FilterableAdapter) adapter).filter(query);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return true;
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.search_item);

        if (searchMenuItem != null) {
            // Search is visible only while the adapter holds at least one row.
            searchMenuItem.setVisible(adapter.getItems().size() > 0);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    private void onErrorClick(View view) {
        onRetry();
    }

    public void onBannerClicked() {
        // To be implemented in descendants.
    }

    public void onLoadFailed() {
        // For descendant implementation.
    }

    private void onSwipeRefresh() {
        reload();
    }

    private void hideBanner(View view) {
        bannerView.setVisibility(View.GONE);
    }

    public final void onRetry() {

        reload();
    }

    private void onBannerClick(View view) {
        onBannerClicked();
    }

    /**
     * Order: reset the endless-scroll page state, rebuild the adapter in initViews (which must
     * assign adapter), style and attach it, refresh the menu, then load.
     */
    public final void reload() {

        if (scrollListener != null) {
            scrollListener.reset();
        }

        initViews();
        adapter.setBackgroundColor(getResources().getColor(backgroundColorRes));
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        invalidateOptionsMenu();

        // Paged screens restart at page 1; non-paged ones pass the preset list to onData again.
        if (paged) {
            loadPage(1);
        } else {
            onData(items);
        }
    }

    public abstract void onItemSelected(M item);

    /**
     * Switches the screen to paged mode for good and flags a forced refresh, so this and later
     * reloads go through loadPage(1) even if the list began from preset items.
     */
    public void refresh() {
        forceRefresh = true;
        paged = true;
        reload();
    }
}
