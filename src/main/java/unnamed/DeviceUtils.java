/*
 * Reads the global developer-options flag; a missing setting counts as 0, meaning off.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /** True while the device's developer options are switched on. */
    public static boolean isDevelopmentEnvironment(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
