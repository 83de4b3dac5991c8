/*
 * Turns chart x values into clock labels by adding each value, as seconds, to a fixed day start
 * and formatting the result with the given pattern.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * X axis labels of the time and day charts: an entry's x is a number of seconds after the
 * reference time (the start of the shown day), shown as a clock time.
 */
public class TimeAxisFormatter extends ValueFormatter {

    /** Epoch seconds of the start of the shown day. */
    public final long referenceTime;
    public final SimpleDateFormat timeFormat;

    public TimeAxisFormatter(long referenceTime, SimpleDateFormat timeFormat) {
        this.referenceTime = referenceTime;
        this.timeFormat = timeFormat;
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar calendar = Calendar.getInstance();
        // Converts seconds to milliseconds; the calendar uses the device's time zone.
        calendar.setTime(new Date(referenceTime * 1000));
        // The cast drops fractions: with the day starting at midnight and the pattern "HH:mm",
        // 5400.7 gives "01:30".
        calendar.add(Calendar.SECOND, (int) value);
        return timeFormat.format(calendar.getTime());
    }
}
