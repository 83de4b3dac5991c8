/*
 * Static checks and display formats for typed text, plus QR encoding through the ZXing barcode
 * encoder; no state is kept between calls. Every validity check trims first, so surrounding blanks
 * never fail an otherwise valid value.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Locale;
import java.util.regex.Pattern;

/** Checks and formats of the texts users type or the screens show. */
public class TextFormatter {

    public static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Costa Rican mobile numbers: eight digits starting with 5, 6, 7 or 8. */
    public static final Pattern CELLPHONE = Pattern.compile("^[5-8][0-9]{7}$");
    /** Any eight-digit phone number that does not start with 0. */
    public static final Pattern PHONE = Pattern.compile("^[1-9][0-9]{7}$");
    /** A national id number: nine digits, shown as X-XXXX-XXXX. */
    public static final Pattern NATIONAL_ID = Pattern.compile("^[0-9]{9}$");
    /**
     * Width and height, in pixels, of the square QR bitmap.
     */
    public static final int QR_SIZE = 512;

    /** Null or no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Null, or only blanks. */
    public static boolean isBlank(String text) {
        // Unlike isEmpty, this counts "  " as blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidCellphone(String number) {
        return number != null && CELLPHONE.matcher(number.trim()).matches();
    }

    public static boolean isValidCellphoneNumber(String number) {
        // Uses the same rule as isValidCellphone, and every number it accepts also passes
        // isValidPhone.
        return isValidCellphone(number);
    }

    public static boolean isValidPhone(String number) {
        return number != null && PHONE.matcher(number.trim()).matches();
    }

    /**
     * Text for display: a nine-digit national id gets its dashes ("101230456" gives
     * "1-0123-0456"); any other text gets each word capitalised ("ANA MORA" gives "Ana Mora").
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        if (NATIONAL_ID.matcher(trimmed).matches()) {
            // Digit 0, digits 1 to 4 and digits 5 to 8 form the three groups.
            return trimmed.charAt(0) + "-" + trimmed.substring(1, 5) + "-" + trimmed.substring(5);
        }
        StringBuilder result = new StringBuilder();
        boolean wordStart = true;
        // Lowering the case first makes the output independent of the input's case. Only
        // whitespace starts a new word, so "ana-maría" gives "Ana-maría", and runs of spaces are
        // kept as they are.
        for (char c : trimmed.toLowerCase(Locale.getDefault()).toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                result.append(c);
            } else {
                result.append(wordStart ? Character.toUpperCase(c) : c);
                wordStart = false;
            }
        }
        return result.toString();
    }

    public static String format(long number) {
        // A long with fewer than nine digits matches no id and comes back as plain digits; for
        // example, 12345 gives "12345".
        return format(String.valueOf(number));
    }

    /** The content as a QR code image; null when it can't be encoded. */
    public static Bitmap toQrBitmap(String content) {
        if (content == null) {
            return null;
        }
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
