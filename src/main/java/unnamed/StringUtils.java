/*
 * Checks text for null, emptiness or whitespace only; isNullOrEmpty runs the same check under
 * another name.
 */
package unnamed;

/** Text checks of the older screens. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(String text) {
        // trim strips all characters up to U+0020, so a string of only spaces and tabs counts as
        // empty.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }
}
