/*
 * Accepts or refuses each edit by matching the whole resulting text against a pattern built once
 * from the two limits, with the same rules and results as DecimalDigitsInputFilter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold a number with at most {@code maxIntegerDigits} digits before the decimal
 * separator (dot or comma) and {@code maxDecimalDigits} after it.
 */
public class DecimalInputFilter implements InputFilter {

    public final Pattern pattern;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        pattern = Pattern.compile("\\d{0," + maxIntegerDigits + "}([.,]\\d{0," + maxDecimalDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text after the edit: the dest prefix, the inserted source range, then the dest
        // suffix; deleting everything gives "", which matches.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit as typed; "" cancels it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
