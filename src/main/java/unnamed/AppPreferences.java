/*
 * Reads and writes the older screens' settings in one private shared-preferences file named
 * app_settings, through a single eagerly created instance. It also passes on session values
 * (token, user id, health center code) from SessionManager, as strings where the requests need
 * text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.branovio.expedienteunico.models.enums.AutoBackupOption;

/**
 * Settings of the older screens (internet usage, automatic backup) kept in the app's shared
 * preferences, and the session values their requests send.
 */
public class AppPreferences {

    public static final String PREFERENCES_NAME = "app_settings";
    public static final String KEY_INTERNET_USAGE = "internetUsage";
    public static final String KEY_AUTO_INTERNET_USAGE = "autoInternetUsage";
    public static final String KEY_AUTO_BACKUP_OPTION = "autoBackupOption";

    /**
     * Created when the class loads; the object holds no state, so every caller shares it.
     */
    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the application context, so the returned preferences never hold on to an activity.
     * Every call opens the same file.
     */
    public SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The stored InternetUsage code; AUTO when never set. */
    public int getInternetUsage(Context context) {
        // Returns 0 when the key was never written.
        return preferences(context).getInt(KEY_INTERNET_USAGE, 0);
    }

    public void setInternetUsage(Context context, int internetUsage) {
        // apply() makes the value readable at once from memory and writes it to disk in the
        // background. The other setters work the same way.
        preferences(context).edit().putInt(KEY_INTERNET_USAGE, internetUsage).apply();
    }

    /** True (the default) when the app picks the connection by itself. */
    public boolean isAutoInternetUsage(Context context) {
        return preferences(context).getBoolean(KEY_AUTO_INTERNET_USAGE, true);
    }

    public void setAutoInternetUsage(Context context, boolean auto) {
        preferences(context).edit().putBoolean(KEY_AUTO_INTERNET_USAGE, auto).apply();
    }

    /** The stored AutoBackupOption code; NO until the user picks a backup frequency. */
    public int getAutoBackupOption(Context context) {
        // The default is taken from AutoBackupOption.NO, so a fresh install reads that option's
        // int value.
        return preferences(context).getInt(KEY_AUTO_BACKUP_OPTION, AutoBackupOption.NO.getIntValue());
    }

    public void setAutoBackupOption(Context context, int option) {
        preferences(context).edit().putInt(KEY_AUTO_BACKUP_OPTION, option).apply();
    }

    public String getAuthToken(Context context) {
        // Delegates to SessionManager; nothing is stored in app_settings.
        return SessionManager.getInstance().getToken(context);
    }

    /** The user's identification number, as text (the older allergy list keeps it so). */
    public String getUserId(Context context) {
        // The number is converted with String.valueOf, so an id 12345 is returned as "12345".
        return String.valueOf(SessionManager.getInstance().getUserId(context));
    }

    /** The code (as text) of the health center the current profile's person is attended at; "0" when none. */
    public String getCenterId(Context context) {
        // Reads the current profile's person from SessionManager's static state, not from the
        // context.
        HealthCenter healthCenter = SessionManager.CurrentProfile.healthCenterOf(SessionManager.person());
        // A missing center gives "0"; a center with code 17 gives "17".
        return String.valueOf(healthCenter != null ? healthCenter.getCode() : 0);
    }
}
