/*
 * Forwards to StringUtils.isEmpty, so both helpers treat blank text the same way.
 */
package unnamed;

/** Text check of the older home screen. */
public final class StringHelper {

    private StringHelper() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
