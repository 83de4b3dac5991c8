/*
 * Converts between Date values and the app's date strings, mostly dd/MM/yyyy, and uses an es-CR
 * locale for the long forms with Spanish month and weekday names. The parsing methods return null
 * on failure instead of throwing. The formatting methods expect a non-null Date, because
 * SimpleDateFormat.format throws on null. Each call builds its own SimpleDateFormat, so no
 * formatter instance is shared between threads. Several one-line methods near the end only forward
 * to the core methods under other names.
 */
package unnamed;

import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Read two entries at a time by parseDateTimeAmPm, with index i as the AM marker and i + 1 as
     * the PM marker; the loop there stops at i + 1 < length, so an odd last entry would be
     * ignored.
     */
    public static final String[] AM_PM_STRINGS = new String[] {
            "a.m.", "p.m.", "am", "pm", "AM", "PM", "A.M.", "P.M."
    };

    /**
     * Parses the session date held by SessionStore as dd/MM/yyyy; a missing or unparseable value
     * comes back as null, because parseDate catches every exception.
     */
    public static Date parseToday() {
        final String sessionDate = SessionStore.getInstance().getSessionDate();
        return parseDate(sessionDate);
    }

    public static String formatTime(Date date) {
        // hh is the 1–12 hour and a is the default locale's AM/PM marker, so 14:05 formats as
        // 02:05 followed by that marker.
        final SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        return format.format(date);
    }

    /** The time on a 24-hour ("14:05") or 12-hour clock (as formatTime(Date)). */
    public static String formatTime(Date date, boolean is24Hour) {
        if (is24Hour) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        return formatTime(date);
    }

    /** The date as the services take it, dd/MM/yyyy (see formatDate). */
    public static String format(Date date) {
        return formatDate(date);
    }

    public static String formatYear(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Catching Exception also turns a null input into null. SimpleDateFormat is lenient by
     * default, so "32/01/2024" rolls over to 1 February 2024 instead of failing.
     */
    public static Date parseDate(String dateString) {
        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        try {
            return format.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same null-on-failure contract as parseDate; the AM/PM marker must match the default locale's
     * symbols, while parseDateTimeAmPm accepts several other spellings.
     */
    public static Date parseDateTime12h(String dateString) {
        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

        try {
            return format.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    public static String formatLongDateFromString(String dateString) {
        final Date date = parseDate(dateString);
        // dateString must parse as dd/MM/yyyy, because a null from parseDate goes straight into
        // format.
        final SimpleDateFormat format = new SimpleDateFormat("EEEE dd 'de' MMMM yyyy", spanishLocale());
        final String longDate = format.format(date);

        // Capitalizes only the first character, since the Spanish weekday comes out in lower case;
        // 04/03/2024 becomes "Lunes 04 de marzo 2024".
        return longDate.substring(0, 1).toUpperCase() + longDate.substring(1);
    }

    public static String formatDateFromParts(int day, int month, int year) {
        // Month is 1-based here. The parse and format round trip zero-pads the parts: day 9, month
        // 12, year 2023 gives "9/12/2023", which parses and formats back as "09/12/2023".
        String dateString = String.format("%s/%s/%s", day, month, year);

        return formatDate(parseDate(dateString));
    }

    public static String weekdayFromString(String dateString) {
        return formatWeekday(parseDate(dateString));
    }

    public static String dayOfMonthFromString(String dateString) {
        return formatDayOfMonth(parseDate(dateString));
    }

    public static String formatLongDate(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("dd 'de' MMMM yyyy", spanishLocale());
        return format.format(date);
    }

    public static String formatDayOfMonth(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(date);
    }

    public static String formatWeekday(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("EEEE", spanishLocale());
        final String dayOfWeek = format.format(date);

        // Upper-cases only the first letter of the lower-case Spanish name, so "miércoles" becomes
        // "Miércoles".
        return dayOfWeek.substring(0, 1).toUpperCase() + dayOfWeek.substring(1);
    }
    public static String formatMonthName(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("MMMM", spanishLocale());
        return format.format(date);
    }

    public static String formatDateMinus3Days(Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add crosses month and year boundaries: 2 March 2024 minus three days gives "28
        // de febrero 2024".
        cal.add(Calendar.DAY_OF_MONTH, -3);
        return formatLongDate(cal.getTime());
    }
    public static String formatDateMinus10Days(Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Ten days back, across a year boundary if needed: 5 January 2024 gives "26 de diciembre
        // 2023".
        cal.add(Calendar.DAY_OF_MONTH, -10);
        return formatLongDate(cal.getTime());
    }
    public static Date sixMonthsAgoStart() {
        final Calendar cal = Calendar.getInstance();
        // The session date must parse, because setTime cannot take the null that parseToday
        // returns otherwise.
        cal.setTime(parseToday());
        // Month arithmetic clamps the day to the target month: 31 August minus six months gives 28
        // February, or 29 in a leap year.
        cal.add(Calendar.MONTH, -6);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    public static String formatDayMonthFromString(String date) {
        return formatDayMonth(parseDate(date));
    }

    /** Day of the month ("05") of a dd/MM/yyyy date; the number the appointment day cells show. */
    public static String getDayOfMonth(String date) {
        return dayOfMonthFromString(date);
    }

    /** Weekday name ("Lunes") of a dd/MM/yyyy date; the name the appointment day cells show. */
    public static String getMonthName(String date) {
        return weekdayFromString(date);
    }

    /** Day and month ("05 de marzo") of a dd/MM/yyyy date. */
    public static String getShortDate(String date) {
        return formatDayMonthFromString(date);
    }

    public static String formatDayMonth(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("dd 'de' MMMM", spanishLocale());
        return format.format(date);
    }

    public static String formatNowCompact() {
        // Current local time with no separators: 5 March 2024 at 14:07:09 gives "05032024140709".
        final SimpleDateFormat format = new SimpleDateFormat("ddMMyyyyHHmmss");
        return format.format(new Date());
    }

    public static boolean isDateInFuture(int day, int month, int year, int hour, int minute) {
        final Calendar beginTime = Calendar.getInstance();
        final Calendar now = Calendar.getInstance();

        // month is 0-based, as Calendar.set takes it. Seconds and milliseconds are not cleared, so
        // they keep the values from the moment beginTime was created.
        beginTime.set(year, month, day, hour, minute);

        return beginTime.getTimeInMillis() > now.getTimeInMillis();
    }

    public static String formatDateWithComma(String date) {
        final Date date1 = parseDate(date);

        // An unparseable string returns null here; otherwise "05/03/2024" gives "05 marzo, 2024".
        if (date1 != null) {

            final SimpleDateFormat format = new SimpleDateFormat("dd MMMM, yyyy", spanishLocale());
            return format.format(date1);
        }

        return null;
    }

    public static String formatDateTime12hUpper(Date appointmentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", spanishLocale());
        // Upper-cases the whole string, including the es-CR AM/PM marker and any letters in it.
        return sdf.format(appointmentDate).toUpperCase();
    }

    public static String formatDateTimeUpper(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", spanishLocale());
        return sdf.format(date).toUpperCase();
    }

    /**
     * Returns GMT-6 date
     *
     * @param mills
     *            the date in milliseconds
     *
     * @return date object
     */
    public static Date toGmt6Date(long mills) {
        // Formats the instant as wall-clock text in GMT-06, then parses that text in the default
        // time zone. The returned Date therefore prints GMT-06 clock time locally, and its
        // millisecond value is shifted by the zone difference. For example, mills 0 becomes
        // "1969/12/31 18:00:00" before the re-parse.
        Timestamp timestamp = new Timestamp(mills);
        Date date = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT-06"));

        String dateString = sdf.format(timestamp);
        try {
            date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(dateString);
        } catch (Exception e) {
            return null;
        }

        return date;
    }


    public static Date parseDateTimeAmPm(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");

        // The formatter gets its own symbols with AM_PM_STRINGS as markers, one AM/PM pair at a
        // time. Other symbols stay those of the default locale.
        DateFormatSymbols dfs = (DateFormatSymbols) dateFormat.getDateFormatSymbols().clone();
        // The first pair whose markers match the text wins, and if all four pairs fail the result
        // is null. Only ParseException is caught, so a null dateString throws rather than
        // returning null.
        for (int i = 0; i + 1 < DateUtils.AM_PM_STRINGS.length; i += 2) {
            dfs.setAmPmStrings(new String[] { DateUtils.AM_PM_STRINGS[i], DateUtils.AM_PM_STRINGS[i + 1] });

            dateFormat.setDateFormatSymbols(dfs);

            try {
                return dateFormat.parse(dateString);
            } catch (ParseException e) {
                // try the next pair of markers
            }
        }
        return null;
    }

    public static Locale spanishLocale() {
        // Builds a new es-CR Locale on each call; it supplies the Spanish month and weekday names
        // for the long formats.
        return new Locale("es", "CR");
    }

    public static int daysBetween(Date day1, Date day2) {
        final long diff = day1.getTime() - day2.getTime();
        // TimeUnit.convert truncates toward zero: 47 hours gives 1, and -47 hours (day1 before
        // day2) gives -1.
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /** Same as formatDateFromParts: month is 1-based, (5, 3, 2024) gives "05/03/2024". */
    public static String formatDayMonthYear(int day, int month, int year) {
        return formatDateFromParts(day, month, year);
    }

    /** Date and 12-hour time as "d/M/yyyy hh:mm a" (the time as formatTime writes it). */
    public static Date parseDateTime(String dateString) {
        return parseDateTime12h(dateString);
    }

    /** A reading time is invalid when it lies in the future; month is 0-based. */
    public static boolean isInvalidDateTime(int day, int month, int year, int hour, int minute) {
        return isDateInFuture(day, month, year, hour, minute);
    }

    /** The instant as GMT-06 wall-clock time, see toGmt6Date. */
    public static Date toDate(long mills) {
        return toGmt6Date(mills);
    }
}
