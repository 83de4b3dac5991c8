/*
 * Keeps the app's session state in static fields backed by PreferenceStore. Most setters write the
 * field and persist it under a fixed key. Getters load from the store only while the field is
 * null, so after the first read the memory copy wins. Some flags (sessionReset, helpLoaded,
 * parametersLoaded, personalDataChecked and sessionId) live only in memory. clearSession drops the
 * login, resetSession also drops the token and the loaded lists, and Session offers a read view
 * built on the same getters.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Retrofit;

public class SessionStore {

    /**
     * Starts false in each process. resetSession and markSessionReset set it, and only
     * setSessionReset clears it.
     */
    public static boolean sessionReset;
    /**
     * Boxed flags like this one use null to mean not yet loaded; the matching is-getter reads the
     * store on first use.
     */
    public static Boolean makeAppointmentsVerified;
    public static Boolean skipCheckEmailNotifications;
    public static Boolean authorizedPersonsSet;
    public static List<User> authorizedPersons;
    public static Boolean retiredVerified;
    public static IsRetired retired;
    public static Boolean prescriptionNotice;
    public static LoggedUser loggedUser;
    public static SessionUser sessionUser;
    public static Boolean userLoggedIn;
    /**
     * Token text persisted under "bearer". setBearer and getBearer are its only paths here, and
     * resetSession removes it from both memory and the store.
     */
    public static String bearer;
    public static Retrofit secondStore;
    public static Boolean fcmTokenAlreadySaved;
    /**
     * Memory only; setHelpLoaded is the only writer, and resetSession leaves it unchanged.
     */
    public static boolean helpLoaded;
    /**
     * Memory only; resetSession sets it back to false.
     */
    public static boolean parametersLoaded;
    public static List<HelpParameter> helpParametersList;
    public static List<Parameter> parametersList;
    public static List<NotificationItem> notificationList;
    public static UserMenu mainUserMenu;
    public static Retrofit firstStore;
    public static String fcmToken;
    /**
     * Whether the barcode reader also verifies the reader's own identity. Persisted like the other
     * boxed flags.
     */
    public static Boolean idVerificationEnabled;
    /**
     * False until the personal data warning of the home menu has been evaluated in this session.
     * Memory only: a new process or a session reset evaluates it again.
     */
    public static boolean personalDataChecked;
    /**
     * False after a change to the personal information that the server has to confirm (for
     * example the e-mail notification state).
     */
    public static Boolean informationUpToDate;
    /**
     * Identifies this run of the app towards the services that log document reads. Memory only,
     * created on first use.
     */
    public static String sessionId;


    public static void setSessionReset(boolean sessionReset) {
        SessionStore.sessionReset = sessionReset;
    }

    /**
     * The token is kept in memory and under "fcmToken", so getFcmToken can restore it when the
     * field is null.
     */
    public static void setFcmToken(String fcmToken) {
        SessionStore.fcmToken = fcmToken;
        PreferenceStore.putString("fcmToken", fcmToken);
    }

    public static void setFcmTokenAlreadySaved(boolean fcmTokenAlreadySaved) {
        SessionStore.fcmTokenAlreadySaved = fcmTokenAlreadySaved;
        PreferenceStore.putBoolean("fcmTokenAlreadySaved", fcmTokenAlreadySaved);
    }

    public static void setHelpParametersList(List<HelpParameter> helpParametersList) {
        SessionStore.helpParametersList = helpParametersList;
        // The list is stored as one object, and getHelpParametersList reads it back with its
        // generic element type.
        PreferenceStore.putObject("helpParametersList", helpParametersList);
    }

    public static void setRetired(IsRetired retired) {
        SessionStore.retired = retired;
        // Persisted under "isRetired", the key getRetired reads, not under the field name.
        PreferenceStore.putObject("isRetired", retired);
    }

    public static void setBearer(String bearer) {
        SessionStore.bearer = bearer;
        PreferenceStore.putString("bearer", bearer);
    }

    /**
     * Persisting the whole object lets getLoggedUser and hasLoggedUser find it again until
     * clearSession or resetSession removes the key.
     */
    public static void setLoggedUser(LoggedUser loggedUser) {
        SessionStore.loggedUser = loggedUser;
        PreferenceStore.putObject("loggedUser", loggedUser);
    }

    public static void setMainUserMenu(UserMenu mainUserMenu) {
        SessionStore.mainUserMenu = mainUserMenu;
        PreferenceStore.putObject("mainUserMenu", mainUserMenu);
    }

    /**
     * Autoboxing stores a non-null Boolean, so isMakeAppointmentsVerified returns this value
     * without reading the store again.
     */
    public static void setMakeAppointmentsVerified(boolean makeAppointmentsVerified) {
        SessionStore.makeAppointmentsVerified = makeAppointmentsVerified;
        PreferenceStore.putBoolean("makeAppointmentsVerified", makeAppointmentsVerified);
    }

    /**
     * The whole list is written on every call; there is no per-item update here.
     */
    public static void setNotificationList(List<NotificationItem> notificationList) {
        SessionStore.notificationList = notificationList;
        PreferenceStore.putObject("notificationList", notificationList);
    }

    /**
     * Kept only in memory, unlike most setters here.
     */
    public static void setHelpLoaded(boolean helpLoaded) {
        SessionStore.helpLoaded = helpLoaded;
    }

    public static void setParametersList(List<Parameter> parametersList) {
        SessionStore.parametersList = parametersList;
        PreferenceStore.putObject("parametersList", parametersList);
    }

    public static void setParametersLoaded(boolean parametersLoaded) {
        SessionStore.parametersLoaded = parametersLoaded;
    }

    public static void setPrescriptionNotice(boolean prescriptionNotice) {
        SessionStore.prescriptionNotice = prescriptionNotice;
        PreferenceStore.putBoolean("prescriptionNotice", prescriptionNotice);
    }

    public static void setRetiredVerified(boolean retiredVerified) {
        SessionStore.retiredVerified = retiredVerified;
        PreferenceStore.putBoolean("retiredVerified", retiredVerified);
    }

    public static void setSessionUser(SessionUser sessionUser) {
        SessionStore.sessionUser = sessionUser;
        PreferenceStore.putObject("sessionUser", sessionUser);
    }

    public static void setSkipCheckEmailNotifications(boolean skipCheckEmailNotifications) {
        SessionStore.skipCheckEmailNotifications = skipCheckEmailNotifications;
        PreferenceStore.putBoolean("skipCheckEmailNotifications", skipCheckEmailNotifications);
    }

    public static void setIdVerificationEnabled(boolean idVerificationEnabled) {
        SessionStore.idVerificationEnabled = idVerificationEnabled;
        PreferenceStore.putBoolean("idVerificationEnabled", idVerificationEnabled);
    }

    public static void setPersonalDataChecked(boolean personalDataChecked) {
        SessionStore.personalDataChecked = personalDataChecked;
    }

    public static void setInformationUpToDate(boolean informationUpToDate) {
        SessionStore.informationUpToDate = informationUpToDate;
        PreferenceStore.putBoolean("informationUpToDate", informationUpToDate);
    }

    /**
     * Stored under "userLoggedIn"; clearSession and resetSession both remove this key and null the
     * field.
     */
    public static void setUserLoggedIn(boolean userLoggedIn) {
        SessionStore.userLoggedIn = userLoggedIn;
        PreferenceStore.putBoolean("userLoggedIn", userLoggedIn);
    }

    /**
     * Removes only the three login entries from store and memory. The bearer, menu, lists and
     * flags stay, and the cleared getters read the store again on their next call.
     */
    public static void clearSession() {
        PreferenceStore.remove("userLoggedIn");
        PreferenceStore.remove("loggedUser");
        PreferenceStore.remove("sessionUser");
        userLoggedIn = null;
        loggedUser = null;
        sessionUser = null;
    }

    public static List<User> getAuthorizedPersons() {
        if (authorizedPersons == null) {
            // The anonymous TypeToken subclass captures List<User> with its element type, which
            // Gson needs to rebuild the list.
            Type type = new TypeToken<List<User>>() {
            }.getType();
            // If the store has nothing, the field stays null, so each later call reads the store
            // again.
            authorizedPersons = PreferenceStore.getObjectOfType("authorizedPersons", type);
        }
        return authorizedPersons;
    }

    public static String getFcmToken() {
        if (fcmToken == null) {
            fcmToken = PreferenceStore.getString("fcmToken");
        }

        return fcmToken;
    }

    public static List<HelpParameter> getHelpParametersList() {
        if (helpParametersList == null) {
            Type type = new TypeToken<List<HelpParameter>>() {
            }.getType();
            helpParametersList = PreferenceStore.getObjectOfType("helpParametersList", type);
        }
        return helpParametersList;
    }

    public static IsRetired getRetired() {
        if (retired == null) {
            retired = PreferenceStore.getObject("isRetired", IsRetired.class);
        }
        return retired;
    }

    public static String getBearer() {
        if (bearer == null) {
            bearer = PreferenceStore.getString("bearer");
        }
        return bearer;
    }

    public static LoggedUser getLoggedUser() {
        if (loggedUser == null) {
            loggedUser = PreferenceStore.getObject("loggedUser", LoggedUser.class);
        }
        return loggedUser;
    }

    public static UserMenu getMainUserMenu() {
        if (mainUserMenu == null) {
            mainUserMenu = PreferenceStore.getObject("mainUserMenu", UserMenu.class);
        }
        return mainUserMenu;
    }

    public static List<NotificationItem> getNotificationList() {
        if (notificationList == null) {
            Type type = new TypeToken<List<NotificationItem>>() {
            }.getType();
            notificationList = PreferenceStore.getObjectOfType("notificationList", type);
        }
        return notificationList;
    }

    /**
     * Starts with a fresh empty Parameter, so callers get a non-null result when the list is
     * missing or no key matches.
     */
    public static Parameter findParameter(String key) {
        Parameter result = new Parameter();
        List<Parameter> parameters = getParametersList();
        if (parameters == null) {
            return result;
        }
        // Scans the whole list and keeps the last match: with keys [a, b, a], key "a" returns the
        // third entry. Each stored parameter needs a non-null key, since getKey().equals is called
        // on it.
        for (Parameter parameter : parameters) {
            if (parameter.getKey().equals(key)) {
                result = parameter;
            }
        }
        return result;
    }

    /** The parameter as the screens read it; never null (empty when not loaded). */
    public static ConfigParameter getParameter(String key) {
        return ConfigParameter.from(findParameter(key));
    }

    /**
     * Shared by findParameter and so by getParameter. A missing stored list leaves the field null,
     * and findParameter then falls back to an empty Parameter.
     */
    public static List<Parameter> getParametersList() {
        if (parametersList == null) {
            Type type = new TypeToken<List<Parameter>>() {
            }.getType();
            parametersList = PreferenceStore.getObjectOfType("parametersList", type);
        }
        return parametersList;
    }

    public static SessionUser getSessionUser() {
        if (sessionUser == null) {
            sessionUser = PreferenceStore.getObject("sessionUser", SessionUser.class);
        }
        return sessionUser;
    }

    /**
     * True when a user logged in on this device and the stored login was not cleared since.
     */
    public static boolean hasLoggedUser() {
        return getLoggedUser() != null;
    }

    /**
     * The current session as one object. Returns a new view each time; it reads the stored values
     * when its methods are called.
     */
    public static Session getInstance() {
        return new Session();
    }

    /**
     * Same as getInstance: a new Session on each call.
     */
    public static Session getSession() {
        return new Session();
    }

    /**
     * Created once per process on the first call. Neither clearSession nor resetSession clears it,
     * so a logout keeps the same id.
     */
    public static String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static void markSessionReset() {
        sessionReset = true;
    }

    /**
     * Store keys and memory fields are cleared by separate lists: the seven keys leave the store,
     * and the assignments below clear memory. A field nulled here whose key stays stored, such as
     * retired under "isRetired", is read back from the store by its getter on next use. fcmToken
     * and the parameter lists keep their memory copy even though their keys are gone.
     */
    public static void resetSession() {
        List<String> keys = new ArrayList<>();
        keys.add("bearer");
        keys.add("userLoggedIn");
        keys.add("loggedUser");
        keys.add("fcmTokenAlreadySaved");
        keys.add("fcmToken");
        keys.add("parametersList");
        keys.add("helpParametersList");

        PreferenceStore.removeAll(keys);

        bearer = null;
        mainUserMenu = null;
        makeAppointmentsVerified = null;
        skipCheckEmailNotifications = null;
        authorizedPersonsSet = null;
        authorizedPersons = null;
        retiredVerified = null;
        retired = null;
        userLoggedIn = null;
        loggedUser = null;
        sessionUser = null;
        prescriptionNotice = null;
        // Primitive flags have no unloaded state, so they go back to false.
        parametersLoaded = false;
        personalDataChecked = false;
        notificationList = null;

        // Stays true until setSessionReset(false) is called, so callers can test isSessionReset to
        // notice that a reset happened.
        sessionReset = true;
    }

    public static boolean isAuthorizedPersonsSet() {
        if (authorizedPersonsSet == null) {
            authorizedPersonsSet = PreferenceStore.getBoolean("authorizedPersonsSet");
        }
        return authorizedPersonsSet;
    }

    public static boolean isSessionReset() {
        return sessionReset;
    }

    public static boolean isFcmTokenAlreadySaved() {
        if (fcmTokenAlreadySaved == null) {
            fcmTokenAlreadySaved = PreferenceStore.getBoolean("fcmTokenAlreadySaved");
        }

        return fcmTokenAlreadySaved;
    }

    public static boolean isMakeAppointmentsVerified() {
        if (makeAppointmentsVerified == null) {
            makeAppointmentsVerified = PreferenceStore.getBoolean("makeAppointmentsVerified");
        }

        return makeAppointmentsVerified;
    }

    public static boolean isIdVerificationEnabled() {
        if (idVerificationEnabled == null) {
            idVerificationEnabled = PreferenceStore.getBoolean("idVerificationEnabled");
        }

        return idVerificationEnabled;
    }

    /**
     * Memory only: there is no store read, and resetSession sets it back to false.
     */
    public static boolean isPersonalDataChecked() {
        return personalDataChecked;
    }

    public static boolean isInformationUpToDate() {
        if (informationUpToDate == null) {
            informationUpToDate = PreferenceStore.getBoolean("informationUpToDate");
        }

        return informationUpToDate;
    }

    public static boolean isHelpLoaded() {
        return helpLoaded;
    }

    public static boolean isParametersLoaded() {
        return parametersLoaded;
    }

    public static boolean isPrescriptionNotice() {
        if (prescriptionNotice == null) {
            prescriptionNotice = PreferenceStore.getBoolean("prescriptionNotice");
        }

        return prescriptionNotice;
    }

    public static boolean isRetiredVerified() {
        if (retiredVerified == null) {
            retiredVerified = PreferenceStore.getBoolean("retiredVerified");
        }

        return retiredVerified;
    }

    public static boolean isSkipCheckEmailNotifications() {
        if (skipCheckEmailNotifications == null) {
            skipCheckEmailNotifications = PreferenceStore.getBoolean("skipCheckEmailNotifications");
        }

        return skipCheckEmailNotifications;
    }

    /**
     * Once loaded, the cached flag is returned, so a value later written to the store by other
     * code is not seen until the field is nulled again.
     */
    public static boolean isUserLoggedIn() {
        if (userLoggedIn == null) {
            userLoggedIn = PreferenceStore.getBoolean("userLoggedIn");
        }

        return userLoggedIn;
    }

    public static void setAuthorizedPersons(List<User> authorizedPersons) {
        SessionStore.authorizedPersons = authorizedPersons;
        PreferenceStore.putObject("authorizedPersons", authorizedPersons);
    }

    public static void setAuthorizedPersonsSet(boolean authorizedPersonsSet) {
        SessionStore.authorizedPersonsSet = authorizedPersonsSet;
        PreferenceStore.putBoolean("authorizedPersonsSet", authorizedPersonsSet);
    }

    /**
     * Read-only view of the current session: the person of the current profile (the logged user
     * or the authorized person acting through it), the session token and the logged account.
     */
    public static class Session {

        /**
         * Reads through getSessionUser, so it reflects the stored session user; the result is null
         * when none is stored.
         */
        public Patient getPerson() {
            SessionUser sessionUser = getSessionUser();
            return sessionUser != null ? sessionUser.getPersonalInformation() : null;
        }

        /**
         * The identification type id of the current profile's person, 0 when there is none.
         */
        public int getPersonType() {
            Patient person = getPerson();
            // The person and its id type may each be missing; either case gives 0.
            return person != null && person.getIdType() != null ? person.getIdType().getId() : 0;
        }

        /**
         * The identification number of the current profile's person as text.
         */
        public String getIdentifier() {
            Patient person = getPerson();
            // Null without a person; otherwise the id number converted with String.valueOf.
            return person != null ? String.valueOf(person.getIdNumber()) : null;
        }

        /** The token the logged account authorises calls with, as the screens read it from it. */
        public String getToken() {
            LoggedUser user = getLoggedUser();
            return user != null ? user.getUserCode() : null;
        }

        /**
         * The user code of the logged account.
         */
        public String getUserName() {
            LoggedUser user = getLoggedUser();
            return user != null ? user.getUserCode() : null;
        }

        /**
         * The server's date of the login (dd/MM/yyyy...), which the app takes as "today".
         */
        public String getSessionDate() {
            LoggedUser user = getLoggedUser();
            // Read straight from the logged account; no date handling happens here.
            return user != null ? user.getOperationDate() : null;
        }
    }
}
