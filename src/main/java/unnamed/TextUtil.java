/*
 * A blank-aware empty check: "  " counts as empty, as it does in TextFormatter.isBlank.
 */
package unnamed;

/** Text checks of the older screens. */
public class TextUtil {

    /** True for null, empty or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
