/*
 * Formats decimals with a pattern that drops trailing zeros and uses US symbols, so the separator
 * stays a point whatever the device locale.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats reading values for display: whole numbers without decimals, others with at most two
 * decimals and a point as separator (120.0 gives "120", 36.55 gives "36.55").
 */
public class NumberFormatter {

    public static String format(double value) {
        // A new formatter on each call. Rounding is DecimalFormat's default half-even: 0.125 gives
        // "0.12", and -3.0 gives "-3".
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(value);
    }
}
