/*
 * Hands out one shared instance whose methods read the user id, identification-type code and
 * session token straight through SessionManager; it keeps no state of its own and only passes the
 * context on.
 */
package unnamed;

import android.content.Context;

/** The session as the older diagnostics and pension-period screens read it. */
public class UserDataProvider {

    private static final UserDataProvider INSTANCE = new UserDataProvider();

    public static UserDataProvider getInstance() {
        return INSTANCE;
    }

    public long getUserId(Context context) {
        return SessionManager.getInstance().getUserId(context);
    }

    /** The code of the current profile's identification type. */
    public int getUserIdType(Context context) {
        // getNumber() turns the identification type SessionManager returns into the int code
        // callers receive.
        return SessionManager.getInstance().getIdType(context).getNumber();
    }

    public String getSessionToken(Context context) {
        return SessionManager.getInstance().getToken(context);
    }
}
