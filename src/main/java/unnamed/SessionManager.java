/*
 * Reads the session kept in SessionStore and offers it under the many names older screens use. Two
 * sources are consulted: the session user, whose personal information is the current profile's
 * person, and the logged user, which is the account. Person-based values fall back to the account
 * when no profile is set, while the account's e-mail falls back to the person's. Most getters
 * ignore their Context, and many are plain aliases. The only state held here is the card state;
 * everything else is read afresh on every call.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.UserType;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;

/**
 * The patient the session acts for, as the prescription screens name it; and the session as the
 * older screens read it (identification, token, user code, profile and card of the current
 * profile). Everything is read from SessionStore, where the login keeps the session.
 */
public class SessionManager {

    /**
     * Eager singleton; CurrentSession reaches getIdNumber through it from a static nested class.
     */
    private static final SessionManager INSTANCE = new SessionManager();

    /** Profile card states of the older home screen. */
    public static final int CARD_ACTIVE = 0;
    public static final int CARD_INACTIVE = 1;

    /** Login types of the older profile screen: 1 is a login without an e-mail account. */
    public static final int LOGIN_WITH_EMAIL = 0;
    public static final int LOGIN_WITHOUT_EMAIL = 1;

    /**
     * State of the current profile's card; CARD_INACTIVE blocks the tagged home items. A profile
     * starts active.
     */
    public int cardState = CARD_ACTIVE;

    /**
     * Private, so every caller shares INSTANCE and its single card state.
     */
    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The session user's patient; null before a user has logged in. */
    public static SessionPatient getPatient() {
        // A new SessionPatient wraps the person on each call, so it always reflects the latest
        // session user.
        SessionUser user = SessionStore.getSessionUser();
        if (user == null || user.getPersonalInformation() == null) {
            return null;
        }
        return new SessionPatient(user.getPersonalInformation());
    }

    /** The current profile: the logged user or the authorized person acting through it. */
    public static SessionUser getUser() {
        return SessionStore.getSessionUser();
    }

    /** True while a user is logged in on this device. */
    public static boolean isLoggedIn() {
        // Both store checks must hold: the logged-in flag and a stored logged user.
        return SessionStore.isUserLoggedIn() && SessionStore.hasLoggedUser();
    }

    /** True when the app works with a logged-in session on the server (not only on this device). */
    public static boolean isOnline() {
        // Returns exactly what isLoggedIn returns; no server call is made here.
        return isLoggedIn();
    }

    public boolean isLoggedIn(Context context) {
        return isLoggedIn();
    }

    /** The person of the current profile; null before a user has logged in. */
    public static Patient person() {
        SessionUser user = SessionStore.getSessionUser();
        return user != null ? user.getPersonalInformation() : null;
    }

    /** The current profile's identification number; the logged account's when no profile is set. */
    public long getIdNumber(Context context) {
        // Profile first, then account, then 0. For example, with no session user and a logged
        // account numbered 123456789, 123456789 is returned; with neither, 0.
        Patient person = person();
        if (person != null) {
            return person.getIdNumber();
        }
        LoggedUser loggedUser = SessionStore.getLoggedUser();
        return loggedUser != null ? loggedUser.getIdNumber() : 0;
    }

    public long getIdentification(Context context) {
        // Alias of getIdNumber, as are getUserId, getPatientId and getPensionNumber below.
        return getIdNumber(context);
    }

    /** The id the older requests name the user by: the current profile's identification number. */
    public long getUserId(Context context) {
        return getIdNumber(context);
    }

    /** The identification number the older appointment screens name the patient by. */
    public long getPatientId(Context context) {
        return getIdNumber(context);
    }

    /** The identification number the pension services know the person by. */
    public long getPensionNumber(Context context) {
        return getIdNumber(context);
    }

    /** The current profile's identification type, as the older models name it. */
    public com.branovio.expedienteunico.models.IdType getIdType(Context context) {
        // Same profile-then-account order as getIdNumber; when neither is set, index -1 is passed
        // to getFromIndex.
        IdType idType = null;
        Patient person = person();
        if (person != null) {
            idType = person.getIdType();
        } else if (SessionStore.getLoggedUser() != null) {
            idType = SessionStore.getLoggedUser().getIdType();
        }
        // Converts the enum IdType into the older models' IdType through its numeric id.
        return com.branovio.expedienteunico.models.IdType.getFromIndex(idType != null ? idType.getId() : -1);
    }

    public com.branovio.expedienteunico.models.IdType getIdentificationType(Context context) {
        return getIdType(context);
    }

    /** The session token. */
    public String getToken(Context context) {
        // The context is unused; the token is the bearer value kept in SessionStore.
        return SessionStore.getBearer();
    }

    /** The user code of the logged account. */
    public String getUserCode(Context context) {
        LoggedUser loggedUser = SessionStore.getLoggedUser();
        // Null, not an empty string, when no account is logged in.
        return loggedUser != null ? loggedUser.getUserCode() : null;
    }

    /** The e-mail of the logged account, or of the current profile's person when the account has none. */
    public String getEmail(Context context) {
        LoggedUser loggedUser = SessionStore.getLoggedUser();
        // An account e-mail that TextFormatter calls empty falls through to the person's. The
        // result is never null, and is "" when neither has one.
        if (loggedUser != null && !TextFormatter.isEmpty(loggedUser.getEmail())) {
            return loggedUser.getEmail();
        }
        Patient person = person();
        return person != null && person.getEmail() != null ? person.getEmail() : "";
    }

