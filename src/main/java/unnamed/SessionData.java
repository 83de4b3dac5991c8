/*
 * A lazily created shared instance holds the id number of a registration in progress. getInstance
 * is synchronized, so concurrent first calls still share one instance. Builder makes separate
 * instances, so data it builds is never the one getInstance returns.
 */
package unnamed;

/**
 * Data of the registration in progress that outlives its screens: the id number being validated.
 * userCode is the code of the user whose records the background upload marks as manual.
 */
public class SessionData {

    public static SessionData instance;
    /**
     * Static, so it is shared by every instance and kept apart from the singleton's id number.
     */
    public static int userCode;

    public String idNumber;

    public static synchronized SessionData getInstance() {
        if (instance == null) {
            instance = new SessionData();
        }
        return instance;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /** Builds the session data a SessionListener is handed. */
    public static class Builder {

        public String idNumber;

        public Builder idNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public SessionData build() {
            SessionData data = new SessionData();
            data.idNumber = idNumber;
            return data;
        }
    }
}
