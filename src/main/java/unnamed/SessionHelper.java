/*
 * Eager singleton whose methods all delegate to SessionManager or SessionStore. getUserRole and
 * getUserType return the same value, as do getToken and getAuthToken.
 */
package unnamed;

import android.content.Context;

/** The session as the older list screens (vaccinations, prescriptions, credits) read it. */
public class SessionHelper {

    private static final SessionHelper INSTANCE = new SessionHelper();

    public static SessionHelper getInstance() {
        return INSTANCE;
    }

    public long getUserId(Context context) {
        return SessionManager.getInstance().getUserId(context);
    }

    /** 0 for the account's own profile, 1 for an authorized person. */
    public int getUserRole(Context context) {
        return SessionManager.getInstance().getUserType(context);
    }

    public int getUserType(Context context) {
        return SessionManager.getInstance().getUserType(context);
    }

    public String getToken(Context context) {
        return SessionManager.getInstance().getToken(context);
    }

    public String getAuthToken(Context context) {
        return SessionManager.getInstance().getToken(context);
    }

    /** The id of this app run's session. */
    public String getSessionId(Context context) {
        // The context is not used; the id comes straight from SessionStore.
        return SessionStore.getSessionId();
    }
}
