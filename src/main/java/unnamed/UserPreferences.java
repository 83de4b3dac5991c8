/*
 * Keeps the chosen contact-phone slot in a shared instance and reads the current profile's cell or
 * home number from the session's person. phones() and number() turn a missing person, phone list
 * or phone, or a non-positive number, into an empty result, so both phone getters return "" rather
 * than null.
 */
package unnamed;

import android.content.Context;

/**
 * The user's contact phones as the older appointment screens put them in a calendar event: the
 * primary (cell) or secondary (home) phone of the current profile's person, whichever the user
 * chose (0 primary, 1 secondary; primary until chosen otherwise).
 */
public class UserPreferences {

    public static final int PRIMARY_PHONE = 0;
    public static final int SECONDARY_PHONE = 1;

    private static final UserPreferences INSTANCE = new UserPreferences();

    /**
     * Public and unchecked: setSelectedPhoneType stores any int, so callers must keep it to
     * PRIMARY_PHONE or SECONDARY_PHONE.
     */
    public int selectedPhoneType = PRIMARY_PHONE;

    public static UserPreferences getInstance() {
        return INSTANCE;
    }

    public int getSelectedPhoneType() {
        return selectedPhoneType;
    }

    public void setSelectedPhoneType(int selectedPhoneType) {
        this.selectedPhoneType = selectedPhoneType;
    }

    /** The cell phone number; empty when the person has none. */
    public String getPrimaryPhone(Context context) {
        PhoneList phones = phones();
        return phones != null ? number(phones.getCellPhone()) : "";
    }

    /** The home phone number; empty when the person has none. */
    public String getSecondaryPhone(Context context) {
        PhoneList phones = phones();
        return phones != null ? number(phones.getHomePhone()) : "";
    }

    /**
     * Null when the session has no current person, which makes both phone getters fall back to the
     * empty string.
     */
    public static PhoneList phones() {
        Patient person = SessionManager.person();
        return person != null ? person.getPhoneList() : null;
    }

    public static String number(Phone phone) {
        // A number of zero or below counts as absent: 0 yields "" while 5551234 yields "5551234".
        return phone != null && phone.getPhoneNumber() > 0 ? String.valueOf(phone.getPhoneNumber()) : "";
    }
}
