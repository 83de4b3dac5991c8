/*
 * Pairs each report with a second name whose default forwards to its partner, so a call under
 * either name reaches the one a screen overrides.
 */
package unnamed;

import java.util.List;

/**
 * What a list presenter reports to its screen. Screens use one of two naming sets:
 * onLoadStarted/onDataLoaded/onError (activities) or showLoadingState/showItems/showError (fragments);
 * each name forwards to its partner, so a screen overrides one set and hears calls of both.
 */
public interface DataLoadCallback<M> {

    /** The load has started and the loading state is shown. */
    default void onLoadStarted() {
        // A screen must override one method of every pair it can receive; with neither overridden,
        // the two defaults call each other until the stack overflows.
        showLoadingState();
    }

    default void onDataLoaded(List<M> items) {
        showItems(items);
    }

    default void onError(String message) {
        showError(message);
    }

    default void showLoadingState() {
        onLoadStarted();
    }

    default void showItems(List<M> items) {
        onDataLoaded(items);
    }

    default void showError(String message) {
        onError(message);
    }
}
