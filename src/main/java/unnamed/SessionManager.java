package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** The patient the session acts for, as the prescription screens name it. */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The session user's patient; null before a user has logged in. */
    public static SessionPatient getPatient() {
        SessionUser user = SessionStore.getSessionUser();
        if (user == null || user.getPatient() == null) {
            return null;
        }
        return new SessionPatient(user.getPatient());
    }

    /** The identification of a patient. */
    public static class SessionPatient {

        public final Patient patient;

        public SessionPatient(Patient patient) {
            this.patient = patient;
        }

        public long getIdentification() {
            return patient.getIdNumber();
        }

        public IdType getIdentificationType() {
            return patient.getIdType();
        }
    }
}
