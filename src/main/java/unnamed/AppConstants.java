/*
 * Holds the paging size, the extra key and the default query shared by the older list screens.
 */
package unnamed;

/** Constants of the older screens. */
public final class AppConstants {

    /** Rows per page of the paged lists. */
    public static final int PAGE_SIZE = 10;
    /** Extra holding the address a web page screen opens. */
    public static final String EXTRA_WEB_URL = Constants.EXTRA_WEB_URL;
    /** The search text of a list that is not filtered. */
    public static final String DEFAULT_QUERY = "";

    private AppConstants() {
    }

    /**
     * Returns the same value as PAGE_SIZE, 10, for callers that read it through a method.
     */
    public static int getPageSize() {
        return PAGE_SIZE;
    }
}
