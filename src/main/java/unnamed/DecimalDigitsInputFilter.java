/*
 * Vets each edit by building the text the field would hold after it and matching that whole text
 * against a pattern fixed at construction.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a numeric field to a number of integer digits and of decimals, with a point or a comma as
 * decimal separator. For (3, 2) "120.55" and "36,5" pass while "1200" and "36.555" are refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    public final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeSeparator, int digitsAfterSeparator) {
        // Both parts may be empty, so "", "." and "12," match and a number can be typed one
        // character at a time; only one separator fits.
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeSeparator + "}([.,][0-9]{0," + digitsAfterSeparator + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices source[start, end) into dest in place of dest[dstart, dend): typing 5 at the end
        // of "36," yields "36,5".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null accepts the edit, an empty string drops it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