    /** The device's Android id. */
    public String getDeviceId(Context context) {
        // Uses the given context's content resolver, so unlike most getters here it needs a real
        // context.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 0 for the account's own profile, 1 for an authorized person's (UserType codes). */
    public int getUserType() {
        SessionUser user = SessionStore.getSessionUser();
        // With no session user, or no user type set, the MAIN code is returned, so a missing
        // profile counts as the account's own.
        return user != null && user.getUserType() != null ? user.getUserType().getIntValue() : UserType.MAIN.getIntValue();
    }

    public int getUserType(Context context) {
        return getUserType();
    }

    /** The type of the current profile: 1 when acting for an authorized person. */
    public int getProfileType() {
        // Returns getUserType unchanged, as getPensionType below also does.
        return getUserType();
    }

    /**
     * 1 when the current profile has no pension of its own to show (an authorized person's
     * profile), 0 otherwise.
     */
    public int getPensionType() {
        return getUserType();
    }

    /** LOGIN_WITHOUT_EMAIL when the logged account has no e-mail, LOGIN_WITH_EMAIL otherwise. */
    public int getLoginType() {
        LoggedUser loggedUser = SessionStore.getLoggedUser();
        // No logged account also yields LOGIN_WITHOUT_EMAIL.
        return loggedUser == null || TextFormatter.isEmpty(loggedUser.getEmail()) ? LOGIN_WITHOUT_EMAIL : LOGIN_WITH_EMAIL;
    }

    public int getCardState() {
        return cardState;
    }

    /**
     * Accepts any int; only CARD_ACTIVE and CARD_INACTIVE are named here.
     */
    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    /** Name shown on the current profile's card while it is active. */
    public String getActiveCardName(Context context) {
        Patient person = person();
        // An empty string rather than null when no person is set.
        return person != null ? person.getFullName() : "";
    }

    /** Name shown on the current profile's card while it is inactive. */
    public String getInactiveCardName(Context context) {
        // Returns the same name as the active card.
        return getActiveCardName(context);
    }

    /** The current session as one object. */
    public CurrentSession getSession() {
        // A fresh object on each call; it stores nothing and reads the session in every getter.
        return new CurrentSession();
    }

    /**
     * A new appointment request for the current profile: identification, name, user code and the
     * health center the person is attended at; service, speciality and date are still unset.
     */
    public MAppoinmentNew buildAppointmentRequest(Context context) {
        MAppoinmentNew request = new MAppoinmentNew();
        // Id number and type follow their getters' profile-then-account fallback, while the user
        // code always comes from the logged account.
        request.setIdNumber(getIdNumber(context));
        request.setIdType(getIdType(context));
        request.setUserCode(getUserCode(context));
        Patient person = person();
        // Without a person, the request keeps only the id fields and user code; name and health
        // center stay unset.
        if (person != null) {
            request.setFullName(person.getFullName());
            HealthCenter healthCenter = CurrentProfile.healthCenterOf(person);
            if (healthCenter != null) {
                // The center is copied as name and code into the request's own MHealthCenter; a
                // center rebuilt from the id alone only has its code set.
                request.setHealthCenter(new MHealthCenter(healthCenter.getName(), healthCenter.getCode()));
            }
        }
        return request;
    }

    /** The identification of a patient. */
    public static class SessionPatient {

        /**
         * The getters dereference it without a check; getPatient only builds one with a non-null
         * person.
         */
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

        /** The person an appointment is asked for. */
        public Patient getCoverage() {
            return patient;
        }
    }

    /** The session of the current profile as the appointment screens read it. */
    public static class CurrentSession {

        public CurrentProfile getUser() {
            // The current person may be null, in which case CurrentProfile reports no health
            // center.
            return new CurrentProfile(person());
        }

        public String getFullName() {
            Patient person = person();
            return person != null ? person.getFullName() : "";
        }

        /** The user code of the logged account. */
        public String getCode() {
            LoggedUser loggedUser = SessionStore.getLoggedUser();
            return loggedUser != null ? loggedUser.getUserCode() : null;
        }

        public long getIdentification() {
            // Uses the application context and getIdNumber's profile-then-account fallback.
            return INSTANCE.getIdNumber(MainApp.getAppContext());
        }
    }

    /** The person of the current profile with the health center they are attended at. */
    public static class CurrentProfile {

        public final Patient person;

        public CurrentProfile(Patient person) {
            this.person = person;
        }

        public static HealthCenter healthCenterOf(Patient person) {
            if (person == null) {
                return null;
            }
            // The health center object in the person's health-center info wins when present.
            if (person.getHealthCenterInfo() != null && person.getHealthCenterInfo().healthCenter != null) {
                return person.getHealthCenterInfo().healthCenter;
            }
            // Otherwise a positive id yields a HealthCenter carrying only that code; for example,
            // id 42 gives a center with code 42. Zero or a negative id means no center.
            if (person.getHealthCenterId() > 0) {
                HealthCenter healthCenter = new HealthCenter();
                healthCenter.setCode(person.getHealthCenterId());
                return healthCenter;
            }
            return null;
        }

        /** The person's health center; null when none is known. */
        public HealthCenter getHealthCenter() {
            return healthCenterOf(person);
        }
    }
}
