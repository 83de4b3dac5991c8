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

    public abstract ListItem<M> createViewModel(M item);

    public abstract void initViews();

    public int getEmptyLayoutRes() {
        return R.layout.view_empty_list;
    }

    public abstract void fetchPage(int page);

    @Override
    public void z2(View view, Bundle savedInstanceState) {
        super.z2(view, savedInstanceState);
        // mainView, contentView, errorView, loadingView and recycler_data must exist in the
        // layout, since they are used without null checks. swipe_refresh is optional.
        this.mainView = H1().findViewById(R.id.mainView);
        this.contentView = H1().findViewById(R.id.contentView);
        this.errorView = (TextView) H1().findViewById(R.id.errorView);
        this.loadingView = (LottieAnimationView) H1().findViewById(R.id.loadingView);
        this.swipeRefreshLayout = (SwipeRefreshLayout) H1().findViewById(R.id.swipe_refresh);
        this.recyclerView = (RecyclerView) H1().findViewById(R.id.recycler_data);
        this.mainView.setBackgroundColor(y1().getColor(this.backgroundColorRes, e1().getTheme()));
        this.errorView.setVisibility(View.GONE);
        // Items are read before initViews(), so subclasses can rely on them there.
        if (!this.usesPaging) {
            this.items = getInitialItems();
        }
        initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(e1());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(y1().getColor(this.recyclerBackgroundColorRes, e1().getTheme()));
        if (this.endlessScroll) {
            // The listener asks for further pages itself, and each request goes through loadPage
            // so progress is shown.
            paginationListener = new InfiniteScrollListener(layoutManager, false) {
                @Override
                public void onLoadMore(int pageNumber) {
                    BaseListFragment.this.loadPage(pageNumber);
                }
            };
            recyclerView.l(paginationListener);
        }
        if (swipeRefreshLayout != null) {
            if (this.pullToRefreshEnabled) {
                swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
        errorView.setOnClickListener(this::onErrorClick);
    }

    private void onSwipeRefresh() {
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
        e1().invalidateOptionsMenu();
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
        e1().invalidateOptionsMenu();
        onContentEmpty();
    }

    @Override
    public void hideLoading() {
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
        adapter.j();
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
        // onContentEmpty also runs when items exist but search is disabled.
        if (adapter.getItems().size() > 0 && searchEnabled) {
            showSearch();
        } else {
            onContentEmpty();
        }
        e1().invalidateOptionsMenu();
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
    public void s2(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.search_item);
        if (searchItem != null) {
            // The search item is shown only when the adapter holds at least one row.
            searchItem.setVisible(adapter != null && adapter.getItems().size() > 0);
        }
        super.s2(menu);
    }

    @Override
    public void onItemClick(View view, int position, M item) {
        selectedPosition = position;
        onItemSelected(item);
    }

    @Override
    public void onItemBound(View view, int position) {
    }

    public abstract void onItemSelected(M item);

    @Override
    public void d2(Menu menu, MenuInflater inflater) {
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
            searchView.setQueryHint(E1(R.string.search_text));
            // Removes the width cap so the expanded search view can take the full available width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            ImageView searchButton = searchView.findViewById(R.id.search_button);
            searchButton.setImageDrawable(ColorResolver.getDrawable(e1(), R.drawable.ic_search_white));
            searchButton.setColorFilter(ColorResolver.getColor(e1(), searchIconColorRes), PorterDuff.Mode.MULTIPLY);
            // Filters on both submit and every text change. Returning true marks the event as
            // handled.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean a(String query) {
                    if (adapter != null) {
                        adapter.filter(query);
                    }
                    return true;
                }

                @Override
                public boolean b(String newText) {
                    if (adapter != null) {
                        adapter.filter(newText);
                    }
                    return true;
                }
            });
        }
        super.d2(menu, inflater);
    }

    @Override
    public void v2() {
        super.v2();
        // The first call loads data. Later calls keep the loaded rows and only reset the search
        // view.
        if (firstLoad) {
            firstLoad = false;
            reloadData(true);
        } else {
            showSearch();
        }
    }

    public void refresh(boolean data) {
        reloadData(data);
    }
}
