/*
 * Fades or restores a menu icon by setting its drawable's alpha within the 0–255 range a Drawable
 * uses. A null icon is skipped.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Shows a menu icon as usable (opaque) or not (faded). */
public final class MenuIconTint {

    public static final int ENABLED_ALPHA = 255;
    /**
     * 77 out of 255 is about 30% opacity.
     */
    public static final int DISABLED_ALPHA = 77;

    private MenuIconTint() {
    }

    public static void tintEnabled(Drawable icon) {
        if (icon != null) {
            // mutate() gives this drawable its own state, so the alpha change does not reach other
            // drawables loaded from the same resource.
            icon.mutate().setAlpha(ENABLED_ALPHA);
        }
    }

    public static void tintDisabled(Drawable icon) {
        if (icon != null) {
            icon.mutate().setAlpha(DISABLED_ALPHA);
        }
    }
}
