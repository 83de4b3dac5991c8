/*
 * Process-wide flag kept in a static field, which list screens set and read when deciding whether
 * to offer search.
 */
package unnamed;

/** Whether the search of the current list screen is offered. */
public class SearchSettings {

    public static boolean searchEnabled;

    public static void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    public static boolean isSearchEnabled() {
        return searchEnabled;
    }
}
