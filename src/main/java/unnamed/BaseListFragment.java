package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list screen. Subclasses supply fetchPage, createViewModel, initViews and onItemSelected.
 * The paging, search and refresh flags are fixed at construction.
 */
public abstract class BaseListFragment<M> extends BaseFragment implements DataLoadCallback<M>, ItemClickListener<M> {
    public int backgroundColorRes;
    public int recyclerBackgroundColorRes;
    public boolean searchEnabled;
    public boolean usesPaging;
    public boolean endlessScroll;
    public boolean pullToRefreshEnabled;
    public boolean firstLoad = true;
    public List<M> items;

    public InfiniteScrollListener paginationListener;
    public LottieAnimationView loadingView;
    public View contentView;
    public TextView errorView;
    public View mainView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SelectableListAdapter adapter;
    public SearchView searchView;
    public int searchIconColorRes;
    /**
     * -1 means no item has been clicked yet.
     */
    public int selectedPosition = -1;
    public final int spanCount = 1;

    public BaseListFragment(int layout, int backgroundColorRes, int recyclerBackgroundColorRes, boolean searchEnabled,
                            int searchIconColorRes, boolean usesPaging, boolean endlessScroll, boolean pullToRefreshEnabled) {
        super(layout, true);
        this.backgroundColorRes = backgroundColorRes;
        this.recyclerBackgroundColorRes = recyclerBackgroundColorRes;
        this.searchEnabled = searchEnabled;
        this.searchIconColorRes = searchIconColorRes;
        this.usesPaging = usesPaging;
        this.endlessScroll = endlessScroll;
        this.pullToRefreshEnabled = pullToRefreshEnabled;
    }

    /**
     * Only read when usesPaging is false. Such subclasses must return a non-null list, because
     * showItems iterates it directly and a null list throws NullPointerException.
     */
    public List<M> getInitialItems() {
        return null;
    }

    /**
     * Static rows built by {@link #buildMenuItems(Object)} from {@link #getMenuData()} instead of
     * pages of models; set by the two-argument constructor.
     */
    public boolean menuMode;
    /** In menu mode, refreshes of the rows wait while updates are paused (fragment not resumed). */
    public boolean updatesPaused = true;
    public boolean refreshPending;

    /**
     * A list of static rows (a menu): no paging, no search, no pull-to-refresh.
     *
     * @param hasMenu whether the fragment adds items to the options menu
     */
    public BaseListFragment(int layout, boolean hasMenu) {
        super(layout, hasMenu);
        this.menuMode = true;
    }

    /** The row of one loaded model. */
    public ListItem<M> createViewModel(M item) {
        return null;
    }

    /** Screen-specific views; runs once the base views are found. */
    public void initViews() {
    }

    /** Runs at the end of onViewCreated, once the list is set up. */
    public void onViewReady() {
    }

    /** Menu mode: the data the rows are built from. */
    public M getMenuData() {
        return null;
    }

    /** Menu mode: the rows, in display order. */
    public List<BaseItem> buildMenuItems(M data) {
        return new ArrayList<>();
    }

    /** Menu mode: runs before each row is drawn, so the row can be refreshed from current state. */
    public void bindItem(BaseItem item) {
    }

    /** A tapped detail row: code is its action id (or request code), index its entry or position. */
    public void onItemClick(View view, int code, int index) {
    }

    /** Menu mode: the rows were built and there is none. */
    public void onDataEmpty() {
    }

    /** Menu mode: pull-to-refresh. */
    public void onRefreshRequested() {
    }

    public int getEmptyLayoutRes() {
        return R.layout.view_empty_list;
    }

