/*
 * A static switch for the whole process that forwards to
 * AppCompatDelegate.setCompatVectorFromResourcesEnabled.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/** Lets vector drawables be loaded from resources on every API level (toolbar search icons). */
public class CompatSettings {

    public static void setEnabled(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
