/*
 * All five public entry points call applyStyle, which forwards to SearchViewHelper.configure, so
 * they behave identically, including on a null view.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

/** Styles the search field of the older lists' toolbar search; every entry point does the same. */
public final class SearchViewUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private SearchViewUtils() {
    }

    public static void applyStyle(SearchView searchView) {
        SearchViewHelper.configure(searchView);
    }

    public static void configure(SearchView searchView) {
        applyStyle(searchView);
    }

    public static void customize(SearchView searchView) {
        applyStyle(searchView);
    }

    public static void setup(SearchView searchView) {
        applyStyle(searchView);
    }

    public static void setupSearchView(SearchView searchView) {
        applyStyle(searchView);
    }
}
