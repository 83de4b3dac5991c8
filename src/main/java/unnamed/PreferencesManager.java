/*
 * Singleton facade that stores and reads the auto-backup option through AppPreferences; putInt and
 * getInt take no key, so they only ever touch that one setting.
 */
package unnamed;

import android.content.Context;

/** The stored auto-backup option (an AutoBackupOption int), as the older backup settings read it. */
public class PreferencesManager {

    private static final PreferencesManager INSTANCE = new PreferencesManager();

    public static PreferencesManager getInstance() {
        return INSTANCE;
    }

    public int getInt(Context context) {
        return AppPreferences.getInstance().getAutoBackupOption(context);
    }

    public void putInt(int value, Context context) {
        AppPreferences.getInstance().setAutoBackupOption(context, value);
    }
}
