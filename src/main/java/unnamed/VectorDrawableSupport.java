/*
 * Forwards the flag unchanged to CompatSettings.setEnabled and keeps no state of its own.
 */
package unnamed;

/** Same switch as {@link CompatSettings}: vector drawables loaded from resources. */
public class VectorDrawableSupport {

    public static void setEnabled(boolean enabled) {
        CompatSettings.setEnabled(enabled);
    }
}
