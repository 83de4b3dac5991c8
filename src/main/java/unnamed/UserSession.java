/*
 * Creates one shared instance lazily. getInstance and reset synchronize on the class, so a reset
 * cannot interleave with a creation. Apart from clearSession, which hands off to SessionStore,
 * every getter delegates to SessionManager or reads the session's current person. The name getters
 * turn missing data into empty strings.
 */
package unnamed;

import android.content.Context;

/**
 * The session as the older settings and pension screens read it. Reads through SessionManager;
 * reset() drops the instance so the next getInstance() starts clean.
 */
public class UserSession {

    private static UserSession instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * References obtained earlier keep working, since the object holds no state; only later
     * getInstance calls get a new object.
     */
    public static synchronized void reset() {
        instance = null;
    }

    /** Logs the session out on this device: login flag, logged account and profile are removed. */
    public void clearSession(Context context) {
        // The context is not passed on, because SessionStore.clearSession takes no arguments.
        SessionStore.clearSession();
    }

    public String getToken(Context context) {
        return SessionManager.getInstance().getToken(context);
    }

    public long getUserId(Context context) {
        return SessionManager.getInstance().getUserId(context);
    }

    public long getIdNumber(Context context) {
        return SessionManager.getInstance().getIdNumber(context);
    }

    public String getUserCode(Context context) {
        return SessionManager.getInstance().getUserCode(context);
    }

    /** The role the profile acts in: 0 for the account's own profile, 1 for an authorized person. */
    public int getUserRole(Context context) {
        return SessionManager.getInstance().getUserType(context);
    }

    /**
     * Reads the type without a context, through SessionManager's no-argument overload.
     */
    public int getUserType() {
        return SessionManager.getInstance().getUserType();
    }

    /** The given name of the current profile's person; empty when none. */
    public String getFirstName(Context context) {
        Patient person = SessionManager.person();
        return person != null && person.getName() != null ? person.getName() : "";
    }

    /** The last names of the current profile's person; empty when none. */
    public String getLastName(Context context) {
        Patient person = SessionManager.person();
        if (person == null || person.getFirstLastName() == null) {
            return "";
        }
        String lastName = person.getFirstLastName();
        // The second last name is appended after a space only when TextFormatter.isEmpty reports
        // it non-empty. With first last name "X" and second "Y" this yields "X Y"; with an empty
        // second name it yields just "X".
        if (!TextFormatter.isEmpty(person.getLastName2())) {
            lastName = lastName + " " + person.getLastName2();
        }
        return lastName;
    }
}
