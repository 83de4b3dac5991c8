/*
 * Detail-screen helpers: first picks the shown entry of a list answer, and noDataMessage reads the
 * no-data string from the application context.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;

import java.util.List;

/**
 * Shared handling of the pension detail answers, which come as lists: the first entry is the one
 * shown, an empty list is reported as "no data".
 */
public final class PensionDetails {

    private PensionDetails() {
    }

    /** The first entry, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T> T first(List<?> items) {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return items == null || items.isEmpty() ? null : (T) items.get(0);
    }

    public static String noDataMessage() {
        return MainApp.getAppContext().getString(R.string.no_data_text);
    }
}
