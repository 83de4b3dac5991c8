/*
 * Calls onLoadMore with the next page number when the user scrolls down close to the end of a
 * linear list. The caller must call setLoading(false) once the page arrives. reset, or resetState,
 * which does the same, starts again from the first page for a full reload.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the user scrolls near the end of a list. A page is requested once
 * per growth of the list: after onLoadMore the listener waits until setLoading(false) and more
 * rows than before, so an exhausted list stops asking.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    /** Rows left below the last visible one when the next page is requested. */
    public static final int VISIBLE_THRESHOLD = 5;
    public static final int FIRST_PAGE = 1;

    public final LinearLayoutManager layoutManager;
    public int currentPage = FIRST_PAGE;
    public int previousTotal;
    public boolean loading;

    /**
     * @param layoutManager the manager of the watched RecyclerView
     * @param loading       whether a load is already running when the listener starts
     */
    public InfiniteScrollListener(LinearLayoutManager layoutManager, boolean loading) {
        this.layoutManager = layoutManager;
        this.loading = loading;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // An upward scroll, a scroll with no vertical movement, or any scroll during a load never
        // requests a page.
        if (dy <= 0 || loading) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 rows and the last visible at position 15, 15 + 5 >= 20 and 20 > 0, so
        // page 2 is requested and previousTotal becomes 20. If no rows are added, 20 > 20 fails
        // and nothing more is asked.
        if (totalItemCount > previousTotal && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            previousTotal = totalItemCount;
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Starts counting from the first page again, for a reload of the whole list. */
    public void reset() {
        currentPage = FIRST_PAGE;
        previousTotal = 0;
        loading = false;
    }

    public void resetState() {
        reset();
    }
}
