/*
 * Turns a chart axis value, read as seconds after referenceDate, into a time label in the given
 * format.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Labels a time axis whose values are seconds after a reference moment (the day's start). */
public class DateAxisFormatter extends ValueFormatter {

    public final SimpleDateFormat timeFormat;
    public final Date referenceDate;

    public DateAxisFormatter(SimpleDateFormat timeFormat, Date referenceDate) {
        this.timeFormat = timeFormat;
        this.referenceDate = referenceDate;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float is cut to whole seconds before scaling to milliseconds: 90.7 with a reference
        // of 08:00:00 gives 08:01:30.
        return timeFormat.format(new Date(referenceDate.getTime() + (long) value * 1000L));
    }
}
