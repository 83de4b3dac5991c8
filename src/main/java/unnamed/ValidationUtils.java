/*
 * Static checks that tolerate null: blank text counts as empty, an email must be non-empty and
 * match a pattern, and a phone may be empty.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Field checks of the older profile editor. Phones have 8 digits; a cell phone starts with 5, 6, 7
 * or 8. An empty phone field is valid (the other phone may be the one given).
 */
public final class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    private ValidationUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return !isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidHomePhone(String phone) {
        // Only the emptiness check trims; a non-blank phone is matched as given, so " 12345678"
        // fails.
        return isEmpty(phone) || phone.matches("\\d{8}");
    }

    public static boolean isValidCellPhone(String phone) {
        return isEmpty(phone) || phone.matches("[5-8]\\d{7}");
    }
}
