/*
 * Stateless singleton over AppPreferences for the older settings screens. Each method forwards to
 * the matching AppPreferences call, moving the context to the first argument, and nothing is
 * cached in this class.
 */
package unnamed;

import android.content.Context;

/** The stored internet usage choice (automatic, or an InternetUsage int), as the older settings use it. */
public class UsagePreferences {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final UsagePreferences INSTANCE = new UsagePreferences();

    public static UsagePreferences getInstance() {
        return INSTANCE;
    }

    public boolean isAutoEnabled(Context context) {
        return AppPreferences.getInstance().isAutoInternetUsage(context);
    }

    public void setAutoEnabled(boolean enabled, Context context) {
        AppPreferences.getInstance().setAutoInternetUsage(context, enabled);
    }

    public int getInternetUsage(Context context) {
        return AppPreferences.getInstance().getInternetUsage(context);
    }

    public void setInternetUsage(int usage, Context context) {
        AppPreferences.getInstance().setInternetUsage(context, usage);
    }
}