    /** Asks the presenter for a page; it answers with showItems or showError. */
    public void fetchPage(int page) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mainView, contentView, errorView, loadingView and recycler_data must exist in the
        // layout, since they are used without null checks. swipe_refresh is optional.
        this.mainView = requireView().findViewById(R.id.mainView);
        this.contentView = requireView().findViewById(R.id.contentView);
        this.errorView = requireView().findViewById(R.id.errorView);
        this.loadingView = requireView().findViewById(R.id.loadingView);
        this.swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh);
        this.recyclerView = requireView().findViewById(R.id.recycler_data);
        if (this.backgroundColorRes != 0) {
            this.mainView.setBackgroundColor(getResources().getColor(this.backgroundColorRes, requireActivity().getTheme()));
        }
        this.errorView.setVisibility(View.GONE);
        // Items are read before initViews(), so subclasses can rely on them there.
        if (!this.usesPaging) {
            this.items = getInitialItems();
        }
        initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        if (this.recyclerBackgroundColorRes != 0) {
            recyclerView.setBackgroundColor(getResources().getColor(this.recyclerBackgroundColorRes, requireActivity().getTheme()));
        }
        if (this.endlessScroll) {
            // The listener asks for further pages itself, and each request goes through loadPage
            // so progress is shown.
            paginationListener = new InfiniteScrollListener(layoutManager, false) {
                @Override
                public void onLoadMore(int pageNumber) {
                    BaseListFragment.this.loadPage(pageNumber);
                }
            };
            recyclerView.addOnScrollListener(paginationListener);
        }
        if (swipeRefreshLayout != null) {
            if (this.pullToRefreshEnabled) {
                swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
        errorView.setOnClickListener(this::onErrorClick);
        onViewReady();
    }

    private void onSwipeRefresh() {
        if (menuMode) {
            onRefreshRequested();
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        reloadData(true);
    }

    private void onErrorClick(View v) {
        reload();
    }

    private void reload() {
        reloadData(true);
    }

    /**
     * Pagination state is reset first so page counting restarts with this load. The adapter is
     * replaced when it does not exist yet, with endless scroll, or when ignoreBackstack is true.
     * Otherwise its items are cleared in place. Either way showItems starts from an empty list.
     */
    public final void reloadData(boolean ignoreBackstack) {
        if (menuMode) {
            showMenu();
            return;
        }
        showProgress();
        if (paginationListener != null) {
            paginationListener.resetState();
        }
        if (adapter == null || endlessScroll || ignoreBackstack) {
            adapter = new SelectableListAdapter(this);
            adapter.setEmptyLayout(getEmptyLayoutRes());
            adapter.setBackgroundColorRes(backgroundColorRes);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getItems().clear();
        }
        // Refreshes the options menu, whose search item depends on the item count.
        requireActivity().invalidateOptionsMenu();
        if (this.usesPaging) {
            // Paged loads always restart at page 1.
            fetchPage(1);
        } else {
            showItems(items);
        }
    }

    public final void loadPage(int currentPage) {
        showProgress();
        fetchPage(currentPage);
    }

    @Override
    public void showError(String message) {
        hideProgress();
        this.errorView.setText(message);
        LoadingStateHelper.showError(this.loadingView, this.contentView, this.errorView);
        requireActivity().invalidateOptionsMenu();
        onContentEmpty();
    }

    @Override
    public void showLoadingState() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        LoadingStateHelper.showLoading(this.loadingView, this.contentView, this.errorView);
    }

    /**
     * Appends the new rows to the rows already in the adapter, so successive pages accumulate.
     * This requires adapter to be set, which only reloadData does.
     */
    @Override
    public void showItems(List<M> items) {
        List<ListItem> meals = new ArrayList<>();
        if (paginationListener != null) {
            // Clearing the loading flag lets the scroll listener request the next page.
            paginationListener.setLoading(false);
        }
        hideProgress();
        for (ListItem meal : adapter.getItems()) {
            meals.add(meal);
        }
        for (M row : items) {
            meals.add(createViewModel(row));
        }
        adapter.setItems(meals);
        adapter.notifyDataSetChanged();
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
        // onContentEmpty also runs when items exist but search is disabled.
        if (adapter.getItems().size() > 0 && searchEnabled) {
            showSearch();
        } else {
            onContentEmpty();
        }
        requireActivity().invalidateOptionsMenu();
    }

    public void onContentEmpty() {
    }

    /**
     * Sets the query to Constants.EMPTY without submitting it, collapses the view and hides the
     * keyboard. Does nothing until the search menu has been built.
     */
    public final void showSearch() {
        if (searchView != null) {
            searchView.setQuery(Constants.EMPTY, false);
            searchView.setIconified(true);
            hideKeyboard();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.search_item);
        if (searchItem != null) {
            // The search item is shown only when the adapter holds at least one row.
            searchItem.setVisible(adapter != null && adapter.getItems().size() > 0);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View view, int position, M item) {
        selectedPosition = position;
        Object row = item;
        if (row instanceof BaseItem) {
            BaseItem detailRow = (BaseItem) row;
            onItemClick(view, detailRow.getActionCode(), detailRow.getIndex() >= 0 ? detailRow.getIndex() : position);
            return;
        }
        onItemSelected(item);
    }

    @Override
    public void onItemBound(View view, int position) {
    }

    /** A tapped row's model. */
    public void onItemSelected(M item) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that repeated calls do not add duplicate menu entries.
        menu.clear();
        if (searchEnabled) {
            inflater.inflate(R.menu.search_menu, menu);
            MenuItem searchItem = menu.findItem(R.id.search_item);
            // Hidden here. Visibility is decided later from the adapter's item count.
            searchItem.setVisible(false);
            VectorDrawableSupport.setEnabled(true);
            searchView = (SearchView) searchItem.getActionView();
            SearchViewHelper.configure(searchView);
            searchView.setQueryHint(getString(R.string.search_text));
            // Removes the width cap so the expanded search view can take the full available width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            ImageView searchButton = searchView.findViewById(R.id.search_button);
            searchButton.setImageDrawable(ColorResolver.getDrawable(requireActivity(), R.drawable.ic_search_white));
            searchButton.setColorFilter(ColorResolver.getColor(requireActivity(), searchIconColorRes), PorterDuff.Mode.MULTIPLY);
            // Filters on both submit and every text change. Returning true marks the event as
            // handled.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (adapter != null) {
                        adapter.filter(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (adapter != null) {
                        adapter.filter(newText);
                    }
                    return true;
                }
            });
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first call on each view loads data (a replaced fragment gets a new list without an
        // adapter). Later calls keep the loaded rows and only reset the search view.
        if (firstLoad || recyclerView.getAdapter() == null) {
            firstLoad = false;
            reloadData(true);
        } else if (menuMode) {
            // Rows read the current state when they are drawn.
            updateBarcodeBadge();
        } else {
            showSearch();
        }
    }

    /** Menu mode: builds the rows from the menu data and shows them. */
    public final void showMenu() {
        List<BaseItem> rows = buildMenuItems(getMenuData());
        adapter = new SelectableListAdapter(this);
        adapter.setEmptyLayout(getEmptyLayoutRes());
        adapter.setBackgroundColorRes(backgroundColorRes);
        adapter.setOnBindListener((item, position) -> {
            if (item instanceof BaseItem) {
                bindItem((BaseItem) item);
            }
        });
        adapter.setItems(rows == null ? new ArrayList<>() : new ArrayList<ListItem>(rows));
        recyclerView.setAdapter(adapter);
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
        if (rows == null || rows.isEmpty()) {
            onDataEmpty();
        }
    }

    /**
     * Menu mode: draws the rows again so they show the current state (counters, badges, flags).
     * While updates are paused the redraw waits for resumeUpdates.
     */
    public void updateBarcodeBadge() {
        if (adapter == null) {
            return;
        }
        if (updatesPaused) {
            refreshPending = true;
        } else {
            refreshPending = false;
            adapter.notifyDataSetChanged();
        }
    }

    /** Lets row redraws through again, doing the one that waited. */
    public void resumeUpdates() {
        updatesPaused = false;
        if (refreshPending) {
            updateBarcodeBadge();
        }
    }

    /** Holds row redraws until resumeUpdates, while the fragment is not in front. */
    public void pauseUpdates() {
        updatesPaused = true;
    }

    public void refresh(boolean data) {
        reloadData(data);
    }
}
