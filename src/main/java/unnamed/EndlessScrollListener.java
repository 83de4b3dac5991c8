/*
 * Adds nothing to InfiniteScrollListener. The constructor passes the layout manager and the
 * starting loading flag straight through, and subclasses still implement whatever the base leaves
 * abstract.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The older lists' name for the paging scroll listener: asks for the next page near the end of
 * the list (see InfiniteScrollListener); setLoading(false) lets it ask again after a page arrives.
 */
public abstract class EndlessScrollListener extends InfiniteScrollListener {

    public EndlessScrollListener(LinearLayoutManager layoutManager, boolean loading) {
        super(layoutManager, loading);
    }
}
