/*
 * Supplies the application context itself, so callers get the current profile's identification
 * number without one.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;

/** Static access to the current profile's user id, for callers without a context. */
public class SessionHolder {

    public static long getUserId() {
        return SessionManager.getInstance().getUserId(MainApp.getAppContext());
    }
}
